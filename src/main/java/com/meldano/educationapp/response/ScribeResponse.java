/*
 * BaseResponse plus an int Info status for a course evaluation submission.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * （提交课程评价）返回的解析类
 */
public class ScribeResponse extends BaseResponse implements Serializable {
    /**
     * An int defaults to 0, so an Info that was never set reads as the failure code.
     */
    private int Info;//1成功  0 失败

    public int getInfo() {
        return Info;
    }

    public void setInfo(int info) {
        Info = info;
    }
}
