package io.melsator.common.session

import kotlinx.serialization.Serializable

/**
 * Unread messages per topic. The menu and the chat list each show the badge until they are
 * opened, which clears only their own flag.
 */
@Serializable
data class NewMessagesCount(
    val byTopic: Map<String, Int> = emptyMap(),
    val isMenuBadgeVisible: Boolean = false,
    val isChatBadgeVisible: Boolean = false,
)
