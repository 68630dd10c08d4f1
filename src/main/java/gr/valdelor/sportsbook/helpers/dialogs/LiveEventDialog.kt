/*
 * Shows a bottom dialog listing one sport's live events in a recycler view, using the adapter and
 * layout manager the caller passes. With a LiveEventPickerAdapter, onCreate subscribes to
 * live-event updates and shows a loader until the factory reports events for the sport, then feeds
 * those events to the adapter. dismiss undoes the subscriptions and the adapter callbacks.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LiveEventPickerAdapter
import gr.valdelor.sportsbook.constants.SignalREnums.SubscriptionEnum
import gr.valdelor.sportsbook.helpers.AppConstants
import gr.valdelor.sportsbook.live.LiveOverviewFactory
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.signalR.SignalRController

class LiveEventDialog(
    c: Activity,
    resId: Int,
    var count: Int,
    var sportId: String,
    var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    var linearLayoutManager: LinearLayoutManager,
    private val appConstants: AppConstants,
    private val liveOverviewFactory: LiveOverviewFactory
) : LiveBaseDialog(c, resId, R.layout.dialog_live_event_picker, Gravity.BOTTOM) {

    private lateinit var incidentsRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A zero count leaves the title blank; otherwise a count of 5 gives the sport name from
        // appConstants followed by " (5)".
        findViewById<TextView>(R.id.tv_title).text = if (count == 0) {
            ""
        } else {
            String.format("%s (%s)", appConstants.getSportName(sportId), count)
        }

        incidentsRecyclerView = findViewById(R.id.rv_event_incidents)
        // The picker adapter gets a solid g500 background and any other adapter a transparent one.
        if (adapter is LiveEventPickerAdapter) {
            incidentsRecyclerView.setBackgroundColor(H.getColor(R.color.g500))
        } else {
            incidentsRecyclerView.setBackgroundColor(Color.TRANSPARENT)
        }
        incidentsRecyclerView.layoutManager = linearLayoutManager
        incidentsRecyclerView.adapter = adapter

        // Only the picker adapter is live-fed, so other adapters never subscribe or show the
        // loader.
        if (adapter is LiveEventPickerAdapter) {
            subscribe()
        }
    }

    override fun dismiss() {
        // Runs on every dismissal, including the holder and close-button taps from the base
        // dialog, and unsubscribes even if subscribe was never called.
        unsubscribe()
        val recyclerAdapter = incidentsRecyclerView.adapter
        if (recyclerAdapter is LiveEventPickerAdapter) {
            recyclerAdapter.removeCallbacks()
        }
        super.dismiss()
    }

    fun unsubscribe() {
        H.Log("SignalR", "LiveOverview UnSubscribe")
        SignalRController.getInstance().unsubscribe(SubscriptionEnum.LIVE_EVENTS, false)
        SignalRController.getInstance().unsubscribe(SubscriptionEnum.LIVE_BET_ADS, false)
    }

    private fun setLoading(isLoading: Boolean) {
        val loader = findViewById<View>(R.id.loader)
        loader.visibility = if (isLoading) View.VISIBLE else View.GONE
        incidentsRecyclerView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    fun subscribe() {
        // Hides the list behind the loader before the live-events subscription starts.
        setLoading(true)
        H.Log("SignalR", "LiveOverview Subscribe in fragment")
        val builder = SignalRController.getInstance().addLiveEventsSubscription()
        builder.subscribe()

        liveOverviewFactory.setListenersAndGetData(object : LiveOverviewFactory.OnLiveEventsListener {
            override fun onLiveEventsChanged(sports: List<SportDto>?, isInitialized: Boolean) {
                // Ignores updates once the recycler has no adapter.
                if (incidentsRecyclerView.adapter == null) return
                val eventsOfSport = liveOverviewFactory.getEventsOfSport(sportId)

                // An empty list for this sport keeps the loader visible; a non-empty one drops
                // nulls and virtual events before replacing the adapter's events.
                if (eventsOfSport.isNotEmpty()) {
                    setLoading(false)
                    (incidentsRecyclerView.adapter as LiveEventPickerAdapter).updateEvents(eventsOfSport.asSequence()
                                                    .filterNotNull()
                                                    .filter { !it.isVirtual }
                                                    .toList(), false)
                }
            }
        }, null)
    }
}
