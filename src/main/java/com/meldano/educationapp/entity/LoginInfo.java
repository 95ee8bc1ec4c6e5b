/*
 * Holds a user's profile and session data, carried as the Info payload of LoginResponse: token,
 * ids, personal details, two institution id and name pairs, chat account fields, flags, a
 * per-institution download list and a service phone number. Each field is a plain property with no
 * validation, so unset strings and lists stay null, ints 0 and booleans false. The nested
 * CanDownLoadVideoListBean pairs an institution id with a download flag. That list is not keyed,
 * so finding the flag for one institution means scanning it for an entry with a matching
 * InstitutionId.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class LoginInfo implements Serializable {

    /**
     * Token : string
     * UserId : 0
     * Phone : string
     * UserName : string
     * RealName : string
     * Sex : 0
     * Age : 0
     * Birthday : string
     * PicUrl : string
     * CardNo : string
     * IsHasManyTrainingInstitution : true
     * InstitutionId : 0
     * InstitutionName : string
     * RecordInstitutionId : 0
     * RecordInstitutionName : string
     * EasemobName : string
     * EasemobPwd : string
     * HaeSignIn : true
     * TLiveSig : string
     */

    private String Token;
    /**
     * Stays 0 until setUserId runs, the same value an unset int always has.
     */
    private int UserId;
    private String Phone;
    private String UserName;
    private String RealName;
    /**
     * Plain int with no range check; the meaning of each value is left to the code that reads it.
     */
    private int Sex;
    private int Age;
    /**
     * Kept as a string, so no date parsing or format check happens in this class.
     */
    private String Birthday;
    private String PicUrl;
    private String CardNo;
    /**
     * Both the reader isIsHasManyTrainingInstitution and the writer keep the Is prefix, so bean
     * tools see one property named isHasManyTrainingInstitution in both directions.
     */
    private boolean IsHasManyTrainingInstitution;
    /**
     * InstitutionId and RecordInstitutionId, each with its own name field, are set independently;
     * nothing here keeps the two pairs equal or consistent.
     */
    private int InstitutionId;
    private String InstitutionName;
    private int RecordInstitutionId;
    private String RecordInstitutionName;
    private String EasemobName;
    /**
     * Paired with EasemobName; the two are set separately and nothing here checks that both are
     * present.
     */
    private String EasemobPwd;
    private boolean HaeSignIn;

    private String TLiveSig;

    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<CanDownLoadVideoListBean> CanDownLoadVideoList;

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

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int Age) {
        this.Age = Age;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public String getCardNo() {
        return CardNo;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public boolean isIsHasManyTrainingInstitution() {
        return IsHasManyTrainingInstitution;
    }

    public void setIsHasManyTrainingInstitution(boolean IsHasManyTrainingInstitution) {
        this.IsHasManyTrainingInstitution = IsHasManyTrainingInstitution;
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

    public String getEasemobName() {
        return EasemobName;
    }

    public void setEasemobName(String EasemobName) {
        this.EasemobName = EasemobName;
    }

    public String getEasemobPwd() {
        return EasemobPwd;
    }

    public void setEasemobPwd(String EasemobPwd) {
        this.EasemobPwd = EasemobPwd;
    }

    public boolean isHaeSignIn() {
        return HaeSignIn;
    }

    public void setHaeSignIn(boolean HaeSignIn) {
        this.HaeSignIn = HaeSignIn;
    }

    public String getTLiveSig() {
        return TLiveSig;
    }

    public void setTLiveSig(String TLiveSig) {
        this.TLiveSig = TLiveSig;
    }

    public List<CanDownLoadVideoListBean> getCanDownLoadVideoList() {
        return CanDownLoadVideoList;
    }

    public void setCanDownLoadVideoList(List<CanDownLoadVideoListBean> canDownLoadVideoList) {
        CanDownLoadVideoList = canDownLoadVideoList;
    }

    /**
     * Static nested class, so an entry can be built without a LoginInfo instance; it must be
     * Serializable itself because serializing LoginInfo also serializes every element of
     * CanDownLoadVideoList.
     */
    public static class CanDownLoadVideoListBean implements Serializable {
        /**
         * InstitutionId : 0
         * CanDownloadVideo : true//是否可下载
         */
        private int InstitutionId;
        /**
         * False by default, so an entry built without setCanDownloadVideo reads as not
         * downloadable.
         */
        private boolean CanDownloadVideo;

        public int getInstitutionId() {
            return InstitutionId;
        }

        public void setInstitutionId(int InstitutionId) {
            this.InstitutionId = InstitutionId;
        }

        public boolean isCanDownloadVideo() {
            return CanDownloadVideo;
        }

        public void setCanDownloadVideo(boolean CanDownloadVideo) {
            this.CanDownloadVideo = CanDownloadVideo;
        }
    }

    /**
     * Declared below the nested class yet an ordinary LoginInfo field, and the only one here whose
     * name starts in lowercase.
     */
    private String servicePhone;   //客服电话

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
