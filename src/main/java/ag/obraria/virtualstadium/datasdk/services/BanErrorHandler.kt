package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.BanDTO

class BanErrorHandler(
    private val channel: ChatChannelImpl,
) : (BanDTO) -> Unit {
    /**
     * Runs on a successful ban lookup; the returned ban is applied with its dialog shown.
     */
    fun handleBan(ban: BanDTO) {
        channel.userProvider.handleBanError(
            type = ban.type,
            reason = ban.reason,
            bannedUntilTimestamp = ban.bannedUntilTimestamp,
            remainingSeconds = ban.remainingSeconds,
            showBanDialog = true,
        )
    }

    override fun invoke(ban: BanDTO) = handleBan(ban)
}
