/*
 * Response envelope whose Info payload is a LearnMenuModel of menu icons and the day practice
 * entry.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class LearnMenuResponse extends BaseResponse implements Serializable {
    private LearnMenuModel Info;

    public LearnMenuModel getInfo() {
        return Info;
    }

    public void setInfo(LearnMenuModel info) {
        Info = info;
    }
}
