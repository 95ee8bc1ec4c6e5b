package com.velmemex.exam.response;

import java.util.List;

/**
 * One page of daily practice, newest first, and whether another follows.
 */
public class DailyPracticeResponse {
    private boolean HasNextPage;
    private List<ExamBankResponse.Practice> DailyPracticeList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public List<ExamBankResponse.Practice> getDailyPracticeList() {
        return DailyPracticeList;
    }
}
