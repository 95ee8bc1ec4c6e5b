/*
 * Serializable form data of four Strings, Name, PhoneNum, Content and SchoolId, each set and read
 * directly without trimming or validation.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class SubmitInfoEntity implements Serializable {
    private String Name;
    private String PhoneNum;
    private String Content;
    /**
     * SchoolId is a String here, unlike the int SchoolId in SchoolDescEntity and SchoolListBean,
     * so converting between them needs parsing.
     */
    private String SchoolId;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }
}
