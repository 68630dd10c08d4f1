/*
 * Writes a post query's users and then its posts into the user database inside one Room
 * transaction. It returns the query object unchanged, so a converter can store a reply and pass it
 * on in one call.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the users, posts and child posts of a post query in one transaction, users first.
 */
internal interface EkoPostAndUserMapper : EkoObjectMapper<EkoPostQueryDto, EkoPostQueryDto> {
    companion object {
        @JvmField
        val MAPPER: EkoPostAndUserMapper = object : EkoPostAndUserMapper {
            override fun map(dto: EkoPostQueryDto): EkoPostQueryDto {
                val db = UserDatabase.get()
                // If any write in this block throws, Room rolls back the whole block, so users are
                // never kept without their posts or the reverse.
                db.runInTransaction {
                    EkoObjectPersister.persistChanges(dto.users, EkoUserMapper.MAPPER, db.userDao())
                    // Parent posts and child posts go into one list and are written with a single
                    // save call.
                    db.postDao().save((dto.posts + dto.children).map { EkoPostMapper.MAPPER.map(it) })
                }
                return dto
            }
        }
    }
}
