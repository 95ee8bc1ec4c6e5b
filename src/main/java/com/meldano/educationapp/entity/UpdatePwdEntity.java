/*
 * Extends MainRequest with NewPassword and OldPassword strings, adding only plain getters and
 * setters to whatever the parent holds.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class UpdatePwdEntity extends MainRequest implements Serializable {

    /**
     * NewPassword : string
     * OldPassword : string
     */

    private String NewPassword;
    /**
     * Both passwords are held as plain Strings, with no comparison or validation in this class.
     */
    private String OldPassword;

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String OldPassword) {
        this.OldPassword = OldPassword;
    }

}
