/*
 * Hosts a vertical list of eligible tournaments. setData hands the possibly null list to the
 * adapter, and onClockTick forwards each tick to it. The listener is given only to the adapter;
 * this class never calls it itself.
 */
package casino.views

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.adapters.EligibleUnifiedCasinoTournamentsAdapter
import casino.viewModels.UctEvent
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator

class WidgetHomePageView(
    private val view: View,
    imageUtils: ImageUtilsIf,
    listener: WidgetHomePageListener
) {

    private val eligibleTournamentsRecycler: RecyclerView = view.findViewById(R.id.rv_uct_events)

    private val eligibleTournamentsAdapter: EligibleUnifiedCasinoTournamentsAdapter =
        EligibleUnifiedCasinoTournamentsAdapter(imageUtils, listener)

    interface WidgetHomePageListener {
        fun onEligibleTournamentClick(event: UctEvent)
        fun onEventFinished()
    }

    /**
     * Relies on the adapter property above already being initialised; Kotlin runs initialisers and
     * init blocks in declaration order.
     */
    init {
        setUpRecyclerView()
    }

    fun setData(eligibleTournaments: List<UctEvent>?) {
        eligibleTournamentsAdapter.setData(eligibleTournaments)
    }

    fun onClockTick() {
        eligibleTournamentsAdapter.onClockTick()
    }

    // set up --------------------------------------------------------------------------------------

    private fun setUpRecyclerView() {
        eligibleTournamentsRecycler.run {
            // A vertical, non-reversed layout, so the first tournament in the list is drawn at the
            // top.
            layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            itemAnimator = RecyclerViewAnimator(false)
            adapter = eligibleTournamentsAdapter
        }
    }
}
