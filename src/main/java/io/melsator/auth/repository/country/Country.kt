/*
 * Serializable country entry whose dial code maps to the dial_code key; only code is required, and
 * flag is never serialized.
 */
package io.melsator.auth.repository.country

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Country(
    val name: String = "",
    @SerialName("dial_code") val dialCode: String = "",
    val code: String,
    @Transient val flag: String = ""
)
