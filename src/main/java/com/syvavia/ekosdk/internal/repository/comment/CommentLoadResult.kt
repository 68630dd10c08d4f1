package com.syvavia.ekosdk.internal.repository.comment

/**
 * One page loaded by hand: the [token] of the page after it ("" when there is none) and the
 * [ids] of the items it held, in order.
 */
data class CommentLoadResult(val token: String, val ids: List<String>)
