/*
 * BaseResponse plus a single String Info that is null until set; the shown code gives no format
 * for it.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class SetUserInfoResponse extends BaseResponse implements Serializable {
    private String Info;

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }
}
