/*
 * Wraps Java reflection to call methods and to read or write fields by name, including non-public
 * ones through setAccessible. Every call catches any exception, prints it and returns null or
 * false. A null result therefore cannot tell a failed lookup from a member whose value is null.
 * Results are cast unchecked to the caller's type, so a wrong type surfaces as a
 * ClassCastException at the call site.
 */
package com.pelmebex.alib.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射工具
 *
 */

@SuppressWarnings("unchecked")
public class RefInvoke {
    /**
     * 执行公共静态方法
     */
    public static <T> T invokeStaticMethod(Class cls, String methodName,
                                           Class[] argsType, Object[] args) {
        try {
            // getMethod finds only public methods, inherited ones included; args must match
            // argsType in count and order.
            Method method = cls.getMethod(methodName, argsType);
            method.setAccessible(true);
            return (T) method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 执行对象所属类中声明的方法（可为私有）
     */
    public static <T> T invokeMethod(Object receiver, String methodName,
                                     Class[] argsType, Object[] args) {
        try {
            // getDeclaredMethod on the runtime class finds only methods declared on that exact
            // class, not ones inherited from a superclass.
            Method method = receiver.getClass().getDeclaredMethod(methodName, argsType);
            method.setAccessible(true);
            return (T) method.invoke(receiver, args);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得一个非静态字段
     */
    public static <T> T getField(Object receiver, String filedName) {
        try {
            // This also searches only the receiver's own runtime class, so a field declared in a
            // superclass is not found.
            Field field = receiver.getClass().getDeclaredField(filedName);
            field.setAccessible(true);
            return (T) field.get(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获得静态字段
     */
    public static <T> T getStaticField(Class cls, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
    /**
     * 设置一个非静态字段
     */
    public static boolean setField(Object receiver, Class cls, String fieldName,
                                   Object filedVaule) {
        try {
            // Takes the declaring class explicitly, so unlike getField it can reach a field that a
            // superclass of receiver declares.
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(receiver, filedVaule);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     *     设置静态字段
     */
    public static boolean setStaticField(Class cls, String filedName,
                                         Object filedVaule) {
        try {
            Field field = cls.getDeclaredField(filedName);
            field.setAccessible(true);
            field.set(null, filedVaule);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * 从父类的泛型参数中找出第一个可赋值给superClass的类型，找不到返回null
     */
    public static Class getGenericClass(Class clazz, Class superClass) {
        // Only the direct superclass's type arguments are checked, in order; interfaces, type
        // variables and wildcards are skipped. Example: for class A extends Base<String,
        // ArrayList<Integer>> with superClass List, String fails the test and the raw type
        // ArrayList is returned.
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (Type actualType : types) {
                if (actualType instanceof Class) {
                    Class tempClass = (Class) actualType;
                    if (superClass.isAssignableFrom(tempClass)) {
                        return tempClass;
                    }
                } else if (actualType instanceof ParameterizedType) {
                    Type tempType = ((ParameterizedType) actualType).getRawType();
                    if (tempType instanceof Class) {
                        Class tempClass = (Class) tempType;
                        if (superClass.isAssignableFrom(tempClass)) {
                            return tempClass;
                        }
                    }

                }
            }
        }
        return null;
    }
}
