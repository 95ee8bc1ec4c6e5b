/*
 * One entry of the training-industry list response, holding only the industry name as text.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取培训行业 接口 返回值
 */
public class IndustryListBean implements Serializable {
    private String IndustryName;

    public String getIndustryName() {
        return IndustryName;
    }

    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }
}
