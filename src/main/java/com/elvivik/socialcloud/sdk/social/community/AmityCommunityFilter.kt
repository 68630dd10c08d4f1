/*
 * Gives the community membership filter choices, each with its string value.
 */
package com.elvivik.socialcloud.sdk.social.community

enum class AmityCommunityFilter constructor (val value: String) {

    ALL("all"),
    MEMBER("member"),
    NOT_MEMBER("notMember")

}
