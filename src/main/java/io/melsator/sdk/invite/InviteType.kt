package io.melsator.sdk.invite

/** What an invite opens: a watch party (group and event), a chat (group only), or the SDK itself. */
enum class InviteType {
    WATCH_PARTY,
    CHAT,
    DEFAULT,
}
