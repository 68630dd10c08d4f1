package com.syvavia.ekosdk.internal.token

import co.amity.rxremotemediator.AmityQueryToken
import com.syvavia.ekosdk.internal.keycreator.QueryStreamKeyCreator

/**
 * One fetched page of a query stream: the ids it held, in order, and the tokens of the pages
 * after and before it, keyed by the stream's parameters.
 */
open class QueryStreamQueryToken(
    queryStreamKeyCreator: QueryStreamKeyCreator,
    next: String?,
    previous: String?,
    ids: List<String>
) : AmityQueryToken(queryStreamKeyCreator.toMap(), ids, next, previous)
