package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType

/**
 * Which members of a channel a member query lists: those whose membership is one of
 * [getMemberships], muted ones only when [isMuted], otherwise only unmuted ones.
 */
class AmityChannelMembershipFilter private constructor(
    private val memberships: List<String>,
    val isMuted: Boolean
) {

    fun getMemberships(): List<String> = memberships

    companion object {
        @JvmField
        val ALL = AmityChannelMembershipFilter(listOf(AmityMembershipType.MEMBER.apiKey), false)

        @JvmField
        val MUTED = AmityChannelMembershipFilter(listOf(AmityMembershipType.MEMBER.apiKey), true)

        @JvmField
        val BANNED = AmityChannelMembershipFilter(listOf(AmityMembershipType.BANNED.apiKey), false)

        /**
         * MUTED in [memberships] selects muted members; the other entries are memberships. Only
         * MUTED (or nothing) means muted, respectively all, members.
         */
        @JvmStatic
        fun fromMemberships(memberships: List<AmityChannelMembership>): AmityChannelMembershipFilter {
            val isMuted = memberships.contains(AmityChannelMembership.MUTED)
            val keys = memberships.filter { it != AmityChannelMembership.MUTED }.map { it.apiKey }.distinct()
            return AmityChannelMembershipFilter(keys.ifEmpty { listOf(AmityMembershipType.MEMBER.apiKey) }, isMuted)
        }
    }
}
