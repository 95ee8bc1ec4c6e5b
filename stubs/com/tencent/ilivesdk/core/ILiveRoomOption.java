// Stand-in for the Tencent iLive SDK: how to enter a room (its host, who is told of the members' video).
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.ILiveMemStatusLisenter;

public class ILiveRoomOption {
    final String hostId;
    ILiveMemStatusLisenter memListener;

    public ILiveRoomOption(String hostId) {
        this.hostId = hostId;
    }

    public ILiveRoomOption setRoomMemberStatusLisenter(ILiveMemStatusLisenter listener) {
        memListener = listener;
        return this;
    }
}
