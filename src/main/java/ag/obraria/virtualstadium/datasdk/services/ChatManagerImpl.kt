/*
 * Keeps one ChatChannel per channel id, created on first request with providers from Koin. Later
 * calls for the same id return the cached channel. Removal destroys a channel before dropping it
 * from the map.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package ag.obraria.virtualstadium.datasdk.services

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ChatManagerImpl : ChatManager, KoinComponent {
    private val channels = mutableMapOf<String, ChatChannel>()

    private fun findClientProvider(): ClientProvider {
        // Resolves from the component's own Koin scope if it has one, otherwise from the root
        // scope. The two lookups below follow the same rule.
        return if (this is KoinScopeComponent) scope.get() else getKoin().scopeRegistry.rootScope.get()
    }

    private fun findSettingsProvider(): SettingsProvider {
        return if (this is KoinScopeComponent) scope.get() else getKoin().scopeRegistry.rootScope.get()
    }

    private fun findUserProvider(): UserProvider {
        return if (this is KoinScopeComponent) scope.get() else getKoin().scopeRegistry.rootScope.get()
    }

    /**
     * Returns a copy, so callers can't change the registry and later additions don't appear in it.
     */
    override val allChannels: Map<String, ChatChannel>
        get() = channels.toMap()

    /**
     * getChannelStats only takes effect when the channel is created. A later call with a different
     * value returns the existing channel unchanged.
     */
    override fun getOrAddChannel(channelId: String, getChannelStats: Boolean): ChatChannel {
        if (!channels.containsKey(channelId)) {
            val channel = ChatChannelImpl(
                channelId,
                getChannelStats,
                findClientProvider(),
                findUserProvider(),
                findSettingsProvider(),
            )
            channels[channelId] = channel
        }
        // The entry exists here because the branch above inserts it when missing.
        return channels[channelId]!!
    }


    /**
     * Each channel is destroyed before the map is cleared.
     */
    override fun removeAllChannels() {
        for ((_, value) in channels) {
            value.destroy()
        }
        channels.clear()
    }

    override fun removeChannel(channelId: String) {
        // An unknown id does nothing, since both the destroy call and the remove skip absent keys.
        channels[channelId]?.destroy()
        channels.remove(channelId)
    }
}
