package com.elvivik.socialcloud.sdk.core

/**
 * The state of the client's socket connection, as AmityCoreClient.getConnectionState() reports it.
 */
enum class AmityConnectionState {
    CONNECTED,
    DISCONNECTED
}
