// Stand-in for MVVMHabit's AppCrashInfoEntity: the crash report the app sends to its server.
package me.goldze.mvvmhabit.entity;

public class AppCrashInfoEntity {
    private String ApplicationId;
    private String UserPhone;
    private String WebApiUrl;
    private String ErrorDetails;
    private String DeviceInfo;

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setUserPhone(String userPhone) {
        UserPhone = userPhone;
    }

    public void setWebApiUrl(String webApiUrl) {
        WebApiUrl = webApiUrl;
    }

    public void setErrorDetails(String errorDetails) {
        ErrorDetails = errorDetails;
    }

    public void setDeviceInfo(String deviceInfo) {
        DeviceInfo = deviceInfo;
    }
}
