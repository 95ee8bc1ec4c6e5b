package com.velmemex.live.entity;

/**
 * A member of the live room, in a member list.
 */
public class MemberID {
}
