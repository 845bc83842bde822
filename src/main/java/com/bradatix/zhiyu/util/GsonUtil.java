/*
 * Turns any object into JSON text through one Gson with default settings.
 */
package com.bradatix.zhiyu.util;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 转成json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
