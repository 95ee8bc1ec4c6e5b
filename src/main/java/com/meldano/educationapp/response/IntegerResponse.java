/*
 * Response envelope whose Info payload is a single int, 0 when unset.
 */
package com.meldano.educationapp.response;

public class IntegerResponse extends BaseResponse {
    private int Info;

    public int getInfo() {
        return Info;
    }

    public void setInfo(int info) {
        Info = info;
    }
}
