/*
 * Groups the fields common to every question into one immutable value, so they can be passed
 * around together; as a data class it gets field-wise equality, hashing and copy.
 */
package io.melsator.sdk.model.predictions

import com.melsator.interactive.common.QuestionAppearance
import com.melsator.interactive.common.QuestionNotification
import com.melsator.interactive.common.QuestionOptions
import com.melsator.interactive.common.QuestionStatus
import com.melsator.interactive.common.Sponsorship
import java.util.Date

internal data class QuestionProtoCommon(
    val id: String,
    val type: com.melsator.interactive.common.QuestionType,
    val subject: String,
    val options: QuestionOptions,
    val appearance: QuestionAppearance,
    val sponsorship: Sponsorship,
    val notification: QuestionNotification,
    val activatedAt: Date?,
    val answerSetAt: Date?,
    val isMarketClosed: Boolean,
    val status: QuestionStatus,

    val streamTime: Long? = null,
    val silent: Boolean = false
)
