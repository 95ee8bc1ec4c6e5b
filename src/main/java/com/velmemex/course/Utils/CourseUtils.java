/*
 * Stores the user's selected course id and name through SPUtils under the keys "select_course_id"
 * and "select_course_name", and holds the event keys and download states that other course screens
 * share. saveSlelctedClassCourseInfo writes both values from a ClassCourseInfoBean, and
 * getSlelctedClassCourseInfo reads the same two keys back into a new bean.
 */
package com.velmemex.course.Utils;

import com.velmemex.course.bean.ClassCourseInfoBean;

import me.goldze.mvvmhabit.utils.SPUtils;

public class CourseUtils {

    public static final String KEY_COURSE_INFO = "KEY_COURSE_INFO";
    /**
     * Holds the same string as KEY_COURSE_INFO, so code that compares key strings cannot tell
     * these two keys apart.
     */
    public static final String KEY_COURSE_NAME = KEY_COURSE_INFO;
    public static final String KEY_PAUSE_PLAY_VIDEO = "KEY_PAUSE_PLAY_VIDEO";
    public static final String KEY_RESUME_PLAY_VIDEO = "KEY_RESUME_PLAY_VIDEO";
    public static final String KEY_REFRESH_PLAY_STATE = "KEY_REFRESH_PLAY_STATE";
    public static final String KEY_SUBMIT_TEST_RESULT = "KEY_SUBMIT_TEST_RESULT";
    public static final String KEY_REFRESH_DOWNLOAD_STATE = "KEY_REFRESH_DOWNLOAD_STATE";
    public static final String KEY_START_DOWNLOAD = "KEY_START_DOWNLOAD";
    public static final String COURSE_LIST_REFRESH = "course_list_refresh";

    //更多课程页面刷新
    public static final String MORE_COURSE_CHANGE_REFRESH = "more_course_change_refresh";
    //课程刷新
    public static final String COURSE_CHANGE_REFRESH = "course_change_refresh";
    //课程页切换刷新
    public static final String COURSE_CHANGE_VIDEO_REFRESH = "course_change_video_refresh";
    //小节切换页面刷新
    public static final String COURSE_CHANGE_SECTION_REFRESH = "course_change_section_refresh";
    //课程详情页面刷新ui
    public static final String COURSE_CURRENT_CHAPTER_REFRESH = "course_current_chapter_refresh";


    public enum DOWNLOAD_STATUS{
        START,//开始下载
        WAIT,//等待下载
        FINISH,//下载完成
    }

    public static void saveUserSelecCourseID(int courseID){
        SPUtils.getInstance().put("select_course_id",courseID);
    }

    public static void saveUserSelecCourseName(String courseName){
        SPUtils.getInstance().put("select_course_name",courseName);
    }

    /**
     * 获取用户选择的课程id
     * @return 课程id，未选择时为-1
     */
    public static int getUserSelecCourseID(){
        return SPUtils.getInstance().getInt("select_course_id",-1);
    }

    public static String getUserSelecCourseName(){
        // No default is passed here, so what comes back before any name is saved depends on
        // SPUtils, not on this class.
        return SPUtils.getInstance().getString("select_course_name");
    }

    /**
     * Builds a new bean on every call, so changes made to the returned bean are not stored until
     * it is passed to saveSlelctedClassCourseInfo.
     */
    public static ClassCourseInfoBean getSlelctedClassCourseInfo(){
        ClassCourseInfoBean classCourseInfoBean=new ClassCourseInfoBean();
        classCourseInfoBean.setCourseId(getUserSelecCourseID());
        classCourseInfoBean.setCourseName(getUserSelecCourseName());
        return classCourseInfoBean;
    }

    /**
     * The bean must be non-null, and the id and name are written by two separate puts.
     */
    public static void saveSlelctedClassCourseInfo(ClassCourseInfoBean bean){
        saveUserSelecCourseID(bean.getCourseId());
        saveUserSelecCourseName(bean.getCourseName());
    }
}
