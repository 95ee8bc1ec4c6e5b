/*
 * Serializable option entry made of an int id, a display name and a Select flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class RankTypeModel implements Serializable {
    private int TypeId;
    private String TypeName;
    /**
     * Select starts false, and setSelect changes only this instance, so keeping a single entry
     * selected across a set of them is left to callers.
     */
    private boolean Select;

    public int getTypeId() {
        return TypeId;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean select) {
        Select = select;
    }
}
