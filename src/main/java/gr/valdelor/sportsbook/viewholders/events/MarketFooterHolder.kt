/*
 * Shows the disclaimer footer under a market list. Whether the NFL logo card shows is fixed once
 * at construction. onBind copies the disclaimer's title and body into two text views, which are
 * looked up on first use.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.DisclaimerDto

class MarketFooterHolder(itemView: View, isNFL: Boolean) : RecyclerView.ViewHolder(itemView) {
    private val tvTitle: TextView by lazy { itemView.findViewById(R.id.tv_title) }
    private val message: TextView by lazy { itemView.findViewById(R.id.tv_message) }

    private val nflLogo: CardView
    init {
        nflLogo = itemView.findViewById(R.id.cv_nfl_holder)
        nflLogo.visibility = if(isNFL) View.VISIBLE else View.GONE
    }

    fun onBind(disclaimerDto: DisclaimerDto?) {
        // With a null dto or article nothing is written, so a recycled holder keeps its earlier
        // text.
        if (disclaimerDto?.disclaimerArticle != null) {
            val disclaimerArticle = disclaimerDto.disclaimerArticle
            // Title and body are set separately, so a null field leaves that view's old text in
            // place.
            disclaimerArticle.title?.let {
                tvTitle.text = it
            }
            disclaimerArticle.bodyText?.let {
                message.text = it
            }
        }
    }
}
