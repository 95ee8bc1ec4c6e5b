/*
 * BaseResponse plus an Info that holds only a status string, returned after a handout download.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 下载讲义之后返回的实体类
 */
public class SubmitHandoutsResponse extends BaseResponse implements Serializable {
    private StatusInfo Info;

    public StatusInfo getInfo() {
        return Info;
    }

    public void setInfo(StatusInfo info) {
        Info = info;
    }

    /**
     * StatusInfo is package-private and non-static. Outside this package the value from getInfo
     * cannot be named by its type, and each instance is tied to an enclosing response.
     */
    class StatusInfo {
        private String Status;

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
