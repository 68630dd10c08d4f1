/*
 * Community membership states keyed by API string; fromApiKey maps null or unknown keys to MEMBER.
 */
package com.syvavia.ekosdk.community.membership.query

enum class AmityCommunityMembership(val value: String) {
    MEMBER("member"),
    BANNED("banned");

    companion object {
        fun fromApiKey(value: String?): AmityCommunityMembership {
            return values().firstOrNull { it.value == value } ?: MEMBER
        }
    }
}
