/*
 * Response envelope for a knowledge point search page, whose nested InfoEntity holds the point
 * count, a next-page flag and the KnowledgeSearchPointListModel list.
 */
package com.meldano.educationapp.response;

import java.util.List;

public class KnowledgeSearchResponse extends BaseResponse {
    private InfoEntity Info;

    public void setInfo(InfoEntity Info) {
        this.Info = Info;
    }

    public InfoEntity getInfo() {
        return Info;
    }

    public class InfoEntity {
        /**
         * The count is kept as a String, so callers must parse it to do arithmetic.
         */
        private String PointCount;
        private boolean HasNextPage;
        private List<KnowledgeSearchPointListModel> PointList;

        public void setPointCount(String PointCount) {
            this.PointCount = PointCount;
        }

        public void setHasNextPage(boolean HasNextPage) {
            this.HasNextPage = HasNextPage;
        }

        public String getPointCount() {
            return PointCount;
        }

        /**
         * Both getHasNextPage and isHasNextPage return the same field, so either accessor naming
         * style finds it.
         */
        public boolean getHasNextPage() {
            return HasNextPage;
        }

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public List<KnowledgeSearchPointListModel> getPointList() {
            return PointList;
        }

        public void setPointList(List<KnowledgeSearchPointListModel> pointList) {
            PointList = pointList;
        }
    }
}
