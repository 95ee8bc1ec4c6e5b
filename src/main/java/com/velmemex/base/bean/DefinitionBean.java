package com.velmemex.base.bean;

/**
 * A video definition the server offers.
 */
public class DefinitionBean {
    private String DefinitionName;

    public String getDefinitionName() {
        return DefinitionName;
    }
}
