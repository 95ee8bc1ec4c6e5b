/*
 * Server reply for one page of mock or real papers; HasNextPage tells the caller whether asking
 * for the following page is worthwhile.
 */
package com.velmemex.exam.response;

import com.velmemex.exam.entity.TestOrMockPaperListEntity;

import java.util.List;

/**
 * One page of papers, and whether another follows.
 */
public class TestOrMockPaperResponse {
    private boolean HasNextPage;
    private List<TestOrMockPaperListEntity> TestPaperModelList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public List<TestOrMockPaperListEntity> getTestPaperModelList() {
        return TestPaperModelList;
    }
}
