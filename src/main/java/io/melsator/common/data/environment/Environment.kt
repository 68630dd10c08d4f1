package io.melsator.common.data.environment

/** The server the SDK talks to and the key of the partner it is built for. */
data class Environment(
    val baseGRPCUrl: String,
    val baseGRPCPort: Int,
    val sdkKey: String,
)
