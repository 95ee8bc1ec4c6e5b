/*
 * BaseResponse plus one Info of type VersionMessage describing an app update; it is null until
 * set.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.VersionMessage;

import java.io.Serializable;

/**
 * 版本更新的实体类
 */
public class VersionResponse extends BaseResponse implements Serializable {
    private VersionMessage Info;

    public VersionMessage getInfo() {
        return Info;
    }

    public void setInfo(VersionMessage info) {
        Info = info;
    }
}
