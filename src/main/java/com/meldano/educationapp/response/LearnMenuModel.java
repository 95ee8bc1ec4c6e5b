/*
 * Learning menu payload: a list of IconInfoModel entries plus one DatePracticeInfoModel for
 * DayPractice, whose field is declared after its accessors.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.IconInfoModel;

import java.io.Serializable;
import java.util.List;

public class LearnMenuModel implements Serializable {
    private List<IconInfoModel> IconList;

    public List<IconInfoModel> getIconList() {
        return IconList;
    }

    public void setIconList(List<IconInfoModel> iconList) {
        IconList = iconList;
    }

    public DatePracticeInfoModel getDayPractice() {
        return DayPractice;
    }

    public void setDayPractice(DatePracticeInfoModel dayPractice) {
        DayPractice = dayPractice;
    }

    /**
     * Null by default, so getDayPractice returns null until a value is set.
     */
    private DatePracticeInfoModel DayPractice;
}
