/*
 * Shows an HTML description, optionally headed by a fixed extra-rules title. Link taps inside that
 * description are forwarded to the listener as URLs.
 */
package common.viewholders.detailedoffer

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.widgets.TextViewLinkHandler
import gr.valdelor.sportsbook.R

class DetailedOfferHtmlTextViewHolder (val view: View, listener: DetailedOfferHtmlTextViewHolderListener) : RecyclerView.ViewHolder(view) {

    private val title: TextView = itemView.findViewById(R.id.tv_title)
    private val description: TextView = itemView.findViewById(R.id.tv_description)

    init {
        description.isClickable = true
        // Links in the rendered HTML go through this TextViewLinkHandler subclass, whose
        // onLinkClick passes the tapped URL to onUrlClicked.
        description.movementMethod = object : TextViewLinkHandler() {
            override fun onLinkClick(url: String) {
                listener.onUrlClicked(url)
            }
        }
    }

    fun bindData(type: Int, desc: String) {
        // type 2 is the section that shows the extra rules title
        if (type == 2) {
            title.visibility = View.VISIBLE
            title.text = H.getString(R.string.unified_offers___extra_rules)
        } else {
            title.visibility = View.GONE
        }

        // The flag-taking fromHtml exists only from API 24, where legacy mode is used; earlier
        // versions fall back to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description.text = Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY)
        } else {
            description.text = Html.fromHtml(desc)
        }
    }

    interface DetailedOfferHtmlTextViewHolderListener {
        fun onUrlClicked(url: String)
    }
}
