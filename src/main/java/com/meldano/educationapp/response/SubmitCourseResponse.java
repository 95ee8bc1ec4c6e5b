/*
 * BaseResponse plus an Info that holds only a status string for a progress submission.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 学习进度提交返回的解析类
 */
public class SubmitCourseResponse extends BaseResponse implements Serializable {
    private MyInfo Info;

    public MyInfo getInfo() {
        return Info;
    }

    public void setInfo(MyInfo info) {
        Info = info;
    }

    /**
     * MyInfo is package-private, so code outside this package can call getInfo but cannot name the
     * returned type. Because it is an inner class, each instance belongs to an enclosing response.
     */
    class MyInfo {
        private String Status;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
