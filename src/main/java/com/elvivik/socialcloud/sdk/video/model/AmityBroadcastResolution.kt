package com.elvivik.socialcloud.sdk.video.model

/**
 * This class contains default resolution values to use for bitrate.
 * This resolutions are the default ones.
 */
enum class AmityBroadcastResolution(
    /**
     * Resolution width.
     */
    val width: Int,

    /**
     * Resolution height.
     */
    val height: Int,

    /**
     * Default bitrate, affects the network bandwidth
     */
    val bitrate: Int,

    /**
     * Aspect ratio of the resolution.
     */
    val ratio: Double,

    /**
     * Readable name that could be used to provide better ux.
     */
    val readableName: String
){
    /**
     * Standard 480p Resolution
     */
    SD_480P(
        width = 854,
        height = 480,
        bitrate = 1216,
        ratio = 1.77,
        readableName = "SD"
    ),

    /**
     * Standard 720p Resolution
     */
    HD_720P(
        width = 1280,
        height = 720,
        bitrate = 2496,
        ratio = 1.77,
        readableName = "HD"
    ),

    /**
     * Standard 1080p Resolution
     */
    FHD_1080P(
        width = 1920,
        height = 1080,
        bitrate = 4992,
        ratio = 1.77,
        readableName = "FHD"
    )
}
