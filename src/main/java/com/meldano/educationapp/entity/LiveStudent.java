/*
 * Holds one student's head-image URL as a serializable value, the element type of the student list
 * in LiveVideoList.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class LiveStudent implements Serializable{

    /**
     * UserHeadUrl : string
     */

    private String UserHeadUrl;

    public String getUserHeadUrl() {
        return UserHeadUrl;
    }

    public void setUserHeadUrl(String UserHeadUrl) {
        this.UserHeadUrl = UserHeadUrl;
    }
}
