/*
 * Copies a server file's id, type, url, attributes and times into a new EkoFileEntity with no
 * defaults applied.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto

/**
 * Turns a server file into its stored row.
 */
interface EkoFileMapper : EkoObjectMapper<EkoFileDto, EkoFileEntity> {
    companion object {
        @JvmField
        val MAPPER: EkoFileMapper = object : EkoFileMapper {
            override fun map(dto: EkoFileDto): EkoFileEntity = EkoFileEntity().apply {
                fileId = dto.fileId
                type = dto.type
                fileUrl = dto.fileUrl
                attributes = dto.attributes
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
