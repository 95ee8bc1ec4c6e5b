/*
 * Holds one user's profile as a mutable object with only getters and setters and no logic. It
 * covers identity and contact fields, two institution id and name pairs, strings for outside
 * services, and a list of per-institution download flags. Values are stored exactly as given, with
 * no parsing or checks, and the list is stored and returned by reference.
 */
package com.velmemex.base.bean;

import java.util.List;

public class UserInfoBean {

    /**
     * Age, Sex and Birthday are kept as strings exactly as given. Nothing here parses or checks
     * them, so any date or number handling belongs to the caller.
     */
    private String Age;
    private String Token;
    /**
     * UserId and both institution ids are primitives, so an unset value reads 0 rather than null.
     */
    private int UserId;
    private String Phone;
    private String UserName;
    private String RealName;
    private String Sex;
    private String PicUrl;
    private String Birthday;
    private int InstitutionId;
    private String InstitutionName;
    /**
     * RecordInstitutionId and RecordInstitutionName form a second pair, separate from
     * InstitutionId and InstitutionName. No code here keeps the two pairs equal or in sync.
     */
    private int RecordInstitutionId;
    private String RecordInstitutionName;
    private String ShortName;
    private String EasemobName;
    private String EasemobPwd;
    private boolean HaeSignIn;
    private String TLiveSig;
    /**
     * Null until set, and there is no lookup by institution here. Finding the flag for an
     * institution means scanning for a DownLoadVideo whose InstitutionId matches, and an
     * institution with no entry has no flag at all.
     */
    private List<DownLoadVideo> CanDownLoadVideoList;
    private String CardNo;

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public int getInstitutionId() {
        return InstitutionId;
    }

    public void setInstitutionId(int InstitutionId) {
        this.InstitutionId = InstitutionId;
    }

    public String getInstitutionName() {
        return InstitutionName;
    }

    public void setInstitutionName(String InstitutionName) {
        this.InstitutionName = InstitutionName;
    }

    public int getRecordInstitutionId() {
        return RecordInstitutionId;
    }

    public void setRecordInstitutionId(int RecordInstitutionId) {
        this.RecordInstitutionId = RecordInstitutionId;
    }

    public String getRecordInstitutionName() {
        return RecordInstitutionName;
    }

    public void setRecordInstitutionName(String RecordInstitutionName) {
        this.RecordInstitutionName = RecordInstitutionName;
    }

    public String getShortName() {
        return ShortName;
    }

    public void setShortName(String ShortName) {
        this.ShortName = ShortName;
    }

    public String getEasemobName() {
        return EasemobName;
    }

    public void setEasemobName(String EasemobName) {
        this.EasemobName = EasemobName;
    }

    public String getEasemobPwd() {
        return EasemobPwd;
    }

    public void setEasemobPwd(String easemobPwd) {
        EasemobPwd = easemobPwd;
    }

    public boolean isHaeSignIn() {
        return HaeSignIn;
    }

    public void setHaeSignIn(boolean haeSignIn) {
        HaeSignIn = haeSignIn;
    }

    public String getTLiveSig() {
        return TLiveSig;
    }

    public void setTLiveSig(String TLiveSig) {
        this.TLiveSig = TLiveSig;
    }

    public List<DownLoadVideo> getCanDownLoadVideoList() {
        return CanDownLoadVideoList;
    }

    public void setCanDownLoadVideoList(List<DownLoadVideo> canDownLoadVideoList) {
        CanDownLoadVideoList = canDownLoadVideoList;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing UserInfoBean. It must be
     * created as outer.new DownLoadVideo() rather than with a plain new.
     */
    public class DownLoadVideo {
        private int InstitutionId;
        private boolean CanDownloadVideo;

        public int getInstitutionId() {
            return InstitutionId;
        }

        public void setInstitutionId(int institutionId) {
            InstitutionId = institutionId;
        }

        public boolean isCanDownloadVideo() {
            return CanDownloadVideo;
        }

        public void setCanDownloadVideo(boolean canDownloadVideo) {
            CanDownloadVideo = canDownloadVideo;
        }
    }
}
