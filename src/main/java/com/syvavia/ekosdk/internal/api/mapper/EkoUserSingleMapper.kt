/*
 * Persists the files and users of a user answer, and returns the same object it was given. The
 * user-query converter reaches it by wrapping its list reply in a new EkoUserQueryDto.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoUserQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase

/**
 * Stores the users of a user query or session, and their files, in one transaction.
 */
interface EkoUserSingleMapper : EkoObjectMapper<EkoUserQueryDto, EkoUserQueryDto> {
    companion object {
        @JvmField
        val MAPPER: EkoUserSingleMapper = object : EkoUserSingleMapper {
            override fun map(dto: EkoUserQueryDto): EkoUserQueryDto {
                val db = UserDatabase.get()
                // If either write throws, both are rolled back together.
                db.runInTransaction {
                    EkoObjectPersister.persistChanges(dto.files, EkoFileMapper.MAPPER, db.fileDao())
                    EkoObjectPersister.persistChanges(dto.users, EkoUserMapper.MAPPER, db.userDao())
                }
                return dto
            }
        }
    }
}
