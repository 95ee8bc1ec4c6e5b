/*
 * Groups one course ware's name with its list of sections. HasLastStudy is a flag for the ware as
 * a whole, and Open is a display flag for whether the list is unfolded.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * A course ware and its sections; Open is whether its list is shown unfolded.
 */
public class CourseWareInfoModel implements Serializable {
    private String WareName;
    private boolean HasLastStudy;
    /**
     * Stored and returned by reference, not copied, so a caller's changes to the list show through
     * this object; it is null until set.
     */
    private List<CourseSectionInfoModel> CourseSectionList;
    /**
     * False on a new instance, so a ware starts folded.
     */
    private boolean Open;

    public String getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public boolean isHasLastStudy() {
        return HasLastStudy;
    }

    public void setHasLastStudy(boolean hasLastStudy) {
        HasLastStudy = hasLastStudy;
    }

    public List<CourseSectionInfoModel> getCourseSectionList() {
        return CourseSectionList;
    }

    public void setCourseSectionList(List<CourseSectionInfoModel> courseSectionList) {
        CourseSectionList = courseSectionList;
    }

    public boolean isOpen() {
        return Open;
    }

    public void setOpen(boolean open) {
        Open = open;
    }
}
