package com.elvivik.socialcloud.sdk.social.post

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.elvivik.socialcloud.sdk.social.feed.AmityPollAnswer
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.post.PollCreateUseCase
import io.reactivex.Single
import org.joda.time.Minutes

/**
 * Utility class to create poll objects .
 */
class AmityPollBuilder private constructor(
  question: String,
  answers: List<AmityPollAnswer.Data>,
  answerType: AmityPoll.AnswerType,
  closedIn: Long
) {

  private val question: String
  private val answers: List<AmityPollAnswer.Data>
  private val answerType: AmityPoll.AnswerType
  /**
   * Duration in milliseconds, passed to the use case with the answer type reduced to its apiKey
   * string.
   */
  private val closedIn: Long

  fun create(): Single<String> = PollCreateUseCase().execute(
    question,
    answers,
    answerType.apiKey,
    closedIn
  ).toV2()

  /**
   * Values are stored as given; the Builder applies no checks, so an empty answer list or a zero
   * duration pass through.
   */
  init {
    this.question = question
    this.answers = answers
    this.answerType = answerType
    this.closedIn = closedIn
  }

  class Builder(question: String) {
    private val question: String

    private var answers: List<AmityPollAnswer.Data>
    private var answerType: AmityPoll.AnswerType
    /**
     * The zero here is always overwritten in init with the default duration.
     */
    private var closedIn: Long = 0

    /**
     * @param question question of the poll
     */

    init {
      this.question = question
      this.answers = emptyList()
      this.answerType = AmityPoll.AnswerType.SINGLE
      // Default is one hour: 60 minutes × 60,000 ms = 3,600,000 ms.
      this.closedIn = Minutes.minutes(60).toStandardDuration().millis
    }

    /**
     * Adds answers to the poll creator
     *
     * @param answers answers choices the poll creator
     * @return Builder to maintain the fluent style of the code.
     */
    fun answers(answers: List<AmityPollAnswer.Data>) = apply { this.answers = answers }

    /**
     * Adds answer type of the poll
     *
     * @param answerType answer type of the poll creator
     * @return Builder to maintain the fluent style of the code.
     */
    fun answerType(answerType: AmityPoll.AnswerType) = apply { this.answerType = answerType }

    /**
     * Expects milliseconds, the same unit as the default; for example 30 minutes is 1,800,000.
     */
    fun closedIn(closedIn: Long) = apply { this.closedIn = closedIn }

    fun build(): AmityPollBuilder {
      return AmityPollBuilder(question, answers, answerType, closedIn)
    }
  }

}
