package io.melsator.sdk.model.social

import kotlinx.serialization.Serializable

/** A post of a followed Twitter account, with the account it comes from. */
@Serializable
data class Tweet(
    val id: String,
    val metaData: MetaData,
) {
    @Serializable
    data class MetaData(
        val twitterId: String,
        val account: String,
        val accountImage: String,
    )
}
