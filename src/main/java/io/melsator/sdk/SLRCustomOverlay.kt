package io.melsator.sdk

import kotlinx.serialization.Serializable

/**
 * An overlay the host app adds to the SDK menu through MelsaTor.addCustomOverlays: a menu entry
 * with its own name and icon that opens the given page.
 */
@Serializable
data class SLRCustomOverlay(
    val id: String,
    val name: String,
    val iconUrl: String? = null,
    val url: String,
)
