/*
 * Reflection helpers that look up fields and methods by name and then read, write or invoke them.
 * Lookup and access failures become null results, silent no-ops or a log entry.
 */
package com.tortevo.mobile.core.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import timber.log.Timber;

public class ReflectionUtils {

    /**
     * Searches only fields declared by clazz itself, not inherited ones, and returns null when
     * none matches. setAccessible lets private fields be used.
     */
    public static Field getField(Class clazz, String fieldName){
        Field field = null;
        try{
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
        }catch (NoSuchFieldException e){
            field = null;
        }
        return field;
    }

    /**
     * A null result means either that the field holds null or that access failed.
     */
    public static Object getValue(Field field, Object source) {
        Object value = null;
        try{
            value = field.get(source);
        } catch (IllegalAccessException e) {
            value = null;
        }
        return value;
    }

    public static void setValue(Field field, Object source, Object value) {
        try{
            field.set(source, value);
        } catch (IllegalAccessException e) {

        }
    }

    /**
     * Matches public methods, inherited ones included, by name alone. With overloads, the one
     * returned depends on the order of getMethods. Returns null when nothing matches.
     */
    public static Method getMethod(Class clazz, String methodName){
        Method result = null;
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(methodName)){
                method.setAccessible(true);
                result = method;
                break;
            }
        }
        return result;
    }

    /**
     * A null method is ignored and the return value is discarded. Failures, including exceptions
     * thrown inside the method, are logged.
     */
    public static void invokeMethod(Object source, Method method, Object... parameters){
        if (method != null) {
            try {
                method.invoke(source, parameters);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Timber.e(e, "Can't invoke method using reflection");
            }
        }
    }
}
