/*
 * Chooses the colors, stroke, icon and loading state of a prediction question button from its
 * prediction state, selection and an optional campaign color, then applies them to a
 * MaterialButton and its ProgressBar. All values are picked once in init; draw only reads them.
 */
package gr.valdelor.sportsbook.seri.base

import android.content.res.ColorStateList
import android.widget.ProgressBar
import com.google.android.material.button.MaterialButton
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.page.PredictionSection

/**
 * campaignColor is a ready color value, not a resource id, since it goes straight to the button
 * background and stroke.
 */
data class SeriQuestionButtonStyler(
    private val predictionState: PredictionSection.PredictionState,
    private val isSelected: Boolean = false,
    private val campaignColor: Int? = null
) {

    private var emptyResource = 0
    private val background: Int
    private val textColor: Int
    private val isLoadingBtn: Boolean
    private val iconResource: Int
    private val strokeColor: ColorStateList
    private var iconTint: ColorStateList? = null

    init {
        val defaultBackground = gr.valdelor.sportsbook.R.color.g100
        // Selected cases are tested first, because the third branch matches LOCKED, OPEN and
        // LOADING whatever the selection; any other state gets the black outline.
        if (
            (predictionState == PredictionSection.PredictionState.LOCKED || predictionState == PredictionSection.PredictionState.OPEN)
            && isSelected
        ) {
            background = campaignColor ?: defaultBackground
            strokeColor = ColorStateList.valueOf(campaignColor ?: H.getColor(defaultBackground))
            iconResource = emptyResource
            textColor = R.color.white
            isLoadingBtn = false
        } else if (predictionState == PredictionSection.PredictionState.LOADING && isSelected) {
            background = defaultBackground
            strokeColor = ColorStateList.valueOf(H.getColor(defaultBackground))
            iconResource = emptyResource
            textColor = R.color.smokey
            isLoadingBtn = true
        } else if (predictionState == PredictionSection.PredictionState.LOCKED || predictionState == PredictionSection.PredictionState.OPEN || predictionState == PredictionSection.PredictionState.LOADING) {
            background = R.color.white
            strokeColor = ColorStateList.valueOf(H.getColor(R.color.smokey))
            iconResource = R.drawable.ic_self_exclusion_lock
            textColor = R.color.smokey
            iconTint = ColorStateList.valueOf(H.getColor(R.color.smokey))
            isLoadingBtn = false
        } else {
            background = R.color.white
            strokeColor = ColorStateList.valueOf(H.getColor(R.color.black))
            iconResource = emptyResource
            textColor = R.color.black
            isLoadingBtn = false
        }
    }

    fun draw(button: MaterialButton, progressBar: ProgressBar) {
        // A non-null campaignColor becomes the background in every branch; only when it is null
        // does the chosen background go through H.getColor.
        campaignColor?.let { button.setBackgroundColor(it) } ?: button.setBackgroundColor(H.getColor(background))
        button.strokeColor = strokeColor
        button.setIconResource(iconResource)

        // While loading, the text is cleared and the button disabled; textColor and iconTint apply
        // only to the other cases, and a null tint is skipped.
        if (isLoadingBtn) {
            button.text = ""
            button.isEnabled = false
            progressBar.show()
        } else {
            progressBar.hide()
            button.isEnabled = true
            button.setTextColor(H.getColor(textColor))
            iconTint?.run { button.iconTint = this }
        }
    }
}
