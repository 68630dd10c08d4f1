/*
 * Polls channel stats for as long as the scope stays active. Each poll passes a shared ref to the
 * stats handler, and the ref's value, if set, becomes the wait before the next poll.
 */
package ag.obraria.virtualstadium.datasdk.services

import app.network.ChatApi
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class MessagesPollingLoop(
    private val channel: ChatChannelImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // A new ref is made on each pass, so a value from the previous poll never carries
            // over.
            val maxLastBucketTimestamp = Ref.ObjectRef<Long?>()

            ChatApi.getChannelStats(channel.clientProvider.apiKey, channel.channelId)
                .unwrapSuspendedWithCacheData(
                    ChannelStatsHandler(channel, maxLastBucketTimestamp)::invoke,
                    UsersCountErrorHandler(channel)::invoke
                )

            // Falls back to one minute when no positive interval was received
            val interval = (maxLastBucketTimestamp.element ?: 60000L).takeIf { it > 0 } ?: 60000L
            delay(interval)
        }
    }
}
