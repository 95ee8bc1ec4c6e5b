// Stand-in for the Tencent IM SDK (old IMSDK): the answer to a call that returns a value.
package com.tencent;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T data);
}
