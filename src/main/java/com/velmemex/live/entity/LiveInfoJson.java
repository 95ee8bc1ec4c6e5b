package com.velmemex.live.entity;

/**
 * A live room's details, handed over when the room is left (none are kept by a member watching).
 */
public class LiveInfoJson {
}
