/*
 * Response envelope for one page of video and lecture search hits; the nested InfoEntity holds a
 * next-page flag, a KnowledgeSearchVideoModel list and a KnowledgeSearchHandoutsModel list.
 */
package com.meldano.educationapp.response;

import java.util.List;

public class KnowledgeSearchThreeResponse extends BaseResponse {
    private InfoEntity Info;

    public void setInfo(InfoEntity Info) {
        this.Info = Info;
    }

    public InfoEntity getInfo() {
        return Info;
    }

    /**
     * Non-static inner class, so every instance is tied to an enclosing
     * KnowledgeSearchThreeResponse.
     */
    public class InfoEntity {
        /**
         * One flag covers both lists; false by default, meaning no further page.
         */
        private boolean HasNextPage;
        private List<KnowledgeSearchVideoModel> VideoList;
        private List<KnowledgeSearchHandoutsModel> LectureList;

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            HasNextPage = hasNextPage;
        }

        public List<KnowledgeSearchVideoModel> getVideoList() {
            return VideoList;
        }

        public void setVideoList(List<KnowledgeSearchVideoModel> videoList) {
            VideoList = videoList;
        }

        public List<KnowledgeSearchHandoutsModel> getLectureList() {
            return LectureList;
        }

        public void setLectureList(List<KnowledgeSearchHandoutsModel> lectureList) {
            LectureList = lectureList;
        }
    }
}
