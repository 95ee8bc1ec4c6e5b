package com.velmemex.base.bean;

import java.util.List;

/**
 * The video definitions the server offers.
 */
public class DefinitionListBean {
    private List<DefinitionBean> DefinitionList;

    public List<DefinitionBean> getDefinitionList() {
        return DefinitionList;
    }
}
