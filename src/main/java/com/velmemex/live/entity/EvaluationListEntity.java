/*
 * Response data for one page of a course's evaluations: figures for the whole course plus this
 * page's entries, each a nested EvaluationInfoEntity. It has getters and no setters, and any
 * getter returns null, false or 0 until the field is filled.
 */
package com.velmemex.live.entity;

import java.util.List;

/**
 * A page of a course's evaluations, with the course's good rate and count of evaluations.
 */
public class EvaluationListEntity {
    private String CourserName;
    /**
     * The good rate and the evaluation count are kept as strings, so a caller that needs numbers
     * must parse them.
     */
    private String GoodRate;
    private String EvaluationCount;
    /**
     * True when another page follows this one; the next page can be asked for with a higher
     * PageNum in EvaluationListRequest.
     */
    private boolean HasNextPage;
    private List<EvaluationInfoEntity> CourseEvaluationList;

    public String getCourserName() {
        return CourserName;
    }

    public String getGoodRate() {
        return GoodRate;
    }

    public String getEvaluationCount() {
        return EvaluationCount;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public List<EvaluationInfoEntity> getCourseEvaluationList() {
        return CourseEvaluationList;
    }

    /**
     * One evaluation: who, how many stars, what and when.
     */
    public static class EvaluationInfoEntity {
        private String UserName;
        private String HeadImgUrl;
        /**
         * Star rating as a plain int; nothing here checks its range.
         */
        private int Stars;
        private String Content;
        private String AssessTime;

        public String getUserName() {
            return UserName;
        }

        public String getHeadImgUrl() {
            return HeadImgUrl;
        }

        public int getStars() {
            return Stars;
        }

        public String getContent() {
            return Content;
        }

        public String getAssessTime() {
            return AssessTime;
        }
    }
}
