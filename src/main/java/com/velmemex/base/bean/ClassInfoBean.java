/*
 * Holds a class's numeric id and display name, with a plain getter and setter for each.
 */
package com.velmemex.base.bean;

/**
 * A class the user belongs to.
 */
public class ClassInfoBean {
    private int ClassId;
    private String ClassName;

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }
}
