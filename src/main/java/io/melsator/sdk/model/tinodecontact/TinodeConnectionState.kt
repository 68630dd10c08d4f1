package io.melsator.sdk.model.tinodecontact

/** The state of the connection to the messaging (Tinode) server. */
enum class TinodeConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
}
