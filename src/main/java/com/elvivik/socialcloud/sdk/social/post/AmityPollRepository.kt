package com.elvivik.socialcloud.sdk.social.post

class AmityPollRepository {

    /** Starts a poll with the given question; answers, type and duration are set on the builder. */
    fun createPoll(question: String): AmityPollBuilder.Builder = AmityPollBuilder.Builder(question)
}
