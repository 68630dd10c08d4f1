/*
 * A ConstraintLayout row that shows one answer variant: its text, an optional big or small image,
 * a selection highlight and, after answering, a tinted percentage bar. Property setters write
 * straight into the inflated binding, and the image setters also move the text margin so the text
 * clears the image. select only tints the border and background. The showResult overloads pick
 * colors from selection and from whether the answer is right, wrong or unknown, then setProgress
 * waits for layout and animates the bar width and label to the target percent.
 */
package io.melsator.sdk.predictions.view.variants

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.gone
import io.melsator.common.extensions.visible
import io.melsator.common.extensions.visibleIf
import io.melsator.sdk.databinding.SlrPredictionsVariantRowBinding
import io.melsator.sdk.predictions.PredictionVariant
import io.melsator.sdk.predictions.view.createRoundRect8
import io.melsator.sdk.predictions.view.load
import io.melsator.sdk.predictions.view.setRoundedCorners

class PredictionsVariantRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr), PredictionsAnswerVariantView, TriviaResultView {

    /**
     * Inflated with this row as parent, so every bound view exists before any property setter
     * below runs.
     */
    private val binding = SlrPredictionsVariantRowBinding.inflate(LayoutInflater.from(context), this)
    override var view: View = binding.root

    override var text: String? = null
        set(value) {
            field = value
            binding.slrVariantText.text = value
        }

    override var result: String? = null
        set(value) {
            field = value
            // The label is made visible even when the value is null.
            binding.slrResultPrcText.visible()
            binding.slrResultPrcText.text = value
        }

    override var centeredIcon: String? = null
        set(value) {
            field = value
            setSmallIcon(value)
        }

    override var roundedIcon: String? = null
        set(value) {
            field = value
            // Nothing in this class undoes the rounding, so a later centeredIcon still shows
            // rounded corners.
            binding.slrVariantSmallIcon.setRoundedCorners()
            setSmallIcon(value)
        }

    override var icon: String? = null
        set(value) {
            field = value
            // With a big image the text starts at 64dp and the main layout gets a 12dp top margin;
            // without one, 16dp and 0.
            binding.slrVariantBigIcon.visibleIf(value != null)
            value?.let {
                binding.slrVariantBigIcon.load(value)
            }
            (binding.slrVariantText.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = getDp(if(value != null) 64f else 16f)
                binding.slrVariantText.layoutParams = this
            }
            (binding.slrVariantMainLayout.layoutParams as LayoutParams).apply {
                setMargins(leftMargin, getDp(if(value != null) 12f else 0f), rightMargin, bottomMargin)
                binding.slrVariantMainLayout.layoutParams = this
            }
        }

    init {
        // A property initializer does not run the custom setter, so this call is what hides the
        // big image and applies the 16dp and 0 margins at creation.
        icon = null
    }

    override fun select(value: Boolean, primaryColor: Int) {
        // The border is drawn only when the row is selected, while the background tint is reset in
        // both cases.
        binding.slrVariantBorder.background =
            if (value)
                createRoundRect8(color = getSelectionBorderColor(primaryColor))
            else
                null
        binding.slrVariantMainLayout.backgroundTintList = ColorStateList.valueOf(
            if (value)
                getSelectionBackgroundColor(primaryColor)
            else
                getBackgroundColor()
        )

    }

    override fun hideResult() {
        binding.slrResultPrcText.gone()
        binding.slrRightIcon.gone()
        binding.slrPredictionProgress.gone()
    }

    @SuppressLint("SetTextI18n")
    override fun showResult(variant: PredictionVariant, primaryColor: Int) = with(variant) {
        // When rightness is not to be shown, isRight is null and the row is treated like a poll
        // answer, using the selection border color.
        val isRight = if(displayIsRight) variant.isRight else null
        val isSelected = selected
        // Alpha is lowered here but never raised back by this class.
        if(translucent) alpha = 0.2f
        binding.slrRightIcon.visibleIf(isRight == true)
        val borderColor = when {
            isRight == true -> getRightAnswerColor(primaryColor)
            isRight == false -> getWrongAnswerColor()
            else -> getSelectionBorderColor(primaryColor)
        }
        // Example: a selected wrong answer gets the wrong-answer border, background and bar, while
        // an unselected right answer gets no border and the default background but still the
        // right-answer bar color.
        binding.slrVariantBorder.background = if(isSelected) createRoundRect8(color = borderColor) else null
        binding.slrVariantMainLayout.backgroundTintList = ColorStateList.valueOf(
            if(isSelected && isRight == true) getRightAnswerBackgroundColor(primaryColor)
            else if (isSelected && isRight == false) getWrongAnswerBackgroundColor()
            else getBackgroundColor()
        )
        binding.slrPredictionProgress.backgroundTintList = ColorStateList.valueOf(
            if(isSelected && isRight == null) getPollsAnswerProgressColor(primaryColor)
            else if(isRight == true) getRightAnswerProgressColor(primaryColor)
            else if(isSelected && isRight == false) getWrongAnswerProgressColor()
            else getProgressColor()
        )
        setProgress(variant.percent)
    }

    /**
     * Poll overload: there is no right or wrong, only selected or not.
     */
    @SuppressLint("SetTextI18n")
    override fun showResult(resultPrc: Float, isSelected: Boolean, primaryColor: Int) {
        binding.slrVariantMainLayout.backgroundTintList = ColorStateList.valueOf(
            if(isSelected) getPollsAnswerBackgroundColor(primaryColor)
            else getBackgroundColor()
        )
        binding.slrPredictionProgress.backgroundTintList = ColorStateList.valueOf(
            if(isSelected) getPollsAnswerProgressColor(primaryColor)
            else getProgressColor()
        )
        setProgress(resultPrc)
    }

    @SuppressLint("SetTextI18n")
    private fun setProgress(resultPrc: Float) {
        binding.slrResultPrcText.visible()
        // Runs once just before the next draw, when widths are measured. Example: a 100px bar in a
        // 400px row starts at 25, and the animation runs from 25 to the target.
        OneShotPreDrawListener.add(binding.slrPredictionProgress) {
            val variantMainLayoutWidth = binding.slrVariantMainLayout.width
            // current progress width as a percentage of the row width
            val progress = binding.slrPredictionProgress.width * 100f / variantMainLayoutWidth
            animateResults(progress, resultPrc) { result ->
                val lp = binding.slrPredictionProgress.layoutParams
                // Example: result 40 in a 400px row sets the bar to 160px.
                lp.width = (variantMainLayoutWidth * result / 100f).toInt()
                binding.slrPredictionProgress.layoutParams = lp
                binding.slrResultPrcText.text = formatPercentage(result)
            }
        }
        binding.slrPredictionProgress.visible()
    }

    private fun setSmallIcon(value: String?) {
        binding.slrVariantSmallIcon.visibleIf(value != null)
        value?.let {
            binding.slrVariantSmallIcon.load(value)
        }
        (binding.slrVariantText.layoutParams as LayoutParams).apply {
            // The small image needs 60dp of text margin, slightly less than the 64dp used for the
            // big image.
            marginStart = getDp(if(value != null) 60f else 16f)
            binding.slrVariantText.layoutParams = this
        }
    }
}
