/*
 * Serializable course type made of an int TypeId, a TypeName and a Select flag.
 */
package com.meldano.educationapp.entity;

import java.io.Serializable;

public class CourseTypeModel implements Serializable {
    private int TypeId;
    private String TypeName;
    /**
     * Select defaults to false and is read with isSelect and written with setSelect. Nothing here
     * keeps only one instance selected.
     */
    private boolean Select;

    public boolean isSelect() {
        return Select;
    }

    public void setSelect(boolean select) {
        Select = select;
    }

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
}
