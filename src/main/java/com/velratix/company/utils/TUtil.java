package com.velratix.company.utils;

import java.lang.reflect.ParameterizedType;

/**
 * Creates the i-th type argument of the object's generic superclass with its no-arg constructor.
 */
public class TUtil {

    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            return ((Class<T>) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
