/*
 * BaseResponse plus one Info holding the collection result. The setter's parameter shares the
 * field's name, so this.Info is needed to assign the field.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

/**
 * 提交收藏后的实体类
 */
public class SubmitCollectionResponse extends BaseResponse  implements Serializable {
    private SubmitCollectionInfoModel Info;

    public SubmitCollectionInfoModel getInfo() {
        return Info;
    }

    public void setInfo(SubmitCollectionInfoModel Info) {
        this.Info = Info;
    }
}
