/*
 * Converts server streams to rows and stores whole stream answers on the user database. The socket
 * converters for stream replies parse their answer and hand it to persist.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.api.dto.EkoStreamDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.api.dto.EkoStreamListDto
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity

/**
 * Turns a server stream into its stored row.
 */
interface EkoStreamEntityMapper : EkoObjectMapper<EkoStreamDto, EkoStreamEntity> {
    companion object {
        val MAPPER: EkoStreamEntityMapper = object : EkoStreamEntityMapper {
            override fun map(dto: EkoStreamDto): EkoStreamEntity {
                // Every field is copied as is, nulls included; unlike the post and user mappers,
                // nothing is defaulted here.
                return EkoStreamEntity().apply {
                    streamId = dto.streamId
                    isReconnecting = dto.isReconnecting
                    title = dto.title
                    description = dto.description
                    metadata = dto.metadata
                    watcherData = dto.watcherData
                    broadcasterData = dto.broadcasterData
                    recordings = dto.recordings
                    thumbnailFileId = dto.thumbnailFileId
                    userId = dto.userId
                    status = dto.status
                    resolution = dto.resolution
                    isDeleted = dto.isDeleted
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }

        /** Stores the streams of an answer with their users and files, in one transaction. */
        fun persist(dto: EkoStreamListDto) {
            val db = UserDatabase.get()
            // Files and users are written before the streams that hold their ids, and a throw at
            // any step rolls back all three writes.
            db.runInTransaction {
                EkoObjectPersister.persistChanges(dto.files, EkoFileMapper.MAPPER, db.fileDao())
                EkoObjectPersister.persistChanges(dto.users, EkoUserMapper.MAPPER, db.userDao())
                // Streams go through the map above, so a field added to EkoStreamEntity is stored
                // only once map copies it.
                db.streamDao().save(dto.streams.map { MAPPER.map(it) })
            }
        }
    }
}
