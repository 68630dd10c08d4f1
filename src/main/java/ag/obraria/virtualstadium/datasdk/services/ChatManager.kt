package ag.obraria.virtualstadium.datasdk.services

interface ChatManager {
    /**
     * The implementation returns a copy, so later adds and removes don't show in it.
     */
    val allChannels: Map<String, ChatChannel>

    /**
     * Creates new Chat channel or returns existing one
     * @param channelId - Id of channel we want to retrieve
     * @return ChatChannel Impl object
     */
    fun getOrAddChannel(channelId: String, getChannelStats: Boolean = false): ChatChannel

    fun removeChannel(channelId: String)

    fun removeAllChannels()
}
