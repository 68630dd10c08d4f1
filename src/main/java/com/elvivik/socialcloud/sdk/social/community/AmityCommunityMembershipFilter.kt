package com.elvivik.socialcloud.sdk.social.community

/**
 * Which members of a community a member query lists, by the filter's name in requests.
 */
enum class AmityCommunityMembershipFilter(val apiKey: String) {
    ALL("all")
}
