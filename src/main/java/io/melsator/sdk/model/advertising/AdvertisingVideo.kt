/*
 * Holds one advertising video's name, preview and file URLs and its background color.
 */
package io.melsator.sdk.model.advertising

data class AdvertisingVideo(
    val name: String,
    val previewUrl: String,
    val fileUrl: String,
    val backgroundColor: String
)
