package io.melsator.common.utils

import kotlinx.serialization.json.Json

/** The SDK's JSON settings: server and stored payloads may carry fields this version does not know. */
val json: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

@JvmName("provideJson")
fun getJson(): Json = json
