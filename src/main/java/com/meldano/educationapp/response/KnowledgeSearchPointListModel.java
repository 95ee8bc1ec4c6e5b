/*
 * One knowledge point from a search result, an id and a name, listed in the PointList of
 * KnowledgeSearchResponse.InfoEntity.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class KnowledgeSearchPointListModel implements Serializable {

    private int PointId;
    private String PointName;

    public int getPointId() {
        return PointId;
    }

    public void setPointId(int pointId) {
        PointId = pointId;
    }

    public String getPointName() {
        return PointName;
    }

    public void setPointName(String pointName) {
        PointName = pointName;
    }
}
