/*
 * Stand-in for OkHttpUtils' form POST builder (com.zhy.http.okhttp), a library no registry serves.
 * Collects what the callers give: url, form fields (addParams) and file fields (addFile, files).
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PostFormBuilder {

    /** One file field of a multipart request. */
    public static class FileInput {
        public final String key;
        public final String filename;
        public final File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String val) {
        params.put(key, val);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /** Every file of the map under one field name; the map's keys are the file names. */
    public PostFormBuilder files(String key, Map<String, File> files) {
        if (files != null) {
            for (Map.Entry<String, File> e : files.entrySet()) {
                this.files.add(new FileInput(key, e.getKey(), e.getValue()));
            }
        }
        return this;
    }

    public RequestCall build() {
        return new RequestCall(url, new LinkedHashMap<>(params), new ArrayList<>(files));
    }
}
