/*
 * Suspending call that forwards directly to the channel's getUserReactions.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class LoadUserReactions(private val channel: ChatChannelImpl) {
    suspend operator fun invoke() = channel.getUserReactions()
}
