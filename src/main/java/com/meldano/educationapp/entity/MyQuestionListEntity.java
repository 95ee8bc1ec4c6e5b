/*
 * Pairs a type string with a list of QuestionInfoModel entries.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class MyQuestionListEntity implements Serializable{

    /**
     * List : [QuestionInfoModel]
     * Type : string
     */

    private String Type;
    /**
     * A field named List does not hide the type: Java keeps type and variable names apart, so List
     * in the method signatures still means java.util.List.
     */
    private List<QuestionInfoModel> List;

    public List<QuestionInfoModel> getList() {
        return List;
    }

    public void setList(List<QuestionInfoModel> list) {
        List = list;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
