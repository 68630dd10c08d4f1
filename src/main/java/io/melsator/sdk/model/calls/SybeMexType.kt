package io.melsator.sdk.model.calls

/**
 * Stored by constant name in SybeMexStatus.partyType.
 */
enum class SybeMexType {
    PUBLIC,
    REGULAR,
}
