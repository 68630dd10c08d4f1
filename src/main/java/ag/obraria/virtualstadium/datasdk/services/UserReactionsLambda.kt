/*
 * Suspending call that returns the channel's getUserReactions result unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

internal class UserReactionsLambda(private val channel: ChatChannelImpl) {
    suspend operator fun invoke() = channel.getUserReactions()
}
