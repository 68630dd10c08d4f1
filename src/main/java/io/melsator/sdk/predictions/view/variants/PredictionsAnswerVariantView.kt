/*
 * Defines one answer option of a predictions view: implementers supply the text, icons, result and
 * backing view, and toggle selection or show and hide results. Default helpers format percentages,
 * animate a value over 400 ms with deceleration, and derive colours by setting an alpha on a
 * primary colour, a themed wrong-answer colour or white. Helpers that read resources go through
 * `view.context`, so `view` must be set before they are called.
 */
package io.melsator.sdk.predictions.view.variants

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import io.melsator.sdk.R
import io.melsator.sdk.predictions.view.colorByAttribute

internal interface PredictionsAnswerVariantView {

    var text: String?
    var icon: String?
    var view: View
    var roundedIcon: String?
    var centeredIcon: String?
    var result: String?

    fun select(value: Boolean, primaryColor: Int)

    fun showResult(resultPrc: Float, selected: Boolean, primaryColor: Int)

    fun hideResult()

    fun animateResults(startValue: Float, endValue: Float, update: (Float) -> Unit) {
        // The start value is pushed at once, so the UI shows it before the animator's first frame.
        update(startValue)
        val valueAnimator = ValueAnimator.ofFloat(startValue, endValue)
        valueAnimator.duration = 400
        valueAnimator.addUpdateListener { update(valueAnimator.animatedValue as Float) }
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.start()
    }

    fun formatPercentage(value: Float): String {
        // Uses the default locale, hence both ".0" and ",0" are removed; for example, 12.0 becomes
        // "12.0%" and then "12%", while 12.5 stays "12.5%".
        return "%.1f".format(value).plus("%").replace(".0", "").replace(",0", "")
    }

    fun getSelectionBorderColor(primaryColor: Int): Int = primaryColor

    /**
     * Alpha 51 of 255 is about 20% opacity and 127 is about 50%; these two levels recur for
     * backgrounds and progress fills below.
     */
    fun getSelectionBackgroundColor(primaryColor: Int): Int = ColorUtils.setAlphaComponent(primaryColor, 51)

    fun getPollsAnswerProgressColor(primaryColor: Int): Int = ColorUtils.setAlphaComponent(primaryColor, 127)

    fun getPollsAnswerBackgroundColor(primaryColor: Int): Int = ColorUtils.setAlphaComponent(primaryColor, 51)

    fun getRightAnswerColor(primaryColor: Int) = primaryColor

    fun getRightAnswerProgressColor(primaryColor: Int): Int = ColorUtils.setAlphaComponent(primaryColor, 127)

    fun getRightAnswerBackgroundColor(primaryColor: Int): Int = ColorUtils.setAlphaComponent(primaryColor, 51)

    /**
     * Resolves the colour from the theme attribute, passing the incorrect-answer colour resource
     * as the second argument.
     */
    fun getWrongAnswerColor(): Int = view.context.colorByAttribute(
        R.attr.slrPredictionsWrongAnswerColor,
        R.color.slr_predictions_incorrect
    )

    fun getWrongAnswerProgressColor(): Int = ColorUtils.setAlphaComponent(
        view.context.colorByAttribute(
            R.attr.slrPredictionsWrongAnswerColor,
            R.color.slr_predictions_incorrect
        ),
        127
    )

    fun getWrongAnswerBackgroundColor(): Int = ColorUtils.setAlphaComponent(
        view.context.colorByAttribute(
            R.attr.slrPredictionsWrongAnswerColor,
            R.color.slr_predictions_incorrect
        ),
        51
    )

    fun getProgressColor(): Int = ColorUtils.setAlphaComponent(
        ContextCompat.getColor(view.context, R.color.slr_white),
        51
    )

    /**
     * White at alpha 25 (about 10%), lighter than the 51 used for `getProgressColor`.
     */
    fun getBackgroundColor(): Int = ColorUtils.setAlphaComponent(
        ContextCompat.getColor(view.context, R.color.slr_white),
        25
    )
}
