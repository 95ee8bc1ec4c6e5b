/*
 * One curve of the learning chart: a CurveType tag and its ordered points. LearnCurveBean holds a
 * list of these, and in its sample, types 0 and 1 each carry ten day points.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class GraphsListBean implements Serializable {
    private int CurveType;
    private List<LearnCurveListBean>  LearnCurveList;

    public int getCurveType() {
        return CurveType;
    }

    public void setCurveType(int curveType) {
        CurveType = curveType;
    }

    public List<LearnCurveListBean> getLearnCurveList() {
        return LearnCurveList;
    }

    public void setLearnCurveList(List<LearnCurveListBean> learnCurveList) {
        LearnCurveList = learnCurveList;
    }
}
