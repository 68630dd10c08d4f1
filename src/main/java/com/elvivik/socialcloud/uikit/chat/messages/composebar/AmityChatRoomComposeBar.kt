package com.elvivik.socialcloud.uikit.chat.messages.composebar

/**
 * The compose bar under a chat room's message list. TEXT: a text field with a send button.
 */
enum class AmityChatRoomComposeBar {
    TEXT
}
