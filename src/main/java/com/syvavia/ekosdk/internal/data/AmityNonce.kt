/*
 * Defines integer identifiers, one per kind of synchronized list such as feeds, memberships and
 * reaction lists; each value is distinct within 101–117.
 */
package com.syvavia.ekosdk.internal.data

object AmityNonce {
    const val USER_FOLLOW = 101
    const val CHANNEL_MEMBERSHIP = 103
    const val COMMUNITY_MEMBERSHIP = 102
    const val GLOBAL_FEED = 104
    const val USER_FEED = 105
    const val GLOBAL_FEED_V5 = 106
    const val COMMUNITY_FEED = 107
    const val USER_LIST = 108
    const val COMMUNITY_LIST = 109
    const val COMMENT_LIST = 110
    const val REACTION_LIST = 111
    const val FOLLOWING_LIST = 112
    const val REACTION_POST_LIST = 113
    const val REACTION_COMMENT_LIST = 114
    const val REACTION_MESSAGE_LIST = 115
    const val FOLLOWER_LIST = 116
    const val CHANNEL_LIST = 117
}
