package com.elvivik.socialcloud.sdk.social.data.poll

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPollMapper
import com.syvavia.ekosdk.internal.entity.PollEntity

/** Turns the polls of an answer into their stored rows, in order. */
internal class PollEntityMapper : EntityMapper<EkoPollDto, PollEntity>() {

    override fun map(list: List<EkoPollDto>): List<PollEntity> = list.map { EkoPollMapper().map(it) }
}
