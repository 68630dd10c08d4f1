/*
 * Copies the users count from a stats response into the messages flow and stores the response's
 * cache expiry in a ref that the caller owns.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.network.models.CacheData
import ag.obraria.virtualstadium.datasdk.network.models.ChannelStatsDTO
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

@Suppress("DEPRECATION")
internal class ChannelStatsHandler(
    private val channel: ChatChannelImpl,
    private val expiresRef: Ref.ObjectRef<Long?>
) {
    suspend operator fun invoke(stats: ChannelStatsDTO?, cacheData: CacheData?) {
        if (stats != null) channel.messagesFlow.update { it.copy(usersCount = stats.users) }
        // Written on every call, so a null cacheData resets the stored expiry to null.
        expiresRef.element = cacheData?.expiresIn
    }
}
