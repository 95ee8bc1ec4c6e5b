// Stand-in for the Tencent iLive SDK: the answer to a stream push (this app only watches, so none is made).
package com.tencent.ilivesdk.data;

public class ILivePushRes {
}
