package com.syvavia.ekosdk.internal.api.mapper

import com.syvavia.ekosdk.EkoObject
import com.syvavia.ekosdk.internal.data.dao.EkoObjectDao

/**
 * Base of the persisters that store server objects.
 */
open class EkoObjectPersister {
    companion object {
        /**
         * Maps each dto to its entity and saves them: new ones are inserted, and stored ones are
         * replaced only by a copy that is not older (EkoObjectDao.save).
         */
        fun <DTO, ENTITY : EkoObject> persistChanges(
            dtoList: List<DTO>,
            mapper: EkoObjectMapper<DTO, ENTITY>,
            dao: EkoObjectDao<ENTITY>
        ) {
            dao.save(dtoList.map { mapper.map(it) })
        }
    }
}
