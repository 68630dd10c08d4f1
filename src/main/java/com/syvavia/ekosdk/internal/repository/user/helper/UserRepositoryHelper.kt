/*
 * Turns stored user and follow entities into the public SDK models. A user entity first gets its
 * avatar file loaded from the file DAO by avatarFileId, then is mapped with EkoUserMapper.
 * Follow-status entities are mapped directly. Follow info joins a relationship's status with the
 * stored counts.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import androidx.annotation.WorkerThread

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.mapper.EkoUserFollowStatusMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper

internal class UserRepositoryHelper {

    /**
     * Reads the file table synchronously and changes the entity passed in. Nothing is attached
     * when there is no avatarFileId or no file row for it.
     */
    @WorkerThread
    private fun attachDataToUser(userEntity: UserEntity): UserEntity =
        userEntity.apply {
            userEntity.avatarFileId?.let { avatarId ->
                UserDatabase.get().fileDao().getByIdNow(avatarId)?.let { userEntity.setAvatarFile(it) }
            }
        }

    @WorkerThread
    private fun mapToExternalModel(userEntity: UserEntity): AmityUser = EkoUserMapper().map(userEntity)

    fun attachDataAndMapToExternal(userEntity: UserEntity) =
        attachDataToUser(userEntity).let { mapToExternalModel(it) }


    @WorkerThread
    private fun mapToExternalModel(userFollowStatusEntity: EkoUserFollowStatusEntity): AmityFollowRelationship = EkoUserFollowStatusMapper().map(userFollowStatusEntity)

    /**
     * Despite its name, nothing is attached here; it only maps.
     */
    fun attachDataAndMapToExternal(userFollowStatusEntity: EkoUserFollowStatusEntity) =
        mapToExternalModel(userFollowStatusEntity)

    /**
     * A null following or follower count becomes 0, so a count row with neither count gives a
     * status with 0 and 0.
     */
    fun attachUserFollowInfoDataAndMapToExternal(followRelationship: AmityFollowRelationship, followCountEntity: EkoFollowCountEntity): AmityUserFollowInfo {
        val userFollowInfoEntity = AmityUserFollowInfo(
                followRelationship.status,
                followCountEntity.followingCount ?: 0,
                followCountEntity.followerCount ?: 0)
        return userFollowInfoEntity
    }

}
