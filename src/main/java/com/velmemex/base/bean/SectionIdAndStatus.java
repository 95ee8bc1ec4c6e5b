package com.velmemex.base.bean;

/**
 * Whether the player is playing a section, for the section rows to show it.
 */
public class SectionIdAndStatus {
    private int sectionId;
    private boolean play;

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
