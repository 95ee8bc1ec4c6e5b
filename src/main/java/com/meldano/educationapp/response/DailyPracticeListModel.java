/*
 * One page of daily practice entries, with a flag that tells whether more pages follow; it is the
 * Info of DailyPracticeResponse.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.DailyPracticeInfoModel;
import java.io.Serializable;
import java.util.List;

/**
 * A page of daily practices.
 */
public class DailyPracticeListModel implements Serializable {
    /**
     * False by default, so a freshly built page reports no further pages.
     */
    private boolean HasNextPage;
    /**
     * Null until set; this class does not distinguish null from an empty list.
     */
    private List<DailyPracticeInfoModel> ExamList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<DailyPracticeInfoModel> getExamList() {
        return ExamList;
    }

    public void setExamList(List<DailyPracticeInfoModel> examList) {
        ExamList = examList;
    }
}
