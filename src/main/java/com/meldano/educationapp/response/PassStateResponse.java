/*
 * BaseResponse plus one Info of type MarkModel, which carries a chapter test's answer state and is
 * null until set.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.MarkModel;

/**
 * 章节测试返回的（答题情况）
 */
public class PassStateResponse extends BaseResponse {
    private MarkModel Info;

    public MarkModel getInfo() {
        return Info;
    }

    public void setInfo(MarkModel info) {
        Info = info;
    }
}
