/*
 * Lists the overlay kinds as plain constants with no data.
 */
package io.melsator.sdk.model.sdksettings

enum class SdkOverlayType {
    /**
     * First entry, so its ordinal is 0.
     */
    Unrecognized,
    Messaging,
    Statistics,
    Betting,
    Twitter,
    Merchandise,
    Contests,
    VoiceChat,
    Tickets,
    WhosWatching,
    Profile,
    Games,
    Highlights,
    PublicChat,
}
