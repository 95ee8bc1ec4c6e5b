/*
 * One page of industry categories: CategoryList holds the IndustryInfoModel entries and
 * HasNextPage tells whether another page follows.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;
import java.util.List;

public class IndustryListModel implements Serializable {
    /**
     * Defaults to false when not set, which reads as no further page.
     */
    private boolean HasNextPage;
    private List<IndustryInfoModel> CategoryList;

    public boolean isHasNextPage() {
        return HasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        HasNextPage = hasNextPage;
    }

    public List<IndustryInfoModel> getCategoryList() {
        return CategoryList;
    }

    public void setCategoryList(List<IndustryInfoModel> categoryList) {
        CategoryList = categoryList;
    }
}
