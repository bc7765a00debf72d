package com.health.gw.healthhandbook.util;

import com.google.gson.Gson;

/**
 * Gson解析
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }
}
