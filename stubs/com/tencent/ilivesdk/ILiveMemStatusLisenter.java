// Stand-in for the Tencent iLive SDK: told when a room member's video starts or stops (3/4 camera, 7/8 screen).
package com.tencent.ilivesdk;

public interface ILiveMemStatusLisenter {
    boolean onEndpointsUpdateInfo(int eventid, String[] updateList);
}
