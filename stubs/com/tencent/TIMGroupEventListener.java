// Stand-in for the Tencent IM SDK (old IMSDK): told of group tips.
package com.tencent;

public interface TIMGroupEventListener {
    void onGroupTipsEvent(TIMGroupTipsElem elem);
}
