// Stand-in for Tencent LiteAV: a live player's settings (the defaults).
package com.tencent.rtmp;

public class TXLivePlayConfig {
}
