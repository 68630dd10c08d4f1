package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** The Twitter accounts the Twitter overlay follows. */
@Serializable
data class TwitterOverlaySettings(
    val accounts: MutableList<String>,
)
