package io.melsator.sdk.model.predictions

import androidx.annotation.ColorInt
import com.melsator.interactive.common.QuestionStatus
import io.melsator.common.extensions.parseColor
import io.melsator.sdk.SLRVideoPlayer
import java.util.Date

private const val UNSET_EVENT_ID = -1L

/** The options of a question, by type: factoid, tweet or promotion. */
interface QuestionOptions

/**
 * Each field is null when the server sent an empty string.
 */
data class FactoidOptions(
    val body: String?,
    val image: String?,
    val video: String?,
    val thumbnail: String?,
    val urlLabel: String?,
    val url: String?,
) : QuestionOptions

/**
 * tweetId and account are null when empty; verified is copied from a proto boolean, so after
 * mapping it is never null.
 */
data class TweetOptions(
    val tweetId: String?,
    val account: String?,
    val verified: Boolean?,
) : QuestionOptions

/**
 * mode defaults to DEFAULT when it is not given.
 */
data class FactoidVideo(
    val thumbnail: String,
    val url: String,
    val type: SLRVideoPlayer.Type,
    val mode: SLRVideoPlayer.Mode = SLRVideoPlayer.Mode.DEFAULT,
)

/** What a factoid popup shows, built by Question.toFactoid. */
data class Factoid(
    val title: String,
    val body: String?,
    val logo: String?,
    val image: String?,
    val video: FactoidVideo?,
    val sponsorLogo: String?,
    val images: QuestionImages,
    val urlLabel: String?,
    val webUrl: String?,
    @ColorInt val titleColor: Int?,
    val notification: QuestionNotification?,
)

/**
 * Copied field by field from each proto answer, keeping the server's order.
 */
data class QuestionAnswer(
    val id: String,
    val text: String,
    val correct: Boolean,
    val selected: Boolean,
    val percentage: Float,
)

/** Colors of the answer cards; isDefault marks a question that set none of them. */
data class QuestionAppearance(
    @ColorInt val correctAnswerBgColor: Int?,
    @ColorInt val neutralAnswerBgColor: Int?,
    @ColorInt val wrongAnswerBgColor: Int?,
    @ColorInt val correctAnswerButtonBgColor: Int?,
    @ColorInt val neutralAnswerButtonBgColor: Int?,
    @ColorInt val wrongAnswerButtonBgColor: Int?,
    val showQuestionIcon: Boolean,
    val isDefault: Boolean,
    val images: QuestionImages = QuestionImages.UNSET,
)

/** The in-app notification of a question; text and subject are set for a result notification. */
data class QuestionNotification(
    val title: String?,
    val description: String?,
    val image: String?,
    @ColorInt val primaryColor: Int?,
    val points: Int,
    val tweetOptions: TweetOptions?,
    @ColorInt val indicatorColor: Int? = null,
    val text: String? = null,
    val subject: String? = null,
)

/**
 * streamTime stays null unless the proto marks it present; silent and streamTime default to false
 * and null for other callers.
 */
data class Question(
    val id: String,
    val eventId: Long,
    val type: QuestionType,
    val subject: String,
    val options: QuestionOptions?,
    val appearance: QuestionAppearance,
    val notification: QuestionNotification?,
    val sponsorLogo: String?,
    val answers: List<QuestionAnswer>,
    val correctAnswerId: String?,
    /** Closed for voting. */
    val isClosed: Boolean,
    val resolved: Boolean,
    val activatedAt: Date?,
    val answerSetAt: Date?,
    val streamTime: Long? = null,
    val silent: Boolean = false,
)

/**
 * Turns only the empty string into null; a blank string such as a single space stays as it is.
 */
private fun String.orNull(): String? = ifEmpty { null }

/**
 * Only positive millis make a Date: 1000 gives one second after the epoch, while 0 (the proto
 * default) and negatives give null.
 */
private fun Long.toDateOrNull(): Date? = if (this > 0L) Date(this) else null

