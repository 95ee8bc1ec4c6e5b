/*
 * Mutable holder of the user's profile for a web page; each field has a plain getter and setter,
 * with the capitalised names kept as they stand.
 */
package com.velmemex.base.bean;

/**
 * The user's data a web page asks for through the bridge ("getUserData"). UserId carries the login token.
 */
public class WebViewUserData {
    /**
     * A String, unlike the int PersonId, so code reading it must not parse it as a number.
     */
    private String UserId;
    private int Age;
    /**
     * Birthday is stored as text apart from Age; setting one never updates the other.
     */
    private String Birthday;
    private String CardNo;
    private String PicUrl;
    private int PersonId;
    private String Phone;
    private String RealName;
    /**
     * Sex is an int code whose values are not defined here.
     */
    private int Sex;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }
}
