package io.melsator.sdk.model.predictions

/**
 * How a question's images are laid out; the proto's QuestionImages maps here by number.
 */
enum class QuestionImages {
    UNSET;

    companion object {
        fun get(id: Int): QuestionImages = values().getOrElse(id) { UNSET }
    }
}

data class InsightItem(
    val id: String,
    val title: String,
    val image: String?,
    val images: QuestionImages,
)

data class TweetItem(
    val tweetId: String,
    val questionId: String,
    val title: String,
    val account: String,
    val body: String,
    val verified: Boolean,
    val image: String?,
) {
    // A history item is identified by its question, as InsightItem is.
    val id: String get() = questionId
}

/**
 * The user's points balance and the points just won (shown as a plus).
 */
data class PredictionsPoints(
    val points: Int,
    val plusPoints: Int,
)
