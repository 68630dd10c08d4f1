/*
 * Obtains the user's reactions through the chat channel's getUserReactions and returns that result
 * unchanged.
 */
package ag.obraria.virtualstadium.datasdk.services

import kotlinx.coroutines.CoroutineScope

internal class UserReactionsLoader2(private val chatChannel: ChatChannelImpl) {
    suspend operator fun invoke(scope: CoroutineScope) = chatChannel.getUserReactions()
}
