/*
 * Shows a horizontal carousel of bet-of-the-day cards inside a parent list row. When scrolling
 * settles, it reports the first fully visible card to the shared state listener. onBind takes a
 * scroll position and restores it when it is in range. onBind also turns card taps from the
 * adapter into calls on the optional pager listener, passing the bound sportsbook flow when an
 * event is opened.
 */
package gr.valdelor.sportsbook.viewholders.hot

import android.content.res.Configuration
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.interfaces.OnSportsPagerListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.InternalAdapterListeners
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

class BetOfDayViewHolder(view: View, stateListener: InternalAdapterListeners, val listener: OnSportsPagerListener?, private val sportsbookFlow: SportsbookFlow) : RecyclerView.ViewHolder(view) {

    val betOfDayRecycler: RecyclerView
    private val betOfDaySnapHelper: SnapHelperOneByOne = SnapHelperOneByOne()

    init {
        betOfDayRecycler = itemView.findViewById(R.id.vp_container)
        betOfDayRecycler.layoutManager = LinearLayoutManager(betOfDayRecycler.context, LinearLayoutManager.HORIZONTAL, false)

        betOfDayRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is reported, so the position goes out once per settled
                // scroll rather than on every frame. When no card is fully visible,
                // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1),
                // and that value is passed on unchanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        betOfDayRecycler.layoutManager as LinearLayoutManager
                    val itemCount = layoutManager.findFirstCompletelyVisibleItemPosition()
                    stateListener.onBetOfDayScrollPositionChanged(itemCount)
                }
            }
        })

    }

    fun onBind(betsOfDay: List<BetAdDto>, adapter: BetOfDayRecyclerAdapter, scrollPosition: Int) {

        // The one-by-one snap helper is attached only in portrait. In landscape, passing null
        // detaches it so the list scrolls freely. Doing this on every bind keeps a reused row in
        // step with the current orientation.
        if (itemView.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            betOfDaySnapHelper.attachToRecyclerView(betOfDayRecycler)
        } else {
            betOfDaySnapHelper.attachToRecyclerView(null)
        }

        adapter.setObjects(betsOfDay)
        adapter.setOnItemSelectedListener(object : BetOfDayRecyclerAdapter.OnItemSelectedListener {
            override fun betOfDaySelected(model: BetOfDayViewModel, showMarketHighlighted: Boolean) {
                val betOfDayDto = model.model
                // An empty market type is sent unless the tap asked for the market to be
                // highlighted, and a null live flag counts as not live.
                listener?.showEvent(
                    betOfDayDto.eventId,
                    betOfDayDto.sportId,
                    null,
                    if (showMarketHighlighted) betOfDayDto.market.type else "",
                    betOfDayDto.isLiveNow ?: false,
                    sportsbookFlow,
                )
            }

            override fun navigateToLogin() {
                listener?.navigateToLogin()
            }

            override fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
                listener?.handleUnifiedOfferAction(
                    unifiedOfferAction, offerId
                )
            }

            // Deep link and virtuals selections do nothing in this row.
            override fun onDeepLinkAction(url: String) {}

            override fun virtualsBetOfDaySelected(subKey: String) {}
        })

        betOfDayRecycler.adapter = adapter

        // The position is restored only when it indexes an existing card. For example, with 3
        // cards, positions 0 to 2 scroll and 3 or more are skipped.
        if (betsOfDay.size > scrollPosition) {
            betOfDayRecycler.scrollToPosition(scrollPosition)
        }
    }
}
