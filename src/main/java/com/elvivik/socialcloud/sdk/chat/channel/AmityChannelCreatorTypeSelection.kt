/*
 * Hands out type-specific channel creators, building a new instance on each call so nothing is
 * cached between calls. The standard and private entries are internal and deprecated, and they
 * point callers to communityType and liveType.
 */
package com.elvivik.socialcloud.sdk.chat.channel

class AmityChannelCreatorTypeSelection {

    fun communityType(): AmityCommunityChannelCreator {
        return AmityCommunityChannelCreator()
    }

    @Deprecated("This method is deprecated", replaceWith = ReplaceWith("AmityChannelCreatorTypeSelection().communityType()", "com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreatorTypeSelection"))
    internal fun standardType(): AmityStandardChannelCreator {
        return AmityStandardChannelCreator()
    }

    fun liveType(): AmityLiveChannelCreator {
        return AmityLiveChannelCreator()
    }

    @Deprecated("This method is deprecated", replaceWith = ReplaceWith("AmityChannelCreatorTypeSelection().liveType()", "com.elvivik.socialcloud.sdk.chat.channel.AmityChannelCreatorTypeSelection"))
    internal fun privateType(): AmityPrivateChannelCreator {
        return AmityPrivateChannelCreator()
    }

    fun conversationType(): AmityConversationChannelCreator {
        return AmityConversationChannelCreator()
    }
}
