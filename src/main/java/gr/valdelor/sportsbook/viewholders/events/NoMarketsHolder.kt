/*
 * Holds a row for the no-available-markets message. onBind replaces the layout's title and message
 * with texts that embed betBuilderLocalizedName, and both TextViews are looked up lazily on that
 * first use.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R

class NoMarketsHolder(
    view: View,
    private val hasEditedText: Boolean,
    private val betBuilderLocalizedName: String,
) : RecyclerView.ViewHolder(view) {
    private val title by lazy { itemView.findViewById<TextView>(R.id.tv_title) }
    private val message by lazy { itemView.findViewById<TextView>(R.id.tv_message) }

    fun onBind() {
        // Without hasEditedText, the texts already in the inflated layout are left unchanged.
        if (hasEditedText.not())
            return

        title.text = H.getString(
            R.string.bet_builder_interpolation___no_available_markets_error_title,
            betBuilderLocalizedName
        )
        message.text = H.getString(
            R.string.bet_builder_interpolation___no_available_markets_error_message,
            betBuilderLocalizedName
        )
    }
}
