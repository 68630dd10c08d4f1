/*
 * Used as a function value, it passes a non-null ban's type, reason, end timestamp and remaining
 * seconds straight to the channel's user provider; a null ban does nothing.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.BanDTO

internal class BanErrorHandler(
    private val channel: ChatChannelImpl,
) : (BanDTO?) -> Unit {
    fun handleBan(ban: BanDTO) {
        channel.userProvider.handleBanError(
            userDisabledType = ban.type,
            reason = ban.reason,
            bannedUntilTimestamp = ban.bannedUntilTimestamp,
            remainingSeconds = ban.remainingSeconds,
        )
    }

    override fun invoke(ban: BanDTO?) { if (ban != null) handleBan(ban) }
}
