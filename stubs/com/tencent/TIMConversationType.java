// Stand-in for the Tencent IM SDK: the kinds of conversation a message belongs to.
package com.tencent;

public enum TIMConversationType {
    Group
}
