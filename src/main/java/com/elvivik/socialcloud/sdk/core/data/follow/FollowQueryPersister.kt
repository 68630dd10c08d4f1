/*
 * Saves one follow info response locally in a fixed order: files, then users, then follow
 * statuses, then follow counts, each mapped from the DTO first.
 */
package com.elvivik.socialcloud.sdk.core.data.follow

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.follow.count.FollowCountEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.EkoFollowListDto

import io.reactivex.rxjava3.core.Completable

class FollowQueryPersister : QueryPersister<EkoFollowListDto>() {

    override fun persist(dto: EkoFollowListDto) : Completable {
        // All four mappings run when persist is called, because andThen arguments are built
        // eagerly. Each write starts only after the previous one completes, and an error skips the
        // rest. The file and user Completables come from io.reactivex and go through toV3 so they
        // can chain with the rxjava3 ones.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(dto.files))
            .toV3()
            .andThen(UserLocalDataStore()
                .saveUsers(UserEntityMapper().map(dto.users))
                .toV3())
            .andThen(FollowLocalDataStore()
                .saveFollow(FollowEntityMapper().map(dto.follows)))
            .andThen(FollowLocalDataStore()
                .saveFollowCount(FollowCountEntityMapper().map(dto.followCounts)))

    }
}
