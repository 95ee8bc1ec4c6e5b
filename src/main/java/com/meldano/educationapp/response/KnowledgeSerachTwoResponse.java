/*
 * Response envelope whose nested InfoEntity holds a question count and two related lists, one of
 * KnowledgeSearchVideoModel and one of KnowledgeSearchHandoutsModel entries.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

public class KnowledgeSerachTwoResponse extends BaseResponse {
    private InfoEntity Info;

    public InfoEntity getInfo() {
        return Info;
    }

    public void setInfo(InfoEntity Info) {
        this.Info = Info;
    }

    /**
     * Only this inner class is declared Serializable here; being non-static, each instance keeps a
     * reference to its enclosing KnowledgeSerachTwoResponse.
     */
    public class InfoEntity implements Serializable{
        /**
         * An int, unlike the String PointCount in KnowledgeSearchResponse, so it reads 0 when
         * unset.
         */
        private int QuestionCount;
        private List<KnowledgeSearchVideoModel> AboutVideoList;
        private List<KnowledgeSearchHandoutsModel> AboutLectureList;

        public int getQuestionCount() {
            return QuestionCount;
        }

        public void setQuestionCount(int questionCount) {
            QuestionCount = questionCount;
        }

        public List<KnowledgeSearchVideoModel> getAboutVideoList() {
            return AboutVideoList;
        }

        public void setAboutVideoList(List<KnowledgeSearchVideoModel> aboutVideoList) {
            AboutVideoList = aboutVideoList;
        }

        public List<KnowledgeSearchHandoutsModel> getAboutLectureList() {
            return AboutLectureList;
        }

        public void setAboutLectureList(List<KnowledgeSearchHandoutsModel> aboutLectureList) {
            AboutLectureList = aboutLectureList;
        }
    }
}
