/*
 * Response envelope whose Info payload is an IndustryListModel page of industry categories.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class IndustryResponse extends BaseResponse implements Serializable {
    private IndustryListModel Info;

    public IndustryListModel getInfo() {
        return Info;
    }

    public void setInfo(IndustryListModel info) {
        Info = info;
    }
}
