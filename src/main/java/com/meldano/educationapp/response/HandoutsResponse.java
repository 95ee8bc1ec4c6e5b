/*
 * Response envelope for one lecture's handout data, held in the nested InfoEntity with its id, two
 * URLs and the learned and practice flags.
 */
package com.meldano.educationapp.response;

public class HandoutsResponse extends BaseResponse {
    private InfoEntity Info;

    public void setInfo(InfoEntity Info) {
        this.Info = Info;
    }

    public InfoEntity getInfo() {
        return Info;
    }

    /**
     * A non-static inner class, so each InfoEntity needs an enclosing HandoutsResponse; outside
     * code must create it as outer.new InfoEntity().
     */
    public class InfoEntity {
        private int LectureId;
        private String LectureH5Url;
        private String LectureUrl;
        /**
         * Both flags default to false when not set, so a missing value reads as not learned and no
         * practice.
         */
        private boolean HasLearned;
        private boolean HasPractice;

        public int getLectureId() {
            return LectureId;
        }

        public void setLectureId(int lectureId) {
            LectureId = lectureId;
        }

        public String getLectureH5Url() {
            return LectureH5Url;
        }

        public void setLectureH5Url(String lectureH5Url) {
            LectureH5Url = lectureH5Url;
        }

        public String getLectureUrl() {
            return LectureUrl;
        }

        public void setLectureUrl(String lectureUrl) {
            LectureUrl = lectureUrl;
        }

        public boolean isHasLearned() {
            return HasLearned;
        }

        public void setHasLearned(boolean hasLearned) {
            HasLearned = hasLearned;
        }

        public boolean isHasPractice() {
            return HasPractice;
        }

        public void setHasPractice(boolean hasPractice) {
            HasPractice = hasPractice;
        }
    }
}
