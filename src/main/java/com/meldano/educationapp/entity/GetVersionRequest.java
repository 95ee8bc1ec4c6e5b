/*
 * Request for version information that adds an int VersionType to what BaseRequest carries; the
 * sample value noted is 1.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class GetVersionRequest extends BaseRequest implements Serializable {
    /**
     * VersionType : 1
     */
    private int VersionType;

    public int getVersionType() {
        return VersionType;
    }

    public void setVersionType(int versionType) {
        VersionType = versionType;
    }
}
