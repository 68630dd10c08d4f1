package com.syvavia.ekosdk.internal.keycreator

/**
 * Describes one query stream: [toMap] holds its parameters (their hash keys the stored page ids)
 * and [optionalFilterQuery] an extra SQL condition on its rows ("" for none).
 */
interface QueryStreamKeyCreator {
    fun toMap(): Map<String, Any>
    fun optionalFilterQuery(): String
}
