package io.melsator.sdk.model.sdksettings

/** The overlays the server lists for one organization. */
data class OverlaysListResponse(
    val id: String,
    val overlays: List<SdkOverlay>,
)
