/*
 * Models a poll as an immutable value that can be parcelled between Android components. Its answer
 * type and status are sealed singletons that map from API strings, and unrecognized strings fall
 * back to an UNKNOWN case instead of failing.
 */
package com.elvivik.socialcloud.sdk.social.feed

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime

@Parcelize
data class AmityPoll(val pollId: String,
                     val userId: String,
                     val question: String,
                     val answers: List<AmityPollAnswer>,
                     val answerType: AnswerType,
                     val status: Status,
                     val closedAt: DateTime,
                     val isDeleted: Boolean,
                     val isVoted: Boolean,
                     val createdAt: DateTime,
                     val updatedAt: DateTime) : Parcelable {
    sealed class AnswerType(val apiKey: String) : Parcelable {
        @Parcelize
        object SINGLE : AnswerType("single")

        @Parcelize
        object MULTIPLE : AnswerType("multiple")

        @Parcelize
        object UNKNOWN : AnswerType("unknown")

        companion object {
            /**
             * Matching is exact, so "single" gives SINGLE, but "Single" or "" gives UNKNOWN, as
             * does "unknown" itself through the else branch.
             */
            fun fromApiKey(apiKey: String): AnswerType {
                return when (apiKey) {
                    SINGLE.apiKey -> SINGLE
                    MULTIPLE.apiKey -> MULTIPLE
                    else -> UNKNOWN
                }
            }
        }
    }

    sealed class Status(val apiKey: String) : Parcelable {
        @Parcelize
        object OPEN : Status("open")

        @Parcelize
        object CLOSED : Status("closed")

        @Parcelize
        object UNKNOWN : Status("unknown")

        companion object {
            /**
             * Same exact matching as AnswerType: "closed" gives CLOSED, and anything unmatched
             * gives UNKNOWN.
             */
            fun fromApiKey(apiKey: String): Status {
                return when (apiKey) {
                    OPEN.apiKey -> OPEN
                    CLOSED.apiKey -> CLOSED
                    else -> UNKNOWN
                }
            }
        }
    }
}
