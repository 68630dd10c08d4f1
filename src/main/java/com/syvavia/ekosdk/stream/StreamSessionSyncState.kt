/*
 * Sync stages of a stream session, each with the lowercase key that is stored.
 */
package com.syvavia.ekosdk.stream

enum class StreamSessionSyncState(val key: String) {
    PENDING("pending"),
    SYNCING("syncing"),
    SYNCED("synced")
}
