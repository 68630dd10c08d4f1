/*
 * Shows a mission's notes as HTML text in a collapsible row. init wires the arrow toggle, which
 * hides the text with the arrow at 0 degrees on the first tap and shows it at 180 degrees on the
 * next, and installs a link handler that passes each tapped link's URL to articleClicked. bind
 * only replaces the text, turning null notes into an empty string before HTML conversion.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import common.helpers.H
import common.widgets.TextViewLinkHandler

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MissionDetailsNotesModel

class MissionDetailsNotesViewHolder(
    itemView: View,
    private val articleClicked: (article: String) -> Unit
) : RecyclerView.ViewHolder(itemView) {
    var collapsed = false

    init {
        val notesArrow = itemView.findViewById<ImageView>(R.id.notes_arrow)
        val notesTextview = itemView.findViewById<TextView>(R.id.html_notes)

        notesArrow.setOnClickListener {
            if (collapsed) {
                notesTextview.visibility = View.VISIBLE
                notesArrow.rotation = 180f
            } else {
                notesTextview.visibility = View.GONE
                notesArrow.rotation = 0f
            }
            collapsed = !collapsed
        }
        // The movement method is set once here, so rebinding new text keeps link taps routed to
        // onLinkClick.
        notesTextview.isClickable = true
        notesTextview.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                articleClicked(url)
            }
        }
    }

    fun bind(missionDetailsNotesModel: MissionDetailsNotesModel) {
        val notesTextview = itemView.findViewById<TextView>(R.id.html_notes)
        notesTextview.text = H.getHtml(missionDetailsNotesModel.notesHtml ?: "")
    }
}
