/*
 * One industry category entry with its id, name, two icon URLs and a Selected flag that this class
 * only stores.
 */
package com.meldano.educationapp.response;

import java.io.Serializable;

public class IndustryInfoModel implements Serializable {
    /**
     * Accessors for Selected come before the field declarations; the flag is plain mutable state
     * with no link to the other fields in this class.
     */
    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    /**
     * Defaults to false, so an entry starts unselected until setSelected is called.
     */
    private boolean Selected;
    private int CategoryId;//Int	行业分类Id
    private String CategoryName;//String	行业分类名称
    private String NormalImgUrl;//String	未选中图标
    private String SelectImgUrl;//String	选中图标

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getNormalImgUrl() {
        return NormalImgUrl;
    }

    public void setNormalImgUrl(String normalImgUrl) {
        NormalImgUrl = normalImgUrl;
    }

    public String getSelectImgUrl() {
        return SelectImgUrl;
    }

    public void setSelectImgUrl(String selectImgUrl) {
        SelectImgUrl = selectImgUrl;
    }
}
