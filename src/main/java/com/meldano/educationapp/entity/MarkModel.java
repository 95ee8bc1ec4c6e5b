/*
 * Carries an int mark and an account-expiry flag as plain properties.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class MarkModel implements Serializable{
    private int Mark;  //是否上传
    private boolean IsAccountPassdate;  //是否过期

    public int getMark() {
        return Mark;
    }

    public void setMark(int mark) {
        Mark = mark;
    }

    /**
     * The reader is isAccountPassdate while the writer is setIsAccountPassdate, so bean tools see
     * different read and write property names.
     */
    public boolean isAccountPassdate() {
        return IsAccountPassdate;
    }

    public void setIsAccountPassdate(boolean IsAccountPassdate) {
        this.IsAccountPassdate = IsAccountPassdate;
    }
}
