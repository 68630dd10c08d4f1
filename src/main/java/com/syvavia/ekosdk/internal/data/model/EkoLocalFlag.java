package com.syvavia.ekosdk.internal.data.model;

/**
 * What the signed-in user did to an object on this device: flagged it or took the flag back.
 */
public enum EkoLocalFlag {
    FLAGGED,
    UNFLAGGED
}
