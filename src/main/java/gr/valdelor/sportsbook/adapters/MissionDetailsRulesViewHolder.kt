/*
 * Renders a mission's rules, given as HTML, into a text view and sends each tapped link's URL to
 * the rulesClicked callback instead of letting the text view open the link.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import common.helpers.H
import common.widgets.TextViewLinkHandler

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MissionDetailsRulesModel

class MissionDetailsRulesViewHolder(itemView: View, private val rulesClicked : (html: String) -> Unit) : RecyclerView.ViewHolder(itemView) {

    fun bind(model: MissionDetailsRulesModel) {
        itemView.findViewById<TextView>(R.id.html_rules).apply {
            // A null rulesHtml is parsed as an empty string.
            text = H.getHtml(model.rulesHtml.orEmpty())
            movementMethod = object : TextViewLinkHandler() {
                override fun onLinkClick(url: String) {
                    // The callback gets the clicked link's URL, not the rules HTML.
                    rulesClicked(url)
                }
            }
        }
    }

}
