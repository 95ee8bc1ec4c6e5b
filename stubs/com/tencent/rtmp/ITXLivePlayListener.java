// Stand-in for Tencent LiteAV: told of a player's events (TXLiveConstants) and network state.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
