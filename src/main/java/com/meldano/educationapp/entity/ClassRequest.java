/*
 * Adds a ClassIds string to the fields inherited from MainRequest.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class ClassRequest extends MainRequest implements Serializable {

    /**
     * The ids are held as one String and are never split or parsed in this class.
     */
    private String ClassIds;

    public String getClassIds() {
        return ClassIds;
    }

    public void setClassIds(String classIds) {
        ClassIds = classIds;
    }
}
