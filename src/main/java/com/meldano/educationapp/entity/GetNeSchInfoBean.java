/*
 * Serializable page of results holding a HasNextPage flag and a List of SchoolListBean entries.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;
import java.util.List;

public class GetNeSchInfoBean implements Serializable {

    private boolean HasNextPage;
    /**
     * SchoolList is null until set, and the setter stores the caller's list reference as is.
     */
    private List<SchoolListBean> SchoolList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.HasNextPage = HasNextPage;
    }

    public List<SchoolListBean> getSchoolList() {
        return SchoolList;
    }

    public void setSchoolList(List<SchoolListBean> SchoolList) {
        this.SchoolList = SchoolList;
    }

}
