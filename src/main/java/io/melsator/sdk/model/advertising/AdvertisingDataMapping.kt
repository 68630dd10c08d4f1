/*
 * Converts settings-service advertising messages into the SDK's domain models. Enum conversions
 * translate each wire constant one to one, and media and template conversions copy fields. The
 * response conversion flattens every overlay's per-type settings into one list of AdvertisingData.
 * The JvmName annotation makes Java callers see these functions as static methods of
 * AdvertisingDataKt.
 */
@file:JvmName("AdvertisingDataKt")

package io.melsator.sdk.model.advertising

import com.melsator.sdkSettings.client.GetOrganizationAdvertisingResponse
import com.melsator.sdkSettings.common.Advertising

import io.melsator.sdk.model.sdksettings.toDomain

/**
 * The when has no else branch, so a constant added to the wire enum stops compilation until it is
 * mapped here; note that OVERLAY_NAVBAR maps to NAVBAR.
 */
fun com.melsator.sdkSettings.common.AdvertisingPlacement.toDomain(): AdvertisingPlacement {
    return when (this) {
        com.melsator.sdkSettings.common.AdvertisingPlacement.ADVERTISING_PLACEMENT_UNSET -> io.melsator.sdk.model.advertising.AdvertisingPlacement.UNSET
        com.melsator.sdkSettings.common.AdvertisingPlacement.ADVERTISING_PLACEMENT_DEFAULT -> io.melsator.sdk.model.advertising.AdvertisingPlacement.DEFAULT
        com.melsator.sdkSettings.common.AdvertisingPlacement.ADVERTISING_PLACEMENT_SYBEMEX_FULLSIZE -> io.melsator.sdk.model.advertising.AdvertisingPlacement.SYBEMEX_FULLSIZE
        com.melsator.sdkSettings.common.AdvertisingPlacement.ADVERTISING_PLACEMENT_SYBEMEX_VIDEOPANEL -> io.melsator.sdk.model.advertising.AdvertisingPlacement.SYBEMEX_VIDEOPANEL
        com.melsator.sdkSettings.common.AdvertisingPlacement.ADVERTISING_PLACEMENT_OVERLAY_NAVBAR -> io.melsator.sdk.model.advertising.AdvertisingPlacement.NAVBAR
        com.melsator.sdkSettings.common.AdvertisingPlacement.UNRECOGNIZED -> AdvertisingPlacement.UNRECOGNIZED
    }
}

/**
 * Maps each wire advertising type to the domain constant of the same meaning, exhaustively, so new
 * wire constants must be added here too.
 */
fun com.melsator.sdkSettings.common.AdvertisingType.toDomain() : AdvertisingType {
    return when (this) {
        com.melsator.sdkSettings.common.AdvertisingType.ADVERTISING_TYPE_UNSET -> AdvertisingType.UNSET
        com.melsator.sdkSettings.common.AdvertisingType.ADVERTISING_TYPE_SPONSORS -> AdvertisingType.SPONSORS
        com.melsator.sdkSettings.common.AdvertisingType.ADVERTISING_TYPE_INTERSTITIALS -> AdvertisingType.INTERSTITIALS
        com.melsator.sdkSettings.common.AdvertisingType.ADVERTISING_TYPE_BANNERS -> AdvertisingType.BANNERS
        com.melsator.sdkSettings.common.AdvertisingType.UNRECOGNIZED -> AdvertisingType.UNRECOGNIZED
    }
}

/**
 * Every AdvertisingData produced from this response carries the response's id as parentId and its
 * type string as type.
 */
fun GetOrganizationAdvertisingResponse.GetOrganizationAdvertisingResponseData.toDomain(): List<AdvertisingData> {
    return attributes.toDomain(id, type)
}

/**
 * Walks every overlay in overlaySettingsMap, ignoring its key, and turns each entry of that
 * overlay's settingsMap into one AdvertisingData. Each entry's key is parsed as the number of a
 * wire AdvertisingType: a number with no constant gets null from forNumber and falls back to
 * UNRECOGNIZED, and a non-numeric key makes toInt throw. isEnable comes from the overlay, so all
 * its entries share it. Overlays whose type maps to Unrecognized contribute nothing. The
 * per-overlay lists are then flattened, so two overlays with three and two settings yield five
 * items.
 */
private fun Advertising.toDomain(parentId: String, type: String) =
    overlaySettingsMap.map { (_, advertisingOverlaySettings) ->
        advertisingOverlaySettings.settingsMap.map { (key, value) ->
            AdvertisingData(
                parentId = parentId,
                type = type,
                templateId = this.templateId,
                advertisingType = (com.melsator.sdkSettings.common.AdvertisingType.forNumber(key.toInt()) ?: com.melsator.sdkSettings.common.AdvertisingType.UNRECOGNIZED).toDomain(),
                frequency = value.frequency,
                overlayName = advertisingOverlaySettings.overlayName,
                overlayType = advertisingOverlaySettings.overlayType.toDomain(),
                images = value.imagesList.map { it.toDomain() },
                videos = value.videosList.map { it.toDomain() },
                isEnable = advertisingOverlaySettings.enabled
            )
        }.filter { it.overlayType != io.melsator.sdk.model.sdksettings.SdkOverlayType.Unrecognized }
    }.flatten()

/**
 * Copies id and name unchanged into the domain template.
 */
fun com.melsator.sdkSettings.common.AdvertisingTemplate.toDomain() : AdvertisingTemplate {
    return AdvertisingTemplate(
        id = this.id,
        name = this.name
    )
}

/**
 * Copies the name and both URLs, and maps placement through the placement conversion above.
 */
fun com.melsator.sdkSettings.common.AdvertisingImage.toDomain(): AdvertisingImage {
    return AdvertisingImage(
        name = this.name,
        previewUrl = this.previewUrl,
        fileUrl = this.fileUrl,
        placement = this.placement.toDomain()
    )
}

/**
 * Copies all four fields unchanged; videos carry a background colour where images carry a
 * placement.
 */
fun com.melsator.sdkSettings.common.AdvertisingVideo.toDomain(): AdvertisingVideo {
    return AdvertisingVideo(
        name = this.name,
        previewUrl = this.previewUrl,
        fileUrl = this.fileUrl,
        backgroundColor = this.backgroundColor
    )
}
