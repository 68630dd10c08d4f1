/*
 * Stores one page of a follow query: files, users and follows all go in one UserDatabase
 * transaction, and the same dto is returned unchanged.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoFollowQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores one page of a follow query in one transaction: files, users, then the follows.
 */
interface EkoFollowQueryMapper : EkoObjectMapper<EkoFollowQueryDto, EkoFollowQueryDto> {
    companion object {
        val MAPPER: EkoFollowQueryMapper = object : EkoFollowQueryMapper {
            override fun map(dto: EkoFollowQueryDto): EkoFollowQueryDto {
                val db = UserDatabase.get()
                db.runInTransaction {
                    // Files and users are written before the follows, so the rows the follows
                    // refer to are stored first.
                    EkoObjectPersister.persistChanges(dto.files, EkoFileMapper.MAPPER, db.fileDao())
                    EkoObjectPersister.persistChanges(dto.users, EkoUserMapper.MAPPER, db.userDao())
                    // Follows go straight to followDao().save rather than through persistChanges.
                    db.followDao().save(dto.follows.map { EkoFollowMapper.MAPPER.map(it) })
                }
                return dto
            }
        }
    }
}
