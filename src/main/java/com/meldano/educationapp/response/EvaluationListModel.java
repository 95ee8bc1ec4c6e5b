/*
 * One page of a course's ratings: the total count as text, the overall score as an int, a
 * next-page flag and the ratings themselves. It is the Info of EvaluationResponse.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a course ratings with the overall score.
 */
public class EvaluationListModel implements Serializable {
    /**
     * A String, while the score below is an int, so the count can be shown as given but cannot be
     * compared numerically without parsing.
     */
    private String EvaluationCount;
    private int AllEvaluation;
    /**
     * False by default, so a page reports no more pages until set true.
     */
    private boolean HasNextPage;
    /**
     * Stored by reference and null until set.
     */
    private List<EvaluationInfoModel> CourseEvaluationList;

    public String getEvaluationCount() {
        return EvaluationCount;
    }

    public void setEvaluationCount(String evaluationCount) {
        EvaluationCount = evaluationCount;
    }

    public int getAllEvaluation() {
        return AllEvaluation;
    }

    public void setAllEvaluation(int allEvaluation) {
        AllEvaluation = allEvaluation;
    }

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<EvaluationInfoModel> getCourseEvaluationList() {
        return CourseEvaluationList;
    }

    public void setCourseEvaluationList(List<EvaluationInfoModel> courseEvaluationList) {
        CourseEvaluationList = courseEvaluationList;
    }
}
