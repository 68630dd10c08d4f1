/*
 * Shows a collapsible terms-and-conditions block in a RecyclerView row, made of an HTML body, an
 * optional title bar and a toggle icon. A tap on the toggle flips a local expanded flag and
 * reports the new state and the row position through TermsAndConditionsViewHolderListener.
 * bindData reapplies whatever expanded state it is given, so the state lasts across recycling only
 * if the caller passes it back. Link taps in the body go to the same listener. On the toggle icon,
 * the selected state means collapsed.
 */
package common.viewholders

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.R

class TermsAndConditionsViewHolder(view: View, val internalSateListener: TermsAndConditionsViewHolderListener) : RecyclerView.ViewHolder(view) {
    private val titleHolder: View = itemView.findViewById(R.id.ll_title_holder)
    private val title: TextView = itemView.findViewById(R.id.tv_terms_and_conditions_title)
    private val body: TextView = itemView.findViewById(R.id.tv_terms_and_conditions_body)
    private val expandCollapseToggle: ImageView = view.findViewById(R.id.iv_expand_collapse_toggle)
    /**
     * Mirrors the body's visibility. bindData overwrites it on every bind, and each toggle tap
     * flips it.
     */
    private var isExpanded = false

    init {
        // Selected marks the collapsed state, so a fresh holder starts selected until bindData
        // runs.
        expandCollapseToggle.isSelected = !isExpanded
        expandCollapseToggle.setOnClickListener { toggleView ->
            isExpanded = !isExpanded
            toggleView.isSelected = !isExpanded
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no current
            // position, and the listener receives that value unchanged.
            internalSateListener.onExpandCollapseChanged(isExpanded, adapterPosition)
        }
        body.isClickable = true
        // Link taps inside the HTML body are reported to onUrlClicked with the tapped URL.
        body.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                internalSateListener?.onUrlClicked(url)
            }
        }
    }

    fun bindData(termsStr: String?, titleStr: String?, termsAreExpanded: Boolean, isInCasinoLeagues: Boolean) {
        // Legacy mode separates block elements with blank lines, and a null string clears the
        // body.
        body.text = if (termsStr != null) HtmlCompat.fromHtml(termsStr, HtmlCompat.FROM_HTML_MODE_LEGACY) else null
        isExpanded = termsAreExpanded
        if (termsAreExpanded) {
            setStateToExpanded()
        } else {
            setStateToCollapsed()
        }

        // In casino leagues the title is a fixed string and titleHolder is always shown.
        if (isInCasinoLeagues) {
            titleHolder.visibility = View.VISIBLE
            title.text = H.getString(R.string.casino_tournament___button_terms_and_conditions)
        } else {
            // A null or empty title hides the whole title bar instead of showing an empty one.
            if (titleStr.isNullOrEmpty()) {
                titleHolder.visibility = View.GONE
            } else {
                titleHolder.visibility = View.VISIBLE
                title.text = titleStr
            }
        }

        if (isInCasinoLeagues) {
            // Casino rows get a g800 title bar and 16sp text, while other rows get g600 and 12sp.
            // The row background is g900 in both cases.
            setUiAttributes(R.color.g800, 16f)
        } else {
            setUiAttributes(R.color.g600, 12f)
        }
    }

    private fun setUiAttributes(
        titleColorRes: Int,
        textSize: Float
    ) {
        itemView.setBackgroundColor(H.getColor(R.color.g900))
        titleHolder.setBackgroundColor(H.getColor(titleColorRes))

        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        body.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    private fun setStateToExpanded() {
        expandCollapseToggle.isSelected = false
        body.visibility = View.VISIBLE
    }

    private fun setStateToCollapsed() {
        expandCollapseToggle.isSelected = true
        body.visibility = View.GONE
    }

    interface TermsAndConditionsViewHolderListener {
        fun onExpandCollapseChanged(isExpanded: Boolean, adapterPosition: Int)
        fun onUrlClicked(url: String)
    }
}
