package io.melsator.sdk.model.contact

/** The screen that opened the invite-contacts screen; passed to it as a navigation argument. */
enum class InviteContactsFrom {
    WHO_IS_WATCHING,
}
