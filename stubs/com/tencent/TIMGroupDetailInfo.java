// Stand-in for the Tencent IM SDK (old IMSDK): a group's details as the IM service reports them.
package com.tencent;

public class TIMGroupDetailInfo {
    private final String groupId;
    private final String owner;
    private final long createTime;
    private final long lastMsgTime;
    private final long memberNum;

    TIMGroupDetailInfo(String groupId, String owner, long createTime, long lastMsgTime, long memberNum) {
        this.groupId = groupId;
        this.owner = owner;
        this.createTime = createTime;
        this.lastMsgTime = lastMsgTime;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    /** A live room's group is named by its id. */
    public String getGroupName() {
        return groupId;
    }

    public String getGroupOwner() {
        return owner;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getLastInfoTime() {
        return createTime;
    }

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
