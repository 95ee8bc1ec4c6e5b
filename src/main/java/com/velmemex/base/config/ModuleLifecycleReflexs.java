package com.velmemex.base.config;

public class ModuleLifecycleReflexs {
    // Fully qualified class names of the module initializers, loaded by reflection so base does not depend on the other modules
    private static final String BaseInit="com.velmemex.base.base.BaseModuleInit";
    private static final String MainInit = "com.velmemex.main.MainModuleInit";
    private static final String UserInit = "com.velmemex.user.UserModuleInit";
    private static final String HomeInit = "com.velmemex.home.HomeModuleInit";
    private static final String CourseInit = "com.velmemex.course.CourseModuleInit";
    private static final String LiveInit = "com.velmemex.live.LiveModuleInit";
    private static final String ExamInit = "com.velmemex.exam.ExamModuleInit";

    /**
     * Base is listed first. Each entry must exactly match a real class name, because nothing
     * checks it until the class is loaded by reflection.
     */
    public static String[] initModuleNames = {BaseInit ,MainInit ,HomeInit ,CourseInit ,LiveInit ,UserInit ,ExamInit };
}
