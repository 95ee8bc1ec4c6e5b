package com.velmemex.exam.request;

import com.velmemex.base.base.BaseRequest;

/**
 * A class's wrong (Type 4) or collected (Type 3) questions, of practice (PaperType 3), mock (1) or real (2) papers.
 */
public class WrongOrCollectionRequest extends BaseRequest {
    private int ClassId;
    private int PaperType;
    private int Type;

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public void setPaperType(int paperType) {
        PaperType = paperType;
    }

    public void setType(int type) {
        Type = type;
    }
}
