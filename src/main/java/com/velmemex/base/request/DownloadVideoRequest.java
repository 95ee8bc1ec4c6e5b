/*
 * Request body that reports a finished video download. The constructor hands the account token to
 * BaseRequest, stores the class and course-section ids, reads DeviceInfo from UserInfoUtils and
 * fixes SourceType at 2, the mobile value per its field comment.
 */
package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;
import com.velmemex.base.utils.UserInfoUtils;

/**
 * 添加记录已完成下载的请求参数实体类
 */
public class DownloadVideoRequest extends BaseRequest {
    public DownloadVideoRequest(String accounttoken,int classId, int courseSectionId){
        super(accounttoken);
        ClassId=classId;
        CourseSectionId=courseSectionId;
        // Device info is captured once at construction, not when the request is sent.
        DeviceInfo = UserInfoUtils.getDeviceInfo();
        // Every instance starts as mobile; setSourceType can change it before sending.
        SourceType=2;
    }
    /**
     * 类型 普通1 移动2
     */
    private int SourceType;
    /**
     * 班级Id
     */
    private int ClassId;
    /**
     * 章节Id
     */
    private int CourseSectionId;
    /**
     * 设备信息
     */
    private String DeviceInfo;

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int sourceType) {
        SourceType = sourceType;
    }

    public int getClassId() {
        return ClassId;
    }

    public void setClassId(int classId) {
        ClassId = classId;
    }

    public int getCourseSectionId() {
        return CourseSectionId;
    }

    public void setCourseSectionId(int courseSectionId) {
        CourseSectionId = courseSectionId;
    }

    public String getDeviceInfo() {
        return DeviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }
}
