package io.melsator.sdk.model.deeplink

import java.io.Serializable

/** A screen of the SDK, named by [uri], and what to do there. */
data class DeepLink(val uri: String, val payload: Payload?) : Serializable
