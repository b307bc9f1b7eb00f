/*
 * Converts between JSON text and objects with one shared Gson instance; json2Bean and json2Bean2
 * do the same thing.
 */
package com.gallerel.donkey.utils;

import com.google.gson.Gson;

import java.util.List;

/**
 * JSON to bean and list to JSON with Gson.
 */
public class GsonUtils {
    /**
     * Gson instances are thread-safe, so one static copy serves every call.
     */
    private static final Gson GSON = new Gson();

    public static <T> T json2Bean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T json2Bean2(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String list2Json(List<?> list) {
        return GSON.toJson(list);
    }
}
