package com.velmemex.home.bean;

/**
 * Tells the message list that the row at a position of a list type (1 reminders, 2 system) was read.
 */
public class MessageFreshBean {
    private final int position;
    private final int currentType;

    public MessageFreshBean(int position, int currentType) {
        this.position = position;
        this.currentType = currentType;
    }

    public int getPosition() {
        return position;
    }

    public int getCurrentType() {
        return currentType;
    }
}
