/*
 * Lists OfferDto items inflated from special_competition_offer and sizes each row through
 * CustomWidthRecyclerViewItemHelper with a 0.8 factor. setData replaces both the list and the
 * login flag, then redraws every row. setScreenWidth forwards the screen width to that helper. The
 * listener and the login flag are handed to each view holder when it is created.
 */
package gr.valdelor.sportsbook.adapters.jalridex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.CustomWidthRecyclerViewItemHelper
import gr.valdelor.sportsbook.models.OfferDto
import gr.valdelor.sportsbook.viewholders.OffersHorizontalListItemViewHolder

class SpecialCompetionOffersAdapter : RecyclerView.Adapter<OffersHorizontalListItemViewHolder>() {
    private var requiresLogin = false
    private var offersList = listOf<OfferDto>()
    private val customWidthRecyclerViewItemHelper =
        CustomWidthRecyclerViewItemHelper(widthPercent)
    var listener: OffersListener? = null

    fun setData(offersList: List<OfferDto>, requiresLogin: Boolean) {
        this.offersList = offersList
        this.requiresLogin = requiresLogin
        notifyDataSetChanged()
    }

    fun setScreenWidth(screenWidth: Int) {
        customWidthRecyclerViewItemHelper.setScreenWidth(screenWidth)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OffersHorizontalListItemViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.special_competition_offer, parent, false)
        // Each holder keeps the requiresLogin value and listener in effect at creation. A holder
        // created before a later setData or listener change still holds the old values.
        return OffersHorizontalListItemViewHolder(view, requiresLogin, listener)
    }

    override fun getItemCount(): Int {
        return offersList.size
    }

    override fun onBindViewHolder(holder: OffersHorizontalListItemViewHolder, position: Int) {
        // The helper learns whether more than one offer exists, so a single offer can be sized
        // differently from several.
        holder.itemView.layoutParams.width =
            customWidthRecyclerViewItemHelper.calculateWidth(offersList.size > 1)
        holder.bindData(offersList[position])
    }

    interface OffersListener {
        fun onOfferClicked(offer: OfferDto, requiresLogin: Boolean)
    }

    companion object {
        /**
         * Fraction handed to the width helper.
         */
        const val widthPercent: Double = 0.8
    }
}
