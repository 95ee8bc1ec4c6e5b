/*
 * Holds a member's id and display name, the items LiveView.refreshMember receives.
 */
package com.meldano.educationapp.entity;

/**
 * A member of a live room.
 */
public class MemberID {
    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
