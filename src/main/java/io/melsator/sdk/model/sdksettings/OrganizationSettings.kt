/*
 * Holds an organization's settings as a serializable value; only id and overlays are required, and
 * the other fields default to null.
 */
package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

@Serializable
data class OrganizationSettings(
    val id: String,
    val overlays: List<SdkOverlay>,
    val name: String? = null,
    val buttonIcon: String? = null,
    val tinodeHost: String? = null,
    val pub: Pub? = null,
    val getStream: GetStreamSettings? = null,
)
