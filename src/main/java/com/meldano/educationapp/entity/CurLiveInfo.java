/*
 * Process-wide state kept in static fields, with no instance. Whoever opens a room sets it, and
 * LiveHelper reads the host and room number from it both when joining and when sorting incoming
 * messages, so it has to be filled before LiveHelper.startEnterRoom runs.
 */
package com.meldano.educationapp.entity;

/**
 * The live room being watched: its host, its number and its counters.
 */
public class CurLiveInfo {
    private static String hostID;
    /**
     * Compared as its decimal text to a group conversation's peer, so room 1234 matches the peer
     * "1234".
     */
    private static int roomNum;
    private static int members;
    private static int admires;
    private static int currentRequestCount;

    public static String getHostID() {
        return hostID;
    }

    public static void setHostID(String hostID) {
        CurLiveInfo.hostID = hostID;
    }

    public static int getRoomNum() {
        return roomNum;
    }

    public static void setRoomNum(int roomNum) {
        CurLiveInfo.roomNum = roomNum;
    }

    public static int getMembers() {
        return members;
    }

    public static void setMembers(int members) {
        CurLiveInfo.members = members;
    }

    public static int getAdmires() {
        return admires;
    }

    public static void setAdmires(int admires) {
        CurLiveInfo.admires = admires;
    }

    public static int getCurrentRequestCount() {
        return currentRequestCount;
    }

    public static void setCurrentRequestCount(int currentRequestCount) {
        CurLiveInfo.currentRequestCount = currentRequestCount;
    }
}
