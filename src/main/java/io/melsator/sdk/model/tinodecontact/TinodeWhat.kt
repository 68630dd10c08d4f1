package io.melsator.sdk.model.tinodecontact

/**
 * What a presence notification from the chat server reports.
 */
enum class TinodeWhat {
    ON,
    OFF,
    UPD,
    ACS,
    GONE,
    UA,
    MSG,
}
