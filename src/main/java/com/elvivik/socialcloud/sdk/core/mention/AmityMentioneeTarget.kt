/*
 * Holds a mention target's type and user ids, both optional and null by default.
 */
package com.elvivik.socialcloud.sdk.core.mention

class AmityMentioneeTarget constructor(val type: String? = null,
                                       val userIds: List<String>? = null) {
}
