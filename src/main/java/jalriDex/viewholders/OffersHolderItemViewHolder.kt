/*
 * Hosts a horizontal carousel of offers inside one row of an outer list, snapping one item at a
 * time. The constructor builds the inner RecyclerView once: it sets the adapter, the layout
 * manager and the screen width used by the adapter, and passes offer clicks on to the outer
 * OffersListener. A scroll listener saves the first fully visible item each time scrolling stops.
 * bindData loads the new list and then scrolls back to that saved position, so rebinding this
 * holder keeps the carousel where it was.
 */
package jalriDex.viewholders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.jalridex.SpecialCompetionOffersAdapter
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.models.OfferDto

class OffersHolderItemViewHolder(itemView: View, offersListener: OffersListener) :
    RecyclerView.ViewHolder(itemView) {

    private lateinit var offerList: List<OfferDto>
    private val offersRecyclerView: RecyclerView
    private val offersAdapter: SpecialCompetionOffersAdapter
    /**
     * Written only when scrolling goes idle and read in bindData. It belongs to this holder
     * instance, so a recycled holder carries it over to the next row it binds.
     */
    private var scrollPosition = 0


    init {
        offersRecyclerView = itemView.findViewById(R.id.rv_offers)
        offersAdapter = SpecialCompetionOffersAdapter()
        // Stops the inner list from joining the parent's nested scrolling.
        offersRecyclerView.isNestedScrollingEnabled = false
        offersRecyclerView.layoutManager = LinearLayoutManager(offersRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        SnapHelperOneByOne().attachToRecyclerView(offersRecyclerView)
        // The cast throws ClassCastException unless itemView's context is an Activity. The first
        // entry of the returned dimensions goes to the adapter as the screen width.
        offersAdapter.setScreenWidth(H.getScreenDimensions(itemView.context as Activity)[0])
        offersAdapter.listener = object : SpecialCompetionOffersAdapter.OffersListener {
            override fun onOfferClicked(offer: OfferDto, requiresLogin: Boolean) {
                offersListener.onOfferClicked(offer, requiresLogin)
            }
        }
        offersRecyclerView.adapter = offersAdapter
        (offersRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        offersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = offersRecyclerView.layoutManager as LinearLayoutManager
                    // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible.
                    scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })
    }

    fun bindData(offersList: List<OfferDto>, requiresLogin: Boolean) {
        offerList = offersList
        offersAdapter.setData(offersList, requiresLogin)
        // Runs after setData so the saved index refers to the freshly loaded list.
        offersRecyclerView.scrollToPosition(scrollPosition)
    }

    interface OffersListener {
        fun onOfferClicked(offer: OfferDto, requiresLogin: Boolean)
    }
}
