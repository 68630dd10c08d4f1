/*
 * Builds protobuf client messages for subscribe, leave, set and get requests, and returns each one
 * unsent for the caller to transmit. Every builder stores the caller-chosen id on the inner
 * request. Mode strings come either from the caller, such as getMode output, or from the
 * Permissions constants. Text payloads are encoded as UTF-8 bytes.
 */
package io.melsator.common.data.tinode

import com.google.protobuf.ByteString
import pbx.Model

private const val TOPIC_NEW = "new"
const val TOPIC_FND = "fnd"
private const val SUB = "sub"
private const val TOPIC_DESC = "desc"
private const val ANON = "N"
private const val UTF_8 = "UTF-8"

/**
 * The requested mode goes in the set query of the subscribe itself, so joining and asking for
 * access travel in one message.
 */
internal fun subToTopicMsg(id: String, topicId: String, mode: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setSub(
        Model.ClientSub.newBuilder().setId(id).setTopic(topicId).setSetQuery(
            Model.SetQuery.newBuilder().setSub(
                Model.SetSub.newBuilder().setMode(mode)
            )
        )
    ).build()
}

internal fun unsubFromTopicMsg(
    id: String,
    topicId: String,
    unsub: Boolean
): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setLeave(
        Model.ClientLeave.newBuilder().setId(id).setTopic(topicId).setUnsub(unsub)
    ).build()
}

/**
 * Carries the same sub mode as subToTopicMsg, but inside a set request instead of a subscribe, so
 * it changes the mode without a join.
 */
internal fun setWpStatusMsg(id: String, topicId: String, mode: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setSet(
        Model.ClientSet.newBuilder().setId(id).setTopic(topicId).setQuery(
            Model.SetQuery.newBuilder().setSub(
                Model.SetSub.newBuilder().setMode(mode)
            )
        )
    ).build()
}

/**
 * Subscribes to the topic name "new" with a description set query. The public text becomes UTF-8
 * bytes, the auth default is "JRPAS" plus W ("JRPASW"), and the anon default is the ANON string.
 * The get query asks for desc in the same request.
 */
internal fun createTopicMsg(id: String, public: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setSub(
        Model.ClientSub.newBuilder().setId(id).setTopic(TOPIC_NEW).setSetQuery(
            Model.SetQuery.newBuilder().setDesc(
                Model.SetDesc.newBuilder().setPublic(
                    ByteString.copyFrom(public, UTF_8)
                ).setDefaultAcs(
                    Model.DefaultAcsMode.newBuilder().setAnon(ANON)
                        .setAuth(DEFAULT_GRP_MODE.plus(W_PERMISSION))
                )
            )
        ).setGetQuery(Model.GetQuery.newBuilder().setWhat(TOPIC_DESC))
    ).build()
}

/**
 * Unlike setWpStatusMsg, the sub query names another user and always applies the fixed "JRPASW"
 * mode rather than a caller-chosen one.
 */
internal fun inviteUserToTopicMsg(id: String, topicId: String, userId: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setSet(
        Model.ClientSet.newBuilder().setId(id).setTopic(topicId).setQuery(
            Model.SetQuery.newBuilder().setSub(
                Model.SetSub.newBuilder().setUserId(userId)
                    .setMode(DEFAULT_GRP_MODE.plus(W_PERMISSION))
            )
        )
    ).build()
}

internal fun subToFndMsg(id: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder()
        .setSub(Model.ClientSub.newBuilder().setId(id).setTopic(TOPIC_FND)).build()
}

/**
 * The json text is not parsed here; it is copied as UTF-8 bytes into the private field of the fnd
 * topic description.
 */
internal fun setContactsToFndMsg(id: String, json: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setSet(
        Model.ClientSet.newBuilder().setId(id).setTopic(TOPIC_FND).setQuery(
            Model.SetQuery.newBuilder().setDesc(
                Model.SetDesc.newBuilder().setPrivate(
                    ByteString.copyFrom(json, UTF_8)
                )
            )
        )
    ).build()
}

/**
 * Uses the SUB what-value, so this is the same query shape as getTopicSubsMsg, aimed at the fnd
 * topic.
 */
internal fun getFndContactsMsg(id: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setGet(
        Model.ClientGet.newBuilder().setId(id).setTopic(TOPIC_FND).setQuery(
            Model.GetQuery.newBuilder().setWhat(SUB)
        )
    ).build()
}

/**
 * Requests the topic's description; for a user's topic, the user.
 */
internal fun getTopicDescMsg(id: String, topicId: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setGet(
        Model.ClientGet.newBuilder().setId(id).setTopic(topicId).setQuery(
            Model.GetQuery.newBuilder().setWhat(TOPIC_DESC)
        )
    ).build()
}

/**
 * Requests the topic's subscribers.
 */
internal fun getTopicSubsMsg(id: String, topicId: String): Model.ClientMsg {
    return Model.ClientMsg.newBuilder().setGet(
        Model.ClientGet.newBuilder().setId(id).setTopic(topicId).setQuery(
            Model.GetQuery.newBuilder().setWhat(SUB)
        )
    ).build()
}
