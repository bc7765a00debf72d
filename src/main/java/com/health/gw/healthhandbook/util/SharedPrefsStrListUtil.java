package com.health.gw.healthhandbook.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 在偏好设置中保存字符串列表：key + "size" 为个数，key + 序号 为各项
 */
public class SharedPrefsStrListUtil {
    private static final String FILE_NAME = "local_str_list";

    /**
     * 读取列表，没有保存过时返回空列表（可继续添加）
     */
    public static List<String> getStrListValue(Context context, String key) {
        List<String> strList = new ArrayList<String>();
        android.content.SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        int size = sp.getInt(key + "size", 0);
        for (int i = 0; i < size; i++) {
            String value = sp.getString(key + i, null);
            if (value != null) {
                strList.add(value);
            }
        }
        return strList;
    }

    /**
     * 保存列表：写入个数和各项，并删掉比新列表多出来的旧项
     */
    public static void putStrListValue(Context context, String key, List<String> strList) {
        android.content.SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        int oldSize = sp.getInt(key + "size", 0);
        android.content.SharedPreferences.Editor editor = sp.edit();
        for (int i = strList.size(); i < oldSize; i++) {
            editor.remove(key + i);
        }
        editor.putInt(key + "size", strList.size());
        for (int i = 0; i < strList.size(); i++) {
            editor.putString(key + i, strList.get(i));
        }
        editor.apply();
    }
}
