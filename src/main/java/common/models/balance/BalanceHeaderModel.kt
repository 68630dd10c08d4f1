/*
 * Plain data for a balance header: user name, update flag and message indicators.
 */
package common.models.balance

data class BalanceHeaderModel(
    val userName: String,
    val hasUpdate: Boolean,
    val hasUnreadMessages: Boolean,
    val totalMessages: String,
)