private fun com.melsator.interactive.common.TweetOptions.toDomain() =
    TweetOptions(tweetId = tweetId.orNull(), account = account.orNull(), verified = verified)

/**
 * Chooses by which option the proto set; the not-set case and any unlisted case give null.
 */
private fun com.melsator.interactive.common.QuestionOptions.toDomain(): QuestionOptions? =
    when (optionsCase) {
        // Runs every factoid field through orNull, so empty strings become null.
        com.melsator.interactive.common.QuestionOptions.OptionsCase.FACTOID -> with(factoid) {
            FactoidOptions(
                body = body.orNull(),
                image = image.orNull(),
                video = video.orNull(),
                thumbnail = thumbnail.orNull(),
                urlLabel = urlLabel.orNull(),
                url = url.orNull()
            )
        }
        com.melsator.interactive.common.QuestionOptions.OptionsCase.TWEET -> tweet.toDomain()
        // Promotion fields are passed through without orNull.
        com.melsator.interactive.common.QuestionOptions.OptionsCase.PROMOTION -> with(promotion) {
            PromotionOptions(sponsorship, banner, type, promotionWallet)
        }
        else -> null
    }

private fun com.melsator.interactive.common.QuestionAppearance.toDomain(): QuestionAppearance {
    // The raw strings are kept so that isDefault can be decided before parsing.
    val colors = listOf(
        correctAnswerBgColor, neutralAnswerBgColor, wrongAnswerBgColor,
        correctAnswerButtonBgColor, neutralAnswerButtonBgColor, wrongAnswerButtonBgColor
    )
    // isDefault is true only when all six color strings are blank, so one set color makes it
    // false. An imagesValue outside the enum's range falls back to UNSET through
    // QuestionImages.get.
    return QuestionAppearance(
        correctAnswerBgColor = correctAnswerBgColor.parseColor(),
        neutralAnswerBgColor = neutralAnswerBgColor.parseColor(),
        wrongAnswerBgColor = wrongAnswerBgColor.parseColor(),
        correctAnswerButtonBgColor = correctAnswerButtonBgColor.parseColor(),
        neutralAnswerButtonBgColor = neutralAnswerButtonBgColor.parseColor(),
        wrongAnswerButtonBgColor = wrongAnswerButtonBgColor.parseColor(),
        showQuestionIcon = showQuestionIcon,
        isDefault = colors.all { it.isBlank() },
        images = QuestionImages.get(imagesValue)
    )
}

/**
 * tweetOptions is mapped only when the proto has them; indicatorColor, text and subject keep their
 * null defaults.
 */
private fun com.melsator.interactive.common.QuestionNotification.toDomain() =
    QuestionNotification(
        title = title.orNull(),
        description = description.orNull(),
        image = image.orNull(),
        primaryColor = primaryColor.parseColor(),
        points = points,
        tweetOptions = if (hasTweetOptions()) tweetOptions.toDomain() else null
    )

/**
 * A question without an event of its own (loaded by id) gets the unset event id -1.
 */
internal fun com.melsator.interactive.common.Question.toDomain(eventId: Long = UNSET_EVENT_ID): Question =
    Question(
        id = id,
        eventId = eventId,
        type = QuestionType.get(typeValue),
        subject = subject,
        options = if (hasOptions()) options.toDomain() else null,
        appearance = appearance.toDomain(),
        notification = if (hasNotification()) notification.toDomain() else null,
        sponsorLogo = sponsorship.logo.orNull(),
        answers = answersList.map { QuestionAnswer(it.id, it.text, it.correct, it.selected, it.percentage) },
        correctAnswerId = correctAnswerId.orNull(),
        isClosed = marketClosed,
        resolved = status == QuestionStatus.QUESTION_STATUS_RESOLVED,
        activatedAt = activatedAt.toDateOrNull(),
        answerSetAt = answerSetAt.toDateOrNull(),
        streamTime = if (hasStreamTime()) streamTime else null,
        silent = silent
    )
