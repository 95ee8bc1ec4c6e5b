// Stand-in for the Tencent IM SDK (old IMSDK): told of the messages that arrive.
package com.tencent;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
