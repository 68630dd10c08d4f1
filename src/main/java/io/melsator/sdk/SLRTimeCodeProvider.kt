package io.melsator.sdk

/** Gives the host player's current position as an epoch time in milliseconds. */
interface SLRTimeCodeProvider {
    fun getEpochTimeCodeInMillis(): Long
}
