/*
 * Serializable record of a Token, an int KeyId, an IsFinished flag and an int RecordTime.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class ExitVideoEntity implements Serializable {
    private String Token;
    private int KeyId;
    /**
     * IsFinished is read with isFinished() and written with setFinished(boolean).
     */
    private boolean IsFinished;
    /**
     * RecordTime is a bare int whose unit is not defined here, and it is 0 until set.
     */
    private int RecordTime;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getKeyId() {
        return KeyId;
    }

    public void setKeyId(int keyId) {
        KeyId = keyId;
    }

    public boolean isFinished() {
        return IsFinished;
    }

    public void setFinished(boolean finished) {
        IsFinished = finished;
    }

    public int getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(int recordTime) {
        RecordTime = recordTime;
    }
}
