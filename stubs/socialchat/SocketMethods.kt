// Part of the social-chat stand-in (see SocialChatStandIn): the methods that the SDK calls over its
// socket, by the names its requests give (SocketRequest.method()), each done on ChatNetwork.
package socialchat

import com.google.gson.JsonObject

internal object SocketMethods {

    fun call(network: ChatNetwork, me: String, method: String, body: JsonObject): JsonObject = with(network) {
        when (method) {
            "v3/user.update" -> updateUser(me, body)
            "v3/user.getList" -> getUsers(body.list("userIds"))
            "v3/user.query" -> queryUsers(body)
            "user.flag", "user.unflag" -> flagUser(me, body.str("userId"), method == "user.flag")
            "user.isFlagByMe" -> isFlaggedByMe(me, body.str("userId").orEmpty())
            "v3/channel.create" -> createChannel(me, body)
            "v3/channel.createConversation", "channel.createConversation" -> createConversation(me, body)
            "v3/channel.get" -> getChannel(me, body.str("channelId"))
            "v3/channel.join" -> joinChannel(me, body.str("channelId"))
            "v3/channel.leave" -> leaveChannel(me, body.str("channelId"))
            "v3/channel.update" -> updateChannel(me, body)
            "v3/channel.query" -> queryChannels(me, body)
            "v3/channel.addUsers" -> changeMembers(me, body.str("channelId"), "add", body.list("userIds"))
            "v3/channel.removeUsers" -> changeMembers(me, body.str("channelId"), "remove", body.list("userIds"))
            "v3/channel.banUsers" -> changeMembers(me, body.str("channelId"), "ban", body.list("userIds"))
            "v3/channel.unbanUsers" -> changeMembers(me, body.str("channelId"), "unban", body.list("userIds"))
            "v3/channel.addRoleToUsers" -> changeMembers(me, body.str("channelId"), "addRole", body.list("userIds"), body.str("role"))
            "v3/channel.removeRoleFromUsers" -> changeMembers(me, body.str("channelId"), "removeRole", body.list("userIds"), body.str("role"))
            "v3/channel.queryUsers", "v4/channel.queryUsers" -> queryMembers(me, body.str("channelId"), body)
            "channel.setMuted" -> JsonObject().also { muteChannel(body.str("channelId"), body["mutePeriod"]?.asLong ?: 0, null) }
            "channel.setMutedUsers" -> JsonObject().also { muteChannel(body.str("channelId"), body["mutePeriod"]?.asLong ?: 0, body.list("userIds")) }
            // The server forgets who reads a channel when a connection drops; nothing more is kept of it here.
            "channel.startReading", "channel.startReadings", "channel.stopReading" -> JsonObject()
            "v3/message.create" -> createMessage(me, body)
            "v3/message.query" -> queryMessages(me, body)
            "v3/message.get" -> getMessages(me, listOfNotNull(body.str("messageId")))
            "v3/message.getList" -> getMessages(me, body.list("messageIds"))
            "v3/message.update" -> updateMessage(me, body)
            "v3/message.delete" -> deleteMessage(me, body.str("messageId"))
            "v3/message.flag", "v3/message.unflag" -> flagMessage(me, body.str("messageId"), method == "v3/message.flag")
            "v3/message.isFlaggedByMe" -> isFlaggedByMe(me, body.str("messageId").orEmpty())
            "reaction.add", "reaction.remove" -> changeReaction(me, body, method == "reaction.add")
            "reaction.query" -> body.options().let { queryReactions(body.str("referenceId"), body.str("referenceType"), it.str("reactionName"), it) }
            "v3/comment.create" -> createComment(me, body)
            "v3/comment.update" -> updateComment(me, body.str("commentId"), body)
            "v3/comment.query" -> queryComments(me, body)
            "v3/community-feed.query" -> queryPosts(me, "community", body.str("communityId"), body.str("sortBy"), body["isDeleted"]?.asBooleanOrNull(), emptyList(), body.options())
            "v3/user-feed.query" -> queryPosts(me, "user", body.str("userId"), body.str("sortBy"), body["isDeleted"]?.asBooleanOrNull(), body.list("dataTypes"), body.options())
            "v4/global-feed.query" -> globalFeed(me, body.options())
            "v3/community.getRecommendedList" -> listedCommunities(me, trending = false)
            "v3/community.getTopTrendingList" -> listedCommunities(me, trending = true)
            "v4/followers.getList" -> queryFollows(body.str("userId") ?: me, true, body.str("status"), body.options())
            "v4/following.getList" -> queryFollows(body.str("userId") ?: me, false, body.str("status"), body.options())
            "v3/video-streaming.create" -> createStream(me, body)
            "v3/video-streaming.get" -> getStream(body.str("streamId"))
            "v3/video-streaming.dispose" -> disposeStream(me, body.str("streamId"))
            "v3/video-streaming.getVideoStreamingUrl" -> streamUrl(body.str("streamId"), body.str("format"))
            "v3/video-streaming.query" -> queryStreams(body)
            "v3/network-settings.getChat" -> chatSettings()
            "notification.getSetting" -> notificationSetting(me, body)
            "notification.saveSetting" -> JsonObject().also { saveNotificationSetting(me, body) }
            else -> throw ChatError(ChatError.BAD_REQUEST, "unknown method $method")
        }
    }
}
