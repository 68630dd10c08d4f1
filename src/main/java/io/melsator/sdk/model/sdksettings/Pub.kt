package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** The organization's public key, as a JSON Web Key (elliptic curve: crv, x, y). */
@Serializable
data class Pub(
    val alg: String,
    val crv: String,
    val kid: String,
    val kty: String,
    val x: String,
    val y: String,
)
