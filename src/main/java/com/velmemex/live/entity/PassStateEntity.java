/*
 * Holds an integer Mark and an IsAccountPassdate flag, each behind an unchecked getter and setter.
 */
package com.velmemex.live.entity;

public class PassStateEntity {

    private int Mark;
    private boolean IsAccountPassdate;

    public int getMark() {
        return Mark;
    }

    public void setMark(int Mark) {
        this.Mark = Mark;
    }

    public boolean isAccountPassdate() {
        return IsAccountPassdate;
    }

    public void setAccountPassdate(boolean AccountPassdate) {
        IsAccountPassdate = AccountPassdate;
    }
}
