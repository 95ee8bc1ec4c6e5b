/*
 * Holds route path strings grouped by app module. Each nested class keeps a private prefix and
 * builds its public paths as prefix plus page name, so Main.PAGE_SPLASH is "/main/Splash". As
 * static final concatenations of constants, every path is a compile-time constant and can be used
 * in annotations.
 */
package com.velmemex.base.router;

public class RouterActivityPath {

    /**
     * 主页所有Activity
     */
    public static class Main {
        private static final String MAIN = "/main";
        /**
         * 闪屏页
         */
        public static final String PAGE_SPLASH = MAIN + "/Splash";
        /**
         * 引导页
         */
        public static final String PAGE_GUIDE = MAIN + "/Guide";
        /**
         * 重置密码
         */
        public static final String PAGE_RESET_PASSWORD = MAIN + "/ResetPassword";
        /**
         * 主页
         */
        public static final String PAGER_INDEX = MAIN + "/Index";
        /**
         * 登录页
         */
        public static final String PAGER_LOGIN = MAIN + "/Login";
    }

    /**
     * 首页所有页面
     */
    public static class Home {
        /**
         * Home.PAGER_INDEX is "/home/Index", distinct from Main.PAGER_INDEX "/main/Index" despite
         * the shared name.
         */
        private static final String HOME = "/home";
        /**
         * 首页
         */
        public static final String PAGER_INDEX = HOME + "/Index";
        /**
         * 消息页
         */
        public static final String PAGER_MESSAGE = HOME + "/Message";
    }

    /**
     * 个人中心所有页面
     */
    public static class User {
        /**
         * Only the prefix is defined, so User exposes no public path.
         */
        private static final String USER = "/user";
    }

    /**
     * 课程所有页面
     */
    public static class Course {
        /**
         * SWEEP_CODE resolves to "/course/sweepCode".
         */
        private static final String COURSE = "/course";
        /**
         * 扫码
         */
        public static final String SWEEP_CODE = COURSE + "/sweepCode";
    }

    /**
     * 直播所有页面
     */
    public static class Live {
        /**
         * PAGER_PLAY resolves to "/live/play".
         */
        private static final String LIVE = "/live";
        /**
         * 直播简介页
         */
        public static final String PAGER_PLAY = LIVE + "/play";
    }
    /**
     * 考试中心所有页面
     */
    public static class Exam {
        /**
         * EXAMINATION_INDEX resolves to "/exam/examination".
         */
        private static final String EXAM = "/exam";
        /**
         * 考试中心首页
         */
        public static final String EXAMINATION_INDEX = EXAM + "/examination";
    }
}
