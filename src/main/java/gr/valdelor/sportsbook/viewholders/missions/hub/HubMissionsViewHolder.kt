/*
 * Holds an OfferCardView as a RecyclerView row, and on each bind hands the offer card model and
 * the injected image helper to that view so it can render itself.
 */
package gr.valdelor.sportsbook.viewholders.missions.hub

import androidx.recyclerview.widget.RecyclerView

import common.image_processing.ImageUtilsIf
import common.models.offer_card.OfferCardModel

import gr.valdelor.sportsbook.views.OfferCardView

class HubMissionsViewHolder(
    val view: OfferCardView,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(view) {

    fun bind(model: OfferCardModel) {
        view.bind(model, imageUtils)
    }
}
