/*
 * Wraps the user's collected and wrong items in the common envelope. Info holds three lists:
 * practice items as WareInfoModel, and exams and tests as ExamInfoModel.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.ExamInfoModel;
import com.meldano.educationapp.entity.WareInfoModel;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of User/GetUserCollectAndWrongList.
 */
public class CollectionAndMistakeResponse extends BaseResponse implements Serializable {
    /**
     * Null until set, and each list inside it is also null until set, so readers must check before
     * iterating.
     */
    private InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean info) {
        Info = info;
    }

    /**
     * Static nested, so it can be created without an outer response.
     */
    public static class InfoBean implements Serializable {
        private List<WareInfoModel> PracticeModelList;
        private List<ExamInfoModel> ExamList;
        private List<ExamInfoModel> TestList;

        public List<WareInfoModel> getPracticeModelList() {
            return PracticeModelList;
        }

        public void setPracticeModelList(List<WareInfoModel> practiceModelList) {
            PracticeModelList = practiceModelList;
        }

        public List<ExamInfoModel> getExamList() {
            return ExamList;
        }

        public void setExamList(List<ExamInfoModel> examList) {
            ExamList = examList;
        }

        public List<ExamInfoModel> getTestList() {
            return TestList;
        }

        public void setTestList(List<ExamInfoModel> testList) {
            TestList = testList;
        }
    }
}
