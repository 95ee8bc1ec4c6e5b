/*
 * BaseResponse plus one Info holding the ware list record, which is null until set.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 视频下载信息实体类
 */
public class WareResponse extends BaseResponse implements Serializable {
    private WareListModel Info;

    public WareListModel getInfo() {
        return Info;
    }

    public void setInfo(WareListModel info) {
        Info = info;
    }
}
