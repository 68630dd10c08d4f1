/*
 * Identifies an advertising template by its id and display name.
 */
package io.melsator.sdk.model.advertising

data class AdvertisingTemplate(
    val id: String,
    val name: String
)
