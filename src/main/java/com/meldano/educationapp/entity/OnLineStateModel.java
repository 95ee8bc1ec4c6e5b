/*
 * Carries one section id as a serializable value; it stays 0 until setSectionId runs.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class OnLineStateModel implements Serializable{

    /**
     * SectionId : 0
     */

    private int SectionId;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int SectionId) {
        this.SectionId = SectionId;
    }
}
