/*
 * BaseResponse plus a single Info holding the school page record, which is null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 学校主页解析类
 */
public class SchoolInfoResponse extends BaseResponse implements Serializable {
    private SchoolInfoModel Info;

    public SchoolInfoModel getInfo() {
        return Info;
    }

    public void setInfo(SchoolInfoModel info) {
        Info = info;
    }
}
