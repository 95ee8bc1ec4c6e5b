// Stand-in for the Tencent IM SDK (old IMSDK): a group tip (a member joined or quit).
package com.tencent;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType type;
    private final String groupId;

    TIMGroupTipsElem(TIMGroupTipsType type, String groupId) {
        this.type = type;
        this.groupId = groupId;
    }

    public TIMGroupTipsType getTipsType() {
        return type;
    }

    public String getGroupId() {
        return groupId;
    }
}
