package io.melsator.sdk.main

/** The SDK feature whose audio asks the host to duck its own. */
enum class DuckingRequest {
    TWITTER,
}
