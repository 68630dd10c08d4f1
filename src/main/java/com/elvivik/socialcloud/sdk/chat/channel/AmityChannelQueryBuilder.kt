/*
 * Entry point for choosing which kind of channel query to build, with each method returning a new
 * builder for one channel type.
 */
package com.elvivik.socialcloud.sdk.chat.channel

class AmityChannelQueryBuilder {

    fun liveType(): AmityLiveChannelQuery.Builder {
        return AmityLiveChannelQuery.Builder()
    }

    @Deprecated("")
    fun privateType(): AmityPrivateChannelQuery.Builder {
        return AmityPrivateChannelQuery.Builder()
    }

    fun communityType(): AmityCommunityChannelQuery.Builder {
        return AmityCommunityChannelQuery.Builder()
    }

    @Deprecated("")
    fun standardType(): AmityStandardChannelQuery.Builder {
        return AmityStandardChannelQuery.Builder()
    }

    fun broadcastType(): AmityBroadcastChannelQuery.Builder {
        return AmityBroadcastChannelQuery.Builder()
    }

    fun conversationType(): AmityConversationQuery.Builder {
        return AmityConversationQuery.Builder()
    }

    /**
     * Both types() and all() use AmityChannelQueryByTypes. all() passes an empty list, which
     * leaves the types set empty, the same as that builder's own default.
     */
    fun types(types: List<AmityChannel.Type>): AmityChannelQueryByTypes.Builder {
        return AmityChannelQueryByTypes.Builder().types(types)
    }

    fun all(): AmityChannelQueryByTypes.Builder {
        return AmityChannelQueryByTypes.Builder().types(ArrayList())
    }
}
