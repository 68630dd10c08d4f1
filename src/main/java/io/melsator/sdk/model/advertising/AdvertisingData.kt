/*
 * Holds one advertising setting for a single overlay and advertising type, with the parent's id
 * and type, display frequency, media and enabled flag.
 */
package io.melsator.sdk.model.advertising

import io.melsator.sdk.model.sdksettings.SdkOverlayType

data class AdvertisingData(
    val parentId: String,
    val type: String,
    val templateId: String,
    val overlayName: String,
    val overlayType: SdkOverlayType,
    val advertisingType: AdvertisingType,
    val frequency: Int,
    val images: List<AdvertisingImage> = emptyList(),
    val videos: List<AdvertisingVideo> = emptyList(),
    val isEnable: Boolean
)
