/*
 * Flattens mention DTOs into user mentionees, keeping input order and duplicates.
 */
package com.elvivik.socialcloud.sdk.core.data.mention

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto

@Deprecated("Do not store Dto in entity object. To refactor this later on.")
class MentioneeModelMapper {

    @Suppress("DEPRECATION")
    fun map(dtos: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mentionees = mutableListOf<AmityMentionee>()
        dtos.forEach {dto ->
            if(AmityMentionType.enumOf(dto.type) == AmityMentionType.USER) {
                dto.userIds?.forEach {
                    // Each user id becomes one AmityMentionee.USER, with null as its second
                    // argument.
                    mentionees.add(AmityMentionee.USER(it, null))
                }
            }
        }
        return mentionees
    }


}
