/*
 * Shows a mission's terms and conditions as HTML inside a collapsible section whose expanded state
 * comes from the model. Tapping the toggle flips a local flag and reports it, with the adapter
 * position, to the listener. Link taps in the body are passed on to the same listener as URLs.
 */
package casino.viewholders

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoMissionItem
import common.helpers.H
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemCasinoMissionTermsAndConditionsBinding

class CasinoMissionTermsAndConditionsViewHolder(
    private val binding: ItemCasinoMissionTermsAndConditionsBinding,
    val internalStateListener: TermsAndConditionsViewHolderListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Local mirror of the model's flag; every bind overwrites it.
     */
    private var isExpanded: Boolean = false

    init {
        binding.apply {
            // The toggle's selected state is the inverse of expanded, so selected means collapsed,
            // matching setStateToCollapsed.
            ivExpandCollapseToggle.isSelected = !isExpanded
            ivExpandCollapseToggle.setOnClickListener {
                isExpanded = !isExpanded

                // Only the icon changes here; the body's visibility follows
                // setStateToExpanded/Collapsed, which only bind calls.
                it.isSelected = !isExpanded

                internalStateListener.onExpandCollapseChanged(isExpanded, adapterPosition)
            }
        }

        binding.tvTermsAndConditionsBody.isClickable = true

        // Link taps inside the HTML body reach onLinkClick and are forwarded as URL strings to the
        // listener.
        binding.tvTermsAndConditionsBody.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                internalStateListener.onUrlClicked(url)
            }
        }
    }

    fun bind(model: CasinoMissionItem.CasinoMissionTNCHtmlItem) {
        binding.tvTermsAndConditionsBody.text =
            HtmlCompat.fromHtml(model.text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        isExpanded = model.isExpanded

        if (isExpanded) {
            setStateToExpanded()
        } else {
            setStateToCollapsed()
        }

        binding.tvTermsAndConditionsTitle.text =
            H.getString(R.string.casino_tournament___button_terms_and_conditions)
    }

    private fun setStateToExpanded() {
        binding.ivExpandCollapseToggle.isSelected = false
        binding.tvTermsAndConditionsBody.visibility = View.VISIBLE
    }

    private fun setStateToCollapsed() {
        binding.ivExpandCollapseToggle.isSelected = true

        binding.tvTermsAndConditionsBody.visibility = View.GONE
    }

    interface TermsAndConditionsViewHolderListener{
        fun onExpandCollapseChanged(isExpanded: Boolean, adapterPosition: Int)
        fun onUrlClicked(url: String)
    }
}
