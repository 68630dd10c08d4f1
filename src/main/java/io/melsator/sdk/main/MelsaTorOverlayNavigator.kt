/*
 * Decides which overlay screen to open after sign-in and whether the user must first enter a name.
 * The arrays group destination ids by which name each screen needs. The two mapping extensions
 * turn an overlay UI type into a destination id and, for public chat, an argument bundle.
 * requireUserNames compares the navigator's current destination with the arrays and redirects to a
 * name entry screen.
 */
package io.melsator.sdk.main

import android.os.Bundle
import io.melsator.common.session.Session
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.base.OverlayNavigator
import io.melsator.sdk.base.SdkHost
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.model.auth.User
import io.melsator.sdk.model.sdksettings.SdkOverlaySettings
import io.melsator.sdk.model.sdksettings.SdkOverlayUIType
import io.melsator.sdk.overlay.OverlayFragment
import io.melsator.sdk.publicchat.PublicChatsFragmentArgs

private const val TAG = "MelsaTorOverlayNavigator"
private const val SWITCH_MODE_DELAY = 250L

internal val MESSENGER_DESTINATION = arrayOf(
    R.id.fragmentChat,
    R.id.fragmentChats,
    R.id.fragmentChatDetails,
    R.id.fragmentChatSendMessage,
    R.id.fragmentChatInviteGroup,
    R.id.fragmentChatParticipant,
    R.id.fragmentChatParticipants
)
internal val PUBLIC_NAME_REQUIRED_DESTINATION = arrayOf(
    R.id.fragmentLeaderboard,
    R.id.fragmentPublicChats,
)

/**
 * The leaderboard and public chats ids also appear in the public-name array, so one destination
 * can need both names; requireUserNames checks this array first.
 */
internal val NAME_REQUIRED_DESTINATION = arrayOf(
    R.id.fragmentProfile,
    R.id.fragmentChats,
    R.id.fragmentSybeMexRecent,
    R.id.fragmentLeaderboard,
    R.id.fragmentPublicChats,
)

internal val ANONYMOUS_NAME_REQUIRED_DESTINATION = arrayOf(
    R.id.fragmentLeaderboard,
)

/**
 * Profile maps to a graph id rather than a fragment id, and any type not listed gives null, so
 * callers must handle having no destination.
 */
internal fun SdkOverlayUIType.toAuthContinueActionId() = when (this) {
    SdkOverlayUIType.Profile -> R.id.profileGraph
    SdkOverlayUIType.SybeMex -> R.id.fragmentSybeMexRecent
    SdkOverlayUIType.Messaging -> R.id.fragmentChats
    SdkOverlayUIType.PublicChat -> R.id.fragmentPublicChats
    else -> {
        null
    }
}

/**
 * A bundle is built only for PublicChat when channels are present, with the channel list turned
 * into an array; in every other case the result is null.
 */
internal fun SdkOverlaySettings.toAuthContinueActionBundle(type: SdkOverlayUIType?) = if (type == SdkOverlayUIType.PublicChat) {
    publicChat?.channels?.let {
        PublicChatsFragmentArgs(it.toTypedArray()).toBundle()
    }
} else null

// Opens the name entry screen when the current destination needs a name the user has not set yet.
internal fun OverlayFragment.requireUserNames(
    session: Session
): Boolean {
    // Returns false without navigating when the host, navigator or user is missing, so a false
    // result does not prove the names exist.
    val host: SdkHost = findSdkHost() ?: return false
    val navigator: OverlayNavigator = host.navigator ?: return false
    val user: User = session.user ?: return false
    // A null id is in none of the arrays, so no redirect happens.
    val current = navigator.currentDestination?.id
    // Each check returns right after navigating, so one call opens at most one name screen and the
    // general name takes priority.
    if (NAME_REQUIRED_DESTINATION.contains(current) && user.name.isNullOrEmpty()) {
        navigator.navigate(
            MainNavGraphDirections.actionUserName()
        )
        return true
    }
    if (ANONYMOUS_NAME_REQUIRED_DESTINATION.contains(current) && user.isAnonymous && !session.isAnonymousUserNameChanged) {
        navigator.navigate(
            MainNavGraphDirections.actionUserName()
        )
        return true
    }
    if (PUBLIC_NAME_REQUIRED_DESTINATION.contains(current) && user.publicName.isNullOrEmpty()) {
        navigator.navigate(
            MainNavGraphDirections.actionPublicUserName()
        )
        return true
    }
    return false
}
