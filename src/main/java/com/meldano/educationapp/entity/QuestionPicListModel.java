/*
 * Serializable wrapper around a list of QuestionPicInfoModel entries; the setter stores the given
 * list reference and the getter returns that same reference.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class QuestionPicListModel implements Serializable {

    private List<QuestionPicInfoModel> PicList;

    public List<QuestionPicInfoModel> getPicList() {
        return PicList;
    }

    public void setPicList(List<QuestionPicInfoModel> picList) {
        PicList = picList;
    }
}
