package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import common.helpers.H
import common.helpers.collapse
import common.helpers.expand
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SbMissionsTermsBinding

/**
 * A mission's terms and conditions: a title with a toggle that opens and folds the terms text.
 * Links in the terms go to the listener set with [setOnLinkClicked].
 */
class OfferTermsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SbMissionsTermsBinding.inflate(LayoutInflater.from(context), this)

    private var extraExpandAnim: ((Float) -> Unit)? = null

    private var onLinkClicked: ((String) -> Unit)? = null

    var terms: CharSequence?
        get() = binding.termsText.text
        set(value) {
            binding.termsText.text = value
        }

    init {
        orientation = VERTICAL
        binding.termsTitle.text = H.getString(R.string.mission___terms_and_conditions)
        binding.termsToggle.setImageResource(R.drawable.ic_chevron_down)
        binding.termsText.isVisible = false
        binding.termsText.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                onLinkClicked?.invoke(url)
            }
        }
        binding.termsTitle.setOnClickListener { toggle() }
        binding.termsToggle.setOnClickListener { toggle() }
    }

    /**
     * Runs [anim] each time the terms start opening, with the height that the open text will take
     * (for example to scroll the page along, as TermsScrollCallback does).
     */
    fun setExtraExpandAnim(anim: (Float) -> Unit) {
        extraExpandAnim = anim
    }

    fun setOnLinkClicked(listener: (String) -> Unit) {
        onLinkClicked = listener
    }

    private fun toggle() {
        val text = binding.termsText
        if (text.isVisible) {
            binding.termsToggle.animate().rotation(ROTATED_NONE).setDuration(ANIM_DURATION_ROTATE_ICON).start()
            text.collapse()
        } else {
            binding.termsToggle.animate().rotation(ROTATED_HALF_CIRCLE).setDuration(ANIM_DURATION_ROTATE_ICON).start()
            text.measure(
                MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val estimatedHeight = text.measuredHeight.toFloat()
            text.expand()
            extraExpandAnim?.invoke(estimatedHeight)
        }
    }

    private companion object {
        const val ANIM_DURATION_ROTATE_ICON = 250L
        const val ROTATED_HALF_CIRCLE = 180f
        const val ROTATED_NONE = 0f
    }
}
