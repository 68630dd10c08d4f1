package io.melsator.sdk.main

/** An interstitial advertising video ready to play from the local file at filePath. */
data class AdvVideo(
    val filePath: String,
    val backgroundColor: String?,
)
