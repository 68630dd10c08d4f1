package io.melsator.common.data.video

/** The resolution and frame rate asked of remote videos: MEDIUM for few participants, LOW for many. */
enum class VideoQuality {
    LOW,
    MEDIUM,
}
