/*
 * Binds a row with an offers button, a heading and terms text, and colours the heading and terms
 * for a dark or light theme. A button click passes the button's current label to the listener, so
 * bindData should run before clicks matter.
 */
package common.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R

class UnifiedOffersHubViewHolder(view: View, private val listener: UnifiedOffersHubViewHolderListener) : RecyclerView.ViewHolder(view){

    private val offerButton: View = view.findViewById(R.id.ll_unified_offers_button)
    private val buttonTitle: TextView = view.findViewById(R.id.tv_title)
    private val title: TextView = view.findViewById(R.id.tv_hub_offers_title)
    private val tncText: TextView = view.findViewById(R.id.tv_hub_offers_conditions)

    init {
        offerButton.setOnClickListener {
            // The label is read when the click happens, not captured at bind time, so a reused
            // holder reports the title it was last bound with.
            listener.unifiedOffersButtonClicked(buttonTitle.text.toString())
        }
    }

    fun bindData(
        titleText: String,
        hasDarkTheme: Boolean
    ) {
        this.buttonTitle.text = titleText
        if (hasDarkTheme) {
            this.title.setTextColor(H.getColor(R.color.white))
            this.tncText.setTextColor(H.getColor(R.color.white))
        } else {
            this.title.setTextColor(H.getColor(R.color.g900))
            this.tncText.setTextColor(H.getColor(R.color.g900))
        }
    }

    interface UnifiedOffersHubViewHolderListener {

        fun unifiedOffersButtonClicked(offersTitle: String)

    }
}
