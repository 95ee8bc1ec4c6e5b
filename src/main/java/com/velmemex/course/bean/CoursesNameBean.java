package com.velmemex.course.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The courses of the class, handed to the more-courses screen.
 */
public class CoursesNameBean implements Serializable {
    private List<ClassCourseInfoBean> names;

    public List<ClassCourseInfoBean> getNames() {
        return names;
    }

    public void setNames(List<ClassCourseInfoBean> names) {
        this.names = names;
    }
}
