/*
 * BaseResponse plus a status Info for a course progress submission.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 *（提交课程进度）返回的解析类
 */
public class SubmitProgressResponse extends BaseResponse implements Serializable {
    /**
     * The codes arrive as text, so checks must compare with the strings "1" and "0". An Info that
     * was never set is null.
     */
    private String Info;// 1 成功 0 失败

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }
}
