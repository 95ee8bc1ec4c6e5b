/*
 * One lecture hit from a knowledge search: a SectionId, a title and a HasPractice flag, used in
 * the lecture lists of KnowledgeSearchThreeResponse and KnowledgeSerachTwoResponse.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class KnowledgeSearchHandoutsModel implements Serializable {
    private int SectionId;
    private String LectureTitle;
    /**
     * Defaults to false when not set.
     */
    private boolean HasPractice;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public String getLectureTitle() {
        return LectureTitle;
    }

    public void setLectureTitle(String lectureTitle) {
        LectureTitle = lectureTitle;
    }

    public boolean isHasPractice() {
        return HasPractice;
    }

    public void setHasPractice(boolean hasPractice) {
        HasPractice = hasPractice;
    }
}
