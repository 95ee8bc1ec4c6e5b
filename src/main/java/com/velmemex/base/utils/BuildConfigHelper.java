/*
 * Reads public static fields of com.velmemex.educationapp.BuildConfig by reflection and casts each
 * to the type its getter expects.
 */
package com.velmemex.base.utils;

import java.lang.reflect.Field;

public class BuildConfigHelper {
    /**
     * Returns null when the class or field is missing or cannot be accessed; the getters then
     * unbox that null, so a missing boolean or int field throws NullPointerException instead of
     * giving a default.
     */
    private static Object getBuildConfigValue(String fieldName) {
        try {
            Class<?> clazz =  Class.forName("com.velmemex.educationapp.BuildConfig");
            Field field = clazz.getField(fieldName);
            return field.get(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean getIsCustomized(){
        return (boolean) getBuildConfigValue("IsCustomized");
    }

    public static String getApplicationId(){
        return (String) getBuildConfigValue("APPLICATION_ID");
    }

    public static int getShareLogo(){
        return (int) getBuildConfigValue("ShareLogo");
    }

    public static int getAboutUs(){
        return (int) getBuildConfigValue("AboutUs");
    }
}
