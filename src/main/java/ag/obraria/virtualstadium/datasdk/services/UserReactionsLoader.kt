/*
 * Loads user reactions by delegating to the channel and returning its result.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope

internal class UserReactionsLoader(private val channel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) =
        channel.getUserReactions()
}
