package com.syvavia.ekosdk.internal.token

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * A page of a query stream whose rows are picked by the key creator's filter.
 */
class DynamicQueryStreamQueryToken(
    dynamicQueryStreamKeyCreator: DynamicQueryStreamKeyCreator,
    next: String?,
    previous: String?,
    ids: List<String>
) : QueryStreamQueryToken(dynamicQueryStreamKeyCreator, next, previous, ids)
