/*
 * Holds the class list response for the top bar: the user's classes and the id of the selected
 * class. MainViewModel reads both fields when it rebuilds the top bar.
 */
package com.velmemex.main.entity;

import com.velmemex.base.bean.ClassInfoBean;

import java.util.List;

public class TopBarClassEntity {
    private java.util.List<ClassInfoBean> UserClassList;
    private int UserSelectClassId;

    public List<ClassInfoBean> getUserClassList() {
        return UserClassList;
    }

    public void setUserClassList(List<ClassInfoBean> userClassList) {
        UserClassList = userClassList;
    }

    public int getUserSelectClassId() {
        return UserSelectClassId;
    }

    public void setUserSelectClassId(int userSelectClassId) {
        UserSelectClassId = userSelectClassId;
    }
}
