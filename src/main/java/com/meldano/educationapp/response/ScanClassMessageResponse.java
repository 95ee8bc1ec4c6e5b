/*
 * BaseResponse plus one Info holding the scan-result model, which is null until set.
 */
package com.meldano.educationapp.response;

public class ScanClassMessageResponse extends BaseResponse {
    private ScanClassMessageModel Info;

    public ScanClassMessageModel getInfo() {
        return Info;
    }

    public void setInfo(ScanClassMessageModel info) {
        Info = info;
    }
}
