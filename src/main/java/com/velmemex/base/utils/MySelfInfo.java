package com.velmemex.base.utils;

/**
 * This user in the live room: the role (0 a member watching, 1 the host) and the name shown.
 */
public class MySelfInfo {
    private static final MySelfInfo INSTANCE = new MySelfInfo();
    private int idStatus;

    public static MySelfInfo getInstance() {
        return INSTANCE;
    }

    public int getIdStatus() {
        return idStatus;
    }

    public void setIdStatus(int idStatus) {
        this.idStatus = idStatus;
    }

    public String getNickName() {
        return UserInfoUtils.getRealName();
    }
}
