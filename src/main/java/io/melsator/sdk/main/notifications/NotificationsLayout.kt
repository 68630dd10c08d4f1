package io.melsator.sdk.main.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import io.melsator.common.extensions.getDp
import io.melsator.sdk.R
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType

const val TAG = "NotificationsLayout"
private const val ANIMATION_DURATION = 350L
private const val DISMISS_INTERVAL = 8000L
private const val FACTOID_DISMISS_INTERVAL = 120000L
private const val TWEET_DISMISS_INTERVAL = 60000L
private const val PREDICTIONS_DISMISS_INTERVAL = 60000L
private const val PREDICTIONS_RESULT_DISMISS_INTERVAL = 17000L

/**
 * These helpers pin one side of a view to the same side of the parent.
 */
fun ConstraintSet.setBottomSide(v: Int, margin: Int) =
    connect(v, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)

fun ConstraintSet.setEndSide(v: Int, margin: Int = 0) =
    connect(v, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)

fun ConstraintSet.setStartSide(v: Int, margin: Int = 0) =
    connect(v, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)

fun ConstraintSet.setTopSide(v: Int, margin: Int) =
    connect(v, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)

fun List<Notification>.filterNotifications(
    destinationId: Int?,
    isPopupOpened: Boolean,
    isScreenPortrait: Boolean
): List<Notification> {
    // The first onboarding or game-end notification is chosen if it may show here. In portrait,
    // any screen but the onboarding, user name or watch party ones. In landscape, only home with
    // no popup open.
    val predictionEndOnboarding = firstOrNull {
        (it.type in listOf(NotificationType.PredictionOnboarding, NotificationType.PredictionGameEnd))
                && ((isScreenPortrait && destinationId !in listOf(
            R.id.fragmentOnboardingWelcome,
            R.id.fragmentPredictionsOnboarding,
            R.id.fragmentUserName,
            R.id.fragmentSybeMex
        )) || (!isScreenPortrait && destinationId == R.id.fragmentHome && !isPopupOpened))
    }

    // When one is found, it is shown alone and every other notification is hidden.
    return if (predictionEndOnboarding != null) {
        listOf(predictionEndOnboarding)
    } else {
        filter {
            // On the predictions onboarding screen, types accepted by isLikePrediction are
            // dropped. PredictionOnboarding can only pass through the branch above.
            !(destinationId == R.id.fragmentPredictionsOnboarding && isLikePrediction(it.type))
        }
            .filter { it.type != NotificationType.PredictionOnboarding }
    }
}

/**
 * The column of in-app notifications on the main screen. Tooltips that point at it sit just above
 * the notifications it shows and are told (onChildAdded) when one more arrives.
 */
class NotificationsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Called after each notification view is added. */
    var onChildAdded: (() -> Unit)? = null

    /** Room between a tooltip's bottom and its anchor: above the notifications while any show. */
    val tooltipBottomMargin: Int
        get() = if (shouldAttachBottomToParent()) getDp(8f) else height + getDp(8f)

    /** With no notification shown there is nothing to stand on, so a tooltip goes to the bottom. */
    fun shouldAttachBottomToParent(): Boolean = childCount == 0

    override fun onViewAdded(view: View?) {
        super.onViewAdded(view)
        onChildAdded?.invoke()
    }
}
