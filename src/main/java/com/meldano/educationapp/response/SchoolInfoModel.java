/*
 * Plain record for a school's home page: name, image and logo addresses, address text, a count
 * summary, an introduction and a list of recommended subjects. It has only getters and setters,
 * and SchoolInfoResponse carries it as Info.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

/**
 * 学校主页实体类
 */
public class SchoolInfoModel implements Serializable {
    private String SchoolName;
    private String SchoolImgUrl;
    private String SchoolLogoUrl;
    private String SchoolAddress;
    /**
     * CountInfo is a single String, so any counts it holds arrive as text rather than as numbers.
     */
    private String CountInfo;
    /**
     * Each entry is a SubjectInfoModel with an id and a name. The list is null until set, and the
     * setter keeps the given reference.
     */
    private List<SubjectInfoModel> RecommendSubjectList;
    private String SchoolIntroduction;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolImgUrl() {
        return SchoolImgUrl;
    }

    public void setSchoolImgUrl(String schoolImgUrl) {
        SchoolImgUrl = schoolImgUrl;
    }

    public String getSchoolLogoUrl() {
        return SchoolLogoUrl;
    }

    public void setSchoolLogoUrl(String schoolLogoUrl) {
        SchoolLogoUrl = schoolLogoUrl;
    }

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public String getCountInfo() {
        return CountInfo;
    }

    public void setCountInfo(String countInfo) {
        CountInfo = countInfo;
    }

    public List<SubjectInfoModel> getRecommendSubjectList() {
        return RecommendSubjectList;
    }

    public void setRecommendSubjectList(List<SubjectInfoModel> recommendSubjectList) {
        RecommendSubjectList = recommendSubjectList;
    }

    public String getSchoolIntroduction() {

        return SchoolIntroduction;
    }

    public void setSchoolIntroduction(String schoolIntroduction) {
        SchoolIntroduction = schoolIntroduction;
    }
}
