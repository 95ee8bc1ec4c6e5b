/*
 * Serializable wrapper for a list of SignDate entries, stored and returned by reference; null
 * until setSignTimeList runs.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class SignDateList  implements Serializable {
    private List<SignDate> SignTimeList;

    public List<SignDate> getSignTimeList() {
        return SignTimeList;
    }

    public void setSignTimeList(List<SignDate> signTimeList) {
        SignTimeList = signTimeList;
    }
}
