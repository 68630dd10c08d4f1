package io.melsator.sdk.model.social

/**
 * The account image of a tweet in a larger size than the "_normal" avatar the feed sends.
 */
fun geTweetAccountUrl(url: String): String = url.replace("_normal", "_reasonably_small")
