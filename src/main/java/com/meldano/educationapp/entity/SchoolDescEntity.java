/*
 * Serializable holder for a single int SchoolId, which reads 0 until setSchoolId runs.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

/**
 * 获取院校详情
 */

public class SchoolDescEntity  implements Serializable {
    private int SchoolId;

    public int getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(int schoolId) {
        SchoolId = schoolId;
    }
}
