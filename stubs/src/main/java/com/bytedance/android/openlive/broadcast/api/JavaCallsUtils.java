package com.bytedance.android.openlive.broadcast.api;

import java.lang.reflect.Method;

/** Stand-in for the DouYin live-broadcast plug-in API (outside SDK): calls a static method of a plug-in class by reflection. */
public class JavaCallsUtils {
    /** Calls the first public static method of that name and arity; null when the class, method or call fails. */
    public static Object callStaticMethodWithClassLoader(String className, String methodName, ClassLoader loader, Object... args) {
        try {
            for (Method method : Class.forName(className, true, loader).getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    return method.invoke(null, args);
                }
            }
        } catch (Exception e) {
            android.util.Log.w("JavaCallsUtils", className + "." + methodName + ": " + e);
        }
        return null;
    }
}
