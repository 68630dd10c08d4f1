/*
 * Builds a fresh poll entity from a poll DTO by copying its fields across; the poll persister
 * hands it to its save routine to turn server data into rows.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoPollDto
import com.syvavia.ekosdk.internal.entity.PollEntity

internal class EkoPollMapper : EkoObjectMapper<EkoPollDto, PollEntity> {
    override fun map(dto: EkoPollDto?): PollEntity {
        val entity = PollEntity()

        // A null DTO throws here, so callers must pass a value; each field is copied as is, with
        // no defaults or conversion.
        dto!!.let {
            entity.pollId = it.pollId
            entity.userId = it.userId
            entity.question = it.question
            entity.answers = it.answers
            entity.answerType = it.answerType
            entity.status = it.status
            entity.closedAt = it.closedAt
            entity.isDeleted = it.isDeleted
            entity.isVoted = it.isVoted
            entity.createdAt = it.createdAt
            entity.updatedAt = it.updatedAt
        }

        return entity
    }
}
