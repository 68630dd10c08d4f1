package com.syvavia.ekosdk;

/**
 * Whether the user has a channel open: while READING, arriving messages count as read.
 */
public enum EkoChannelReadStatus {
    READING,
    NOT_READING
}
