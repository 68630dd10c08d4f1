/*
 * Lists the states a watch party participant can have.
 */
package io.melsator.sdk.model.calls

/**
 * Serialized by constant name inside the participant status JSON.
 */
enum class ParticipantStatus {
    Active,
}
