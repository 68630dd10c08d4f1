/*
 * Turns file DTOs into file entities, one per DTO, through EkoFileMapper.MAPPER.
 */
package com.elvivik.socialcloud.sdk.core.data.file

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.mapper.EkoFileMapper

class FileEntityMapper : EntityMapper<EkoFileDto, EkoFileEntity>() {

    override fun map(dtos:List<EkoFileDto>): List<EkoFileEntity> {
        // Order is kept, and an empty list maps to an empty list.
        return dtos
            .map { EkoFileMapper.MAPPER.map(it) }
    }
}
