/*
 * Converts between objects and string maps or JSON by reflection over the object's own getters and
 * setters. A property key is the method name without its get or set prefix, with the first letter
 * lowercased, so getUserName and setUserName both map to userName. Every value passes through a
 * String on the way, and reflection errors are caught separately for each method.
 */
package com.velratix.company.utils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {
    public static Map toMap(Object o) {
        Map map = new HashMap();
        // getDeclaredMethods lists only the methods declared on the object's own class, so
        // inherited getters are left out.
        for (Method method : o.getClass().getDeclaredMethods()) {
            try {
                String mName = method.getName();
                if (mName.startsWith("get")) {
                    // A method named just get leaves an empty name; charAt(0) then throws, and the
                    // handler below skips that method.
                    mName = mName.substring(mName.indexOf("get") + 3);
                    String key = mName.toLowerCase().charAt(0)
                            + mName.substring(1);
                    Object val = method.invoke(o, new Object[]{});
                    // null is stored as an empty string, and any other value through toString.
                    map.put(key, val == null ? "" : val.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public static Map toMap(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        Iterator iterable = jsonObject.keys();
        Map map = new HashMap();
        while (iterable.hasNext()) {
            String key = (String) iterable.next();
            // Each value is stored as the string getString returns.
            String val = jsonObject.getString(key);
            map.put(key, val);
        }
        return map;
    }

    public static JSONObject toJSON(Object o) {
        return new JSONObject(toMap(o));
    }

    public static Object toJavaBean(Object object, Map props) {
        for (Method method : object.getClass().getDeclaredMethods()) {
            try {
                String mName = method.getName();
                // Static setters are excluded, so only the given instance is changed.
                if (mName.startsWith("set") && !Modifier.isStatic(method.getModifiers())) {
                    mName = mName.substring(mName.indexOf("set") + 3);
                    String key = mName.toLowerCase().charAt(0)
                            + mName.substring(1);
                    Object val = props.get(key);
                    // The map values are strings, so a setter taking another type throws on invoke
                    // and is skipped. A missing key passes null, which fails for primitive
                    // parameters and is also skipped without notice.
                    method.invoke(object, val);
                }
            } catch (Exception e) {
            }
        }
        return object;
    }

    public static void toJavaBean(Object object, String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // The text is parsed, serialised again, and parsed once more inside toMap.
        Map map = toMap(jsonObject.toString());
        toJavaBean(object, map);
    }

    public static void toJavaBean(Object object, JSONObject json) throws JSONException {
        Map map = toMap(json.toString());
        toJavaBean(object, map);
    }
}
