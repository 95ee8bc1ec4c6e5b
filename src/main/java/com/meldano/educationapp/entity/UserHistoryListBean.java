/*
 * Serializable holder pairing a study-day string with the list of HistoryListBean entries for that
 * day; both fields stay null until their setters are called.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class UserHistoryListBean implements Serializable {

	/**
	 * 用户历史记录实体类
	 */
	private String StudyDay;
	
    private List<HistoryListBean> HistoryList;

	public String getStudyDay() {
		return StudyDay;
	}

	public void setStudyDay(String studyDay) {
		StudyDay = studyDay;
	}

	public List<HistoryListBean> getHistoryList() {
		return HistoryList;
	}

	public void setHistoryList(List<HistoryListBean> historyList) {
		HistoryList = historyList;
	}
}
