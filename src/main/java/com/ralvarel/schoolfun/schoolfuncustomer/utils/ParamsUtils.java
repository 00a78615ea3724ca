package com.ralvarel.schoolfun.schoolfuncustomer.utils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the parts of a multipart form: a String goes as a UTF-8 text part, a File as a file part
 * (its name rides in the key, so the part header reads name="key"; filename="file.jpg"); null and
 * other values add nothing.
 */
public class ParamsUtils {
    public static void addParams(Map<String, RequestBody> map, String key, Object value) {
        if (value instanceof String) {
            map.put(key, RequestBody.create(MediaType.parse("text/plain;charset=UTF-8"), (String) value));
        } else if (value instanceof File) {
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), (File) value);
            map.put(key + "\"; filename=\"" + ((File) value).getName(), body);
        }
    }
}
