/*
 * Shows an offer's title and body text in a row and passes clicks on the image container to the
 * listener, along with the offer and the login flag set at construction.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.jalridex.SpecialCompetionOffersAdapter
import gr.valdelor.sportsbook.models.OfferDto

class OffersHorizontalListItemViewHolder(itemView: View, private val requiresLogin: Boolean, val listener: SpecialCompetionOffersAdapter.OffersListener?) : RecyclerView.ViewHolder(itemView) {

	private val container: View = itemView.findViewById(R.id.cv_img_parent)
	private val title: TextView = itemView.findViewById(R.id.tv_offer_title)
	private val subtitle: TextView = itemView.findViewById(R.id.tv_offer_subtitle)
	private lateinit var offer: OfferDto

	init {
		// The offer is read when the click happens, so the most recently bound offer is reported;
		// a click before bindData fails on the uninitialized lateinit.
		container.setOnClickListener { listener?.onOfferClicked(offer, requiresLogin) }
	}

	fun bindData(offer: OfferDto) {
		this.offer = offer
		title.text = offer.title
		subtitle.text = offer.bodyText
	}
}
