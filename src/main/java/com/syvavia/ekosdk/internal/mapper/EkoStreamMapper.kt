/*
 * Copies a stored stream entity field by field into the public AmityStream, with no conversion of
 * any value.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.video.stream.AmityStream
import com.syvavia.ekosdk.internal.entity.EkoStreamEntity

/**
 * Turns a stored stream, with its thumbnail and creator attached, into the public model.
 */
internal class EkoStreamMapper {

    /**
     * Reads nothing itself: thumbnailImage and user pass through exactly as they are set on the
     * entity when this is called.
     */
    fun mapper(entity: EkoStreamEntity): AmityStream {
        return AmityStream(
            streamId = entity.streamId,
            status = entity.streamStatus,
            title = entity.title,
            description = entity.description,
            resolution = entity.resolution,
            thumbnailImage = entity.thumbnailImage,
            watcherData = entity.watcherData,
            broadcasterData = entity.broadcasterData,
            recordings = entity.recordings,
            user = entity.user,
            metadata = entity.metadata,
            isDeleted = entity.isDeleted,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }
}
