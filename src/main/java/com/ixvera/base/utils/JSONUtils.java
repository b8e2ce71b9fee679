/*
 * Deserializes a JSON string into an instance of the given class with fastjson.
 */
package com.ixvera.base.utils;

import com.alibaba.fastjson.JSON;

/**
 * fastjson parsing.
 */
public class JSONUtils {

    public static <T> T parseBean(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }
}
