package com.elvivik.socialcloud.sdk.social.feed

import com.elvivik.socialcloud.sdk.core.AmityFile
import com.elvivik.socialcloud.sdk.core.AmityVideo
import com.elvivik.socialcloud.sdk.core.file.AmityImage

/**
 * Starts a post for one fixed target: each method returns the matching creator's builder, already
 * given this target type and id plus the main content, and leaves optional fields, build() and
 * post() to the caller. It is abstract but has no abstract members, so it is only used through a
 * subclass.
 */
abstract class AmityPostCreateDataTypeSelector constructor(
    private val targetType: String,
    private val targetId: String
) {

    fun text(text: String): AmityTextPostCreator.Builder {
        return AmityTextPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .text(text)
    }

    fun image(vararg images: AmityImage): AmityImagePostCreator.Builder {
        return AmityImagePostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .images(*images)
    }

    fun file(vararg files: AmityFile): AmityFilePostCreator.Builder {
        return AmityFilePostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .files(*files)
    }

    fun video(vararg videos: AmityVideo): AmityVideoPostCreator.Builder {
        return AmityVideoPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .videos(*videos)
    }

    /**
     * Only the poll id is preset; the poll post's text stays empty unless text() is called on the
     * returned builder.
     */
    fun poll(pollId: String): AmityPollPostCreator.Builder {
        return AmityPollPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .pollId(pollId)
    }

    fun liveStream(streamId: String): AmityLiveStreamPostCreator.Builder {
        return AmityLiveStreamPostCreator.Builder()
            .targetType(targetType)
            .targetId(targetId)
            .streamId(streamId)
    }
}
