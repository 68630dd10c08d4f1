/*
 * Writes one category query response to local storage: its files first, then its categories.
 */
package com.elvivik.socialcloud.sdk.social.data.category

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.CommunityCategoryQueryDto
import io.reactivex.rxjava3.core.Completable

class CategoryQueryPersister : QueryPersister<CommunityCategoryQueryDto>() {

    /** Stores the avatar files first, then the categories. */
    override fun persist(dto: CommunityCategoryQueryDto): Completable {
        // toV3 converts the file save so that it can chain. andThen starts the category save only
        // after the file save completes, and a failed file save skips it. A null results list
        // saves no categories.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .toV3()
            .andThen(
                CategoryLocalDataStore()
                    .saveCategories(CategoryEntityMapper().map(dto.results.orEmpty()))
            )
    }
}
