package com.syvavia.ekosdk.internal.token

import com.syvavia.ekosdk.internal.keycreator.DynamicQueryStreamKeyCreator

/**
 * A page of a query stream whose rows are picked by the key creator's filter.
 */
class DynamicQueryStreamQueryToken(
    keyCreator: DynamicQueryStreamKeyCreator,
    next: String?,
    previous: String?,
    queryIdList: List<String>
) : QueryStreamQueryToken(keyCreator, next, previous, queryIdList)
