/*
 * Holds one poll as Gson reads it. Fields the server omits keep their defaults: UNKNOWN api keys
 * for answerType and status, and an empty answer list.
 */
package com.syvavia.ekosdk.internal.api.dto

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * A poll as the server sends it.
 */
class EkoPollDto : EkoObjectDto() {
    @SerializedName("pollId")
    var pollId: String = ""
    @SerializedName("userId")
    var userId: String = ""
    @SerializedName("question")
    var question: String = ""
    @SerializedName("answers")
    var answers: List<AmityPollAnswer> = emptyList()
    @SerializedName("answerType")
    var answerType: String = AmityPoll.AnswerType.UNKNOWN.apiKey
    @SerializedName("status")
    var status: String = AmityPoll.Status.UNKNOWN.apiKey
    /**
     * The default is the moment the object was built, not a server time, so it means nothing if
     * the server sent no closedAt.
     */
    @SerializedName("closedAt")
    var closedAt: DateTime = DateTime.now()
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false
    @SerializedName("isVoted")
    var isVoted: Boolean = false
}
