/*
 * Plain holder of one room list entry: its room number, title, host and two counters.
 * LiveView.quiteRoomComplete accepts one, though LiveHelper passes null there.
 */
package com.meldano.educationapp.entity;

/**
 * A live room as the room list describes it.
 */
public class LiveInfoJson {
    /**
     * The room number, the same kind of value that LiveHelper joins through CurLiveInfo.
     */
    private int AvRoomId;
    private String Title;
    private String HostId;
    /**
     * The counters as the list reported them; nothing here updates them.
     */
    private int WatchCount;
    private int AdmireCount;

    public int getAvRoomId() {
        return AvRoomId;
    }

    public void setAvRoomId(int avRoomId) {
        AvRoomId = avRoomId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getHostId() {
        return HostId;
    }

    public void setHostId(String hostId) {
        HostId = hostId;
    }

    public int getWatchCount() {
        return WatchCount;
    }

    public void setWatchCount(int watchCount) {
        WatchCount = watchCount;
    }

    public int getAdmireCount() {
        return AdmireCount;
    }

    public void setAdmireCount(int admireCount) {
        AdmireCount = admireCount;
    }
}
