package com.syvavia.ekosdk.internal.api

/**
 * What EkoSocket reports each time its connection to the server opens or closes.
 */
enum class SocketConnectionEvent {
    CONNECTED,
    DISCONNECTED
}
