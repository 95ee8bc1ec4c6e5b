/*
 * Read-only holder for one training institution: its id, name, image address, and course and study
 * counts, with no setters.
 */
package com.velmemex.base.bean;

/**
 * A training institution the user studies with.
 */
public class TrainingInstitutionBean {
    private int TrainingInstitutionId;
    private String Name;
    private String OriginalImg;
    /**
     * Both counts are kept as ready-made text, so callers show them as given and nothing here
     * parses them.
     */
    private String CourseCountStr;
    private String StudyCountStr;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public String getName() {
        return Name;
    }

    public String getOriginalImg() {
        return OriginalImg;
    }

    public String getCourseCountStr() {
        return CourseCountStr;
    }

    public String getStudyCountStr() {
        return StudyCountStr;
    }
}
