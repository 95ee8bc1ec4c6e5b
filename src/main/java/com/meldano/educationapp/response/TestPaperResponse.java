/*
 * Carries one page of self-check test papers: BaseResponse plus an Info holding the papers and a
 * flag for whether more pages exist.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.TestPaperModelListEntity;

import java.util.List;

/**
 * 在线自检返回的实体类
 */
public class TestPaperResponse extends BaseResponse {
    private InfoEntity Info;

    public InfoEntity getInfo() {
        return Info;
    }

    public void setInfo(InfoEntity info) {
        this.Info = info;
    }

    /**
     * InfoEntity is a non-static inner class, so each instance belongs to an enclosing response.
     * HasNextPage defaults to false, so an unset flag reads as the last page, and the paper list
     * is null until set.
     */
    public class InfoEntity {
        private boolean HasNextPage;
        private List<TestPaperModelListEntity> TestPaperModelList;

        public boolean isHasNextPage() {
            return HasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            HasNextPage = hasNextPage;
        }

        public List<TestPaperModelListEntity> getTestPaperModelList() {
            return TestPaperModelList;
        }

        public void setTestPaperModelList(List<TestPaperModelListEntity> testPaperModelList) {
            TestPaperModelList = testPaperModelList;
        }
    }
}
