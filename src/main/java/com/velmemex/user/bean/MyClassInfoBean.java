/*
 * Carries a list of class entries, each an integer id with name, image and course-count strings,
 * exposed through getters only; the list is null until filled, and the course count is kept as
 * text rather than a number.
 */
package com.velmemex.user.bean;

import java.util.List;

/**
 * The user's classes in an institution, as the class list shows them.
 */
public class MyClassInfoBean {
    private List<ClassInfo> ClassList;

    public List<ClassInfo> getClassList() {
        return ClassList;
    }

    public static class ClassInfo {
        private int Id;
        private String Name;
        private String ClassImg;
        private String CourseCount;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public String getCourseCount() {
            return CourseCount;
        }
    }
}
