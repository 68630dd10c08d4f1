/*
 * Fills a disclaimer row's title and body, looking up both TextViews once when the holder is
 * created.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R

class DisclaimerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.tv_disclaimer_title)
    private val disclaimer: TextView = view.findViewById(R.id.tv_disclaimer_content)

    fun bindData(titleText: String, disclaimerText: String) {
        title.text = titleText
        // Turns each literal "<br />" into a line break; other tag spellings stay as text.
        disclaimer.text = disclaimerText.replace("<br />", "\n")
    }
}
