/*
 * Displays a padded, rounded, stroked info box with an optional title, text and type icon. The two
 * bind overloads do the same work, one for SpannedString text and one for SpannableString text.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.text.SpannableString
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SbMissionsFeedbackMessageBinding
import gr.valdelor.sportsbook.models.missions.ui.InfoMessageType
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRoundedWithStroke

class OfferInfoMessageView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: SbMissionsFeedbackMessageBinding = SbMissionsFeedbackMessageBinding.inflate(LayoutInflater.from(context), this)

    init {
        val padding = H.getDimension(R.dimen.generic_margin_large).toInt()

        setPadding(padding, padding, padding, padding)

        setBackgroundRoundedWithStroke(
            H.getColor(R.color.g600),
            H.getColor(R.color.cloud_burst),
            radius = H.getDimension(R.dimen.generic_radius_large)
        )

        // Full width and content height.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(title: String, text: SpannedString?, type: InfoMessageType): Unit? =
        with(binding) {
            // An empty title, null or empty text, or a type without iconResId each hide the
            // matching view.
            messageTitle.isVisible = title.isNotEmpty()
            messageText.isVisible = !text.isNullOrEmpty()
            messageIcon.isVisible = type.iconResId != null
            messageTitle.text = title
            messageText.text = text

            // When iconResId is null the previous image stays but is hidden. This last expression
            // is null in that case and Unit otherwise, which is why bind returns Unit?.
            type.iconResId?.let { messageIcon.setImageResource(it) }
        }

    /**
     * Mirrors the SpannedString overload line for line.
     */
    fun bind(title: String, text: SpannableString?, type: InfoMessageType): Unit? =
        with(binding) {
            messageTitle.isVisible = title.isNotEmpty()
            messageText.isVisible = !text.isNullOrEmpty()
            messageIcon.isVisible = type.iconResId != null
            messageTitle.text = title
            messageText.text = text

            type.iconResId?.let { messageIcon.setImageResource(it) }
        }
}
