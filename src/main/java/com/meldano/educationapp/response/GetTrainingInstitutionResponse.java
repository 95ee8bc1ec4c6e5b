/*
 * Response envelope whose Info payload is a list of TrainingInstitutionModel entries.
 */
package com.meldano.educationapp.response;

import com.meldano.educationapp.entity.TrainingInstitutionModel;

import java.io.Serializable;
import java.util.List;

public class GetTrainingInstitutionResponse extends BaseResponse implements Serializable {

    /**
     * 训练机构列表
     */
    private List<TrainingInstitutionModel> Info;

    /**
     * Returns the stored list itself, so changes made through it alter this response.
     */
    public List<TrainingInstitutionModel> getInfo() {
        return Info;
    }

    public void setInfo(List<TrainingInstitutionModel> info) {
        Info = info;
    }
}
