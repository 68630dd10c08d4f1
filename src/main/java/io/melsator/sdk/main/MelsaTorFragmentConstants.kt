package io.melsator.sdk.main

import io.melsator.sdk.R

/**
 * These constants are private to this file, so other files cannot reference them.
 */
private const val COUNT_FRIENDS_ONLINE = "countFriendsOnline"

private const val NOTIFICATIONS_SHOWN = "notificationsShown"

private const val TAG = "MelsaTorFragment"

/** Delay before the submenu is hidden automatically */
private const val SUB_MENU_AUTO_HIDE_DELAY = 3000L

/** Overlay destinations where tooltips should not appear */
internal val IGNORE_TOOLTIPS_DESTINATIONS = arrayOf(
    R.id.fragmentInvite,
    R.id.fragmentAuthRequired,
    R.id.fragmentUserName,
    R.id.fragmentPublicUserName
)
