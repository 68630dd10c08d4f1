/*
 * Holds chat settings; every field defaults to disabled, blank or zero.
 */
package common.models.balance

data class ChatOptionsModel(
    val isEnabled: Boolean = false,
    val myAccountChatUrl: String = "",
    val showLiveChatBadge: Boolean = false,
    val liveChatTotalMessages: Int = 0
)
