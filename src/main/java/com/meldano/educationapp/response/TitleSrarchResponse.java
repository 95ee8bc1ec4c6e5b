/*
 * Carries one page of question search results: BaseResponse plus an Info holding a
 * QuestionInfoModel list and a next-page flag, the same shape TestPaperResponse uses for its
 * papers.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.QuestionInfoModel;

import java.util.List;

/**
 * 试题搜索实体类
 */
public class TitleSrarchResponse extends BaseResponse {
    private TitleInfoEntity Info;

    public TitleInfoEntity getInfo() {
        return Info;
    }

    public void setInfo(TitleInfoEntity info) {
        Info = info;
    }

    /**
     * A non-static inner class. HasNextPage reads false until set, which marks the last page, and
     * QuestionList is null until set.
     */
    public class TitleInfoEntity {
        private boolean HasNextPage;
        private List<QuestionInfoModel> QuestionList;

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            HasNextPage = hasNextPage;
        }

        public List<QuestionInfoModel> getQuestionList() {
            return QuestionList;
        }

        public void setQuestionList(List<QuestionInfoModel> questionList) {
            QuestionList = questionList;
        }
    }
}
