/*
 * Carries one DailyPracticeListModel page as Info beside the fields inherited from BaseResponse;
 * Info stays null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * Answer of Account/getDailyPractice.
 */
public class DailyPracticeResponse extends BaseResponse implements Serializable {
    private DailyPracticeListModel Info;

    public DailyPracticeListModel getInfo() {
        return Info;
    }

    public void setInfo(DailyPracticeListModel info) {
        Info = info;
    }
}
