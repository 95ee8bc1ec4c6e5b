/*
 * Holds one dated practice entry: a numeric id, the date as text, a participant count as text, and
 * whether the user has practised it.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * A daily practice on the study hub.
 */
public class DatePracticeInfoModel implements Serializable {
    private int PerDayId;
    /**
     * A String, not a date type, so nothing here parses the date or checks its format.
     */
    private String Date;
    private String PeopleCount;
    /**
     * False by default, so an entry reads as not practised until set.
     */
    private boolean IsPractice;

    public int getPerDayId() {
        return PerDayId;
    }

    public void setPerDayId(int perDayId) {
        PerDayId = perDayId;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getPeopleCount() {
        return PeopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        PeopleCount = peopleCount;
    }

    public boolean isIsPractice() {
        return IsPractice;
    }

    public void setIsPractice(boolean isPractice) {
        IsPractice = isPractice;
    }
}
