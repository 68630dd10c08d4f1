/*
 * Stores one poll as a row of the poll table keyed by pollId. The row keeps the answers, answer
 * type, status and close time next to the viewer's vote flag. Value equality, hashing and debug
 * text cover all nine fields.
 */
package com.syvavia.ekosdk.internal.entity

import androidx.room.Entity

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.ekosdk.EkoObject
import com.google.common.base.MoreObjects
import com.google.common.base.Objects

import org.amity.types.ObjectId
import org.joda.time.DateTime

@Entity(tableName = "poll", primaryKeys = ["pollId"])
internal class PollEntity : EkoObject() {
    var pollId: String = ObjectId().toHexString()
    var userId: String = ""
    var question: String = ""
    var answers: List<AmityPollAnswer> = listOf()
    /**
     * The answer type and status are kept as apiKey strings and default to the UNKNOWN key until
     * real data is assigned.
     */
    var answerType: String = AmityPoll.AnswerType.UNKNOWN.apiKey
    var status: String = AmityPoll.Status.UNKNOWN.apiKey
    /**
     * Defaults to the moment the object is built, not to a value from the server.
     */
    var closedAt: DateTime = DateTime.now()
    var isDeleted: Boolean = false
    var isVoted: Boolean = false

    override fun getId(): String {
        return pollId
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        val entity = other as? PollEntity
        // Joda DateTime equality also compares chronology and zone, so the same closedAt instant
        // in two zones makes the entities unequal. Answers compare through the list's element
        // equals.
        return entity != null &&
                Objects.equal(pollId, entity.pollId) &&
                Objects.equal(userId, entity.userId) &&
                Objects.equal(question, entity.question) &&
                Objects.equal(answers, entity.answers) &&
                Objects.equal(answerType, entity.answerType) &&
                Objects.equal(status, entity.status) &&
                Objects.equal(closedAt, entity.closedAt) &&
                Objects.equal(isDeleted, entity.isDeleted) &&
                Objects.equal(isVoted, entity.isVoted)
    }

    override fun hashCode(): Int {
        return Objects.hashCode(
                pollId,
                userId,
                question,
                answers,
                answerType,
                status,
                closedAt,
                isDeleted,
                isVoted
        )
    }

    override fun internalToString(toStringHelper: MoreObjects.ToStringHelper?): String {
        toStringHelper?.let {
            it.add("pollId", pollId)
            it.add("userId", userId)
            it.add("question", question)
            it.add("answers", answers)
            it.add("answerType", answerType)
            it.add("status", status)
            it.add("closedAt", closedAt)
            it.add("isDeleted", isDeleted)
            it.add("isVoted", isVoted)
        }
        return super.internalToString(toStringHelper)
    }
}
