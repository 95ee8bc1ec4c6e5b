package com.velmemex.live.entity;

/**
 * The live room being watched: its host and number (the live id), and the room's counters.
 */
public class CurLiveInfo {
    private static String hostID;
    private static int roomNum;
    private static int members;
    private static int admires;
    private static int currentRequestCount;

    public static String getHostID() {
        return hostID;
    }

    public static void setHostID(String id) {
        hostID = id;
    }

    public static int getRoomNum() {
        return roomNum;
    }

    public static void setRoomNum(int num) {
        roomNum = num;
    }

    public static void setMembers(int count) {
        members = count;
    }

    public static void setAdmires(int count) {
        admires = count;
    }

    public static void setCurrentRequestCount(int count) {
        currentRequestCount = count;
    }
}
