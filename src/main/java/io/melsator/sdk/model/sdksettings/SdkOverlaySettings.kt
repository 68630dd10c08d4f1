/*
 * Groups optional per-overlay settings and custom overlay params into one value that
 * kotlinx.serialization can encode.
 */
package io.melsator.sdk.model.sdksettings

import io.melsator.sdk.SLRCustomOverlay
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys left out of the input decode as null.
 */
@Serializable
data class SdkOverlaySettings(
    val twitter: TwitterOverlaySettings? = null,
    val params: SLRCustomOverlay? = null,
    val betting: BettingOverlaySettings? = null,
    val games: GamesSettings? = null,
    val publicChat: PublicChatSettings? = null
)
