package com.syvavia.ekosdk.internal.data.model

import com.syvavia.ekosdk.internal.keycreator.GlobalFeedKeyCreator
import com.syvavia.ekosdk.internal.token.QueryStreamQueryToken

/**
 * @GlobalFeedQueryToken is used to get GlobalFeed.
 *                       It extends QueryStreamQueryToken with adding GlobalFeedKeyCreator with the parent.
 */
class GlobalFeedQueryToken(
        next: String? = null,
        previous: String? = null,
        ids: List<String> = emptyList()
) : QueryStreamQueryToken(GlobalFeedKeyCreator(), next, previous, ids)
