package com.velmemex.home.response;

import com.velmemex.home.entity.HomeMenuIcons;

import java.util.List;

/**
 * The home menu's icons and the user's unread message count.
 */
public class HomeMenuResponse {
    private List<HomeMenuIcons> Icons;
    private int NoReadMessageCount;

    public List<HomeMenuIcons> getIcons() {
        return Icons;
    }

    public int getNoReadMessageCount() {
        return NoReadMessageCount;
    }
}
