/*
 * Turns post DTOs into post flag records holding only the post id and its flag. The output keeps
 * the input's size and order, and localFlag is left for PostFlagLocalDataStore to fill from stored
 * rows.
 */
package com.elvivik.socialcloud.sdk.social.data.post.flag

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.EkoPostFlag

class PostFlagEntityMapper : EntityMapper<EkoPostDto, EkoPostFlag>() {

  override fun map(list: List<EkoPostDto>): List<EkoPostFlag> {
    // The list is sized up front because each DTO yields exactly one record.
    val communityFlags = ArrayList<EkoPostFlag>(list.size)
    for (commentDto in list) {
      val postFlag = EkoPostFlag()
      postFlag.postId = commentDto.postId
      postFlag.flag = commentDto.flag
      communityFlags.add(postFlag)
    }
    return communityFlags
  }
}
