package com.syvavia.ekosdk.internal.keycreator

/**
 * Describes one query stream: [toMap] holds its parameters (their hash keys the stored page ids)
 * and [getFilterQuery] the SQL condition that picks its rows from the local table.
 */
interface DynamicQueryStreamKeyCreator : QueryStreamKeyCreator {
    override fun toMap(): Map<String, Any>
    fun getFilterQuery(): String

    override fun optionalFilterQuery(): String = getFilterQuery()
}
