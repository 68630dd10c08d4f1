package io.melsator.sdk.model.sdksettings

/**
 * Entries differ from SdkOverlayType: no Games, plus SybeMex, Invite, Custom, Leaderboard,
 * Onboarding.
 */
enum class SdkOverlayUIType {
    Unrecognized,
    Messaging,
    Statistics,
    Betting,
    Twitter,
    Merchandise,
    Contests,
    SybeMex,
    Tickets,
    WhosWatching,
    Profile,
    Invite,
    Custom,
    Leaderboard,
    Highlights,
    Onboarding,
    PublicChat
}
