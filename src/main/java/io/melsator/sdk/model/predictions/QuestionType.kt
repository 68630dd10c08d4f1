/*
 * Maps integer ids to question kinds by their ordinal.
 */
package io.melsator.sdk.model.predictions

enum class QuestionType {
    UNSET,
    POLL,
    TRIVIA,
    PREDICTIONS,
    FACTOID,
    TWEET,
    PROMOTION;

    companion object {
        fun get(id: Int): QuestionType {
            // For example, get(2) gives TRIVIA, while any id from 7 up gives POLL.
            return if (id < values().size) values()[id] else POLL
        }
    }
}
