/*
 * Binds a virtual event row in the V2 layout, counting down to the event's start. bind resets the
 * row first: it hides home and away cards, both server icons, jerseys and the score children, and
 * it clears long clicks. It then moves the seconds listener from the previous view model to the
 * new one. Each tick posts setHolderTime, which draws from the currently bound viewModel. The
 * timer separator is always shown or hidden together with the stream icon. The running state
 * appears when the model is suspended or when the formatted time is empty, and in the empty case
 * the visible selection buttons are also marked as suspended.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import arch.adapters.AdapterContract

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class VirtualsLiveEventHolderV2(mainContract: AdapterContract, liveEventContract: LiveOverviewEventContract, layoutInflater: LayoutInflater, itemView: View, pushNotificationHelper: PushNotificationHelper, analyticsEngine: AnalyticsEngine, viewFactory: ViewFactory) : LiveEventHolderV2<ViewHoldersData>(mainContract, liveEventContract, layoutInflater, itemView, pushNotificationHelper, analyticsEngine, viewFactory) {

    /**
     * Found once in init; bind hides it whenever the view exists.
     */
    private var vOptionsSeparator: View? = null
    private var shouldInitOnLongClickListener = false

    /**
     * Resetting before the null checks means an item with no event or no view model is shown empty
     * instead of keeping the previous event.
     */
    override fun bind(model: ViewHoldersData?) {
        val listItem: ListItem? = model?.visibleListItem
        cardViewContainer.setOnLongClickListener(null)
        streamIcon.visibility = View.VISIBLE
        timerSeparator.visibility = View.VISIBLE
        vOptionsSeparator?.visibility = View.GONE
        homeCards.visibility = View.GONE
        awayCards.visibility = View.GONE
        serverHome.visibility = View.GONE
        serverAway.visibility = View.GONE
        jerseysHolder.visibility = View.GONE

        hideAllChildViews(scoreHolder)
        if (listItem == null) return
        val event = listItem.event ?: return
        val liveEventViewModel = listItem.eventViewModel ?: return
        // Detaching from the old view model first stops ticks from an event this holder no longer
        // shows.
        viewModel?.removeOnSecondsChangedListener(onVirtualsSecondsChangedListener)
        viewModel = liveEventViewModel
        viewModel!!.isSubscribed = viewModel!!.model.isSubscribed
        viewModel!!.addOnSecondsChangedListener(onVirtualsSecondsChangedListener)
        setParticipantsName(event)
        createHolderSelections(event, listItem.sportViewModel)
        // Suspended shows the running label in green. Otherwise both icons are hidden and
        // setHolderTime fills in the countdown.
        if (viewModel!!.model.isSuspended) {
            time.setTextColor(H.getColor(R.color.missions_green))
            time.text = H.getString(R.string.virtuals___running_event)
        } else {
            streamIcon.visibility = View.GONE
            timerSeparator.visibility = View.GONE
            time.setTextColor(H.getColor(R.color.brightGrey2))
            setHolderTime(viewModel)
        }
    }

    override fun setHolderTime(event: LiveEventViewModel?) {
        // INVISIBLE keeps the time view's space for null or outright events.
        if (event == null || event.model == null || event.model.isOutrightEvent) {
            time.visibility = View.INVISIBLE
            return
        }
        extraInfo.visibility = View.GONE
        time.visibility = View.VISIBLE
        // An empty formatted time means the countdown has run out and selects the running state
        // below.
        val timeFormatted = SportsHelper.getInstance().eventTime(event.time)
        if (event.model.isSuspended) {
            time.text = H.getString(R.string.virtuals___running_event)
            time.setTextColor(H.getColor(R.color.missions_green))
            streamIcon.visibility = View.VISIBLE
            // The separator and stream icon are shown together in every running branch and hidden
            // together in the countdown branch.
            timerSeparator.visibility = View.VISIBLE
        } else if (timeFormatted.isEmpty()) {
            fakeSuspendedCauseTimeEnded()
        } else {
            // Label and time share one line, separated by a space.
            time.text = String.format("%s %s", H.getString(R.string.live_overview___virtuals_starts_in), timeFormatted)
            time.setTextColor(H.getColor(R.color.brightGrey2))
            streamIcon.visibility = View.GONE
            timerSeparator.visibility = View.GONE
        }
    }

    /**
     * Posting moves the redraw onto the time view's UI thread, and viewModel is looked up only
     * when the update runs.
     */
    private val onVirtualsSecondsChangedListener = OnSecondsChangedListener { time.post { setHolderTime(viewModel) } }

    /**
     * Same display as a suspended event, plus locally suspending the visible selection buttons.
     */
    private fun fakeSuspendedCauseTimeEnded() {
        time.text = H.getString(R.string.virtuals___running_event)
        time.setTextColor(H.getColor(R.color.missions_green))
        timerSeparator.visibility = View.VISIBLE
        streamIcon.visibility = View.VISIBLE
        suspendVirtualMarketOnTime()
    }

    // Suspends the visible selections; stops at the first missing or already suspended one.
    private fun suspendVirtualMarketOnTime() {
        var x = 0
        // Looks at no more than the first three children of selectionsHolder and ignores any that
        // aren't visible.
        while (x < 3) {
            if (selectionsHolder.getChildAt(x).visibility == View.VISIBLE) {
                val selection = (selectionsHolder.getChildAt(x) as? ViewGroup)?.findViewById<SelectionButton>(R.id.sfl_selection) ?: return
                if (!selection.isSuspended) {
                    selection.isSuspended = true
                } else {
                    return
                }
            }
            x++
        }
    }

    init {
        vOptionsSeparator = itemView.findViewById(R.id.vertical_options_separator)
        // The favourite indicator is hidden on virtual rows.
        favouriteIndicator.visibility = View.GONE
        // The card container takes this holder as its click listener, with long clicks cleared,
        // only when the flag is true.
        if (cardViewContainer != null && shouldInitOnLongClickListener) {
            cardViewContainer.setOnClickListener(this)
            cardViewContainer.setOnLongClickListener(null)
        }
    }
}
