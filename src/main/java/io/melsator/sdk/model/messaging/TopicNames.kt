package io.melsator.sdk.model.messaging

// Chat server topic name prefixes.
private const val GROUP_TOPIC_PREFIX = "grp"
private const val CHANNEL_TOPIC_PREFIX = "chn"
private const val USER_TOPIC_PREFIX = "usr"
private const val P2P_TOPIC_PREFIX = "p2p"

fun isGroupTopic(topicId: String): Boolean =
    topicId.startsWith(GROUP_TOPIC_PREFIX) || topicId.startsWith(CHANNEL_TOPIC_PREFIX)

@JvmName("isGroupTopicName")
fun String.isGroupTopic(): Boolean = isGroupTopic(this)

/** A user id or a one-to-one topic. */
fun String.isP2PTopic(): Boolean = startsWith(USER_TOPIC_PREFIX) || startsWith(P2P_TOPIC_PREFIX)
