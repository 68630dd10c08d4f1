/*
 * Serializable configuration made up of an app id, a key and an enabled flag.
 */
package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

@Serializable
data class GetStreamSettings(
    val appId: String,
    val key: String,
    val isEnabled: Boolean
)
