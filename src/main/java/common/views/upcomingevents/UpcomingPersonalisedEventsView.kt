/*
 * Shows a horizontal list of events under a collapsible header and forwards a tap on an event to
 * every registered listener. setData decides whether the whole section is visible, restores the
 * collapsed state saved in UserFavourites and replaces the adapter's list. Tapping the header
 * flips the saved state and updates the arrow and list to match. A selected arrow means the list
 * is collapsed.
 */
package common.views.upcomingevents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import common.helpers.RunnableWithObject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.UpcomingPersonalisedEventsAdapter
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.models.events.EventDto

class UpcomingPersonalisedEventsView(inflater: LayoutInflater, parent: ViewGroup, dateFormatHelper : DateFormatHelper) :
        UpcomingPersonalisedEventsViewInterface()
{


    /**
     * Inflated without attaching to parent, so the caller must add rootView itself.
     */
    override val rootView: View = inflater.inflate(R.layout.upcoming_events_view, parent, false)

    private val upcomingEventsRecyclerView: RecyclerView
    private val upcomingEventsArrowImageView: ImageView
    private val adapter: UpcomingPersonalisedEventsAdapter


    init {
        upcomingEventsRecyclerView = rootView.findViewById(R.id.upcoming_events_recycler)
        upcomingEventsArrowImageView = rootView.findViewById(R.id.upcoming_events_arrow)


        // Null events from the adapter callback are dropped, so listeners only ever receive a
        // non-null event.
        adapter = UpcomingPersonalisedEventsAdapter(object : RunnableWithObject<EventDto>() {
            override fun run(event: EventDto?) {
                if (event != null) {
                    for (listener in mCommonListeners) {
                        listener.onEventClicked(event)
                    }
                }
            }
        },dateFormatHelper)

        upcomingEventsRecyclerView.layoutManager = LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false)
        upcomingEventsRecyclerView.adapter = adapter
    }

    override fun setData(events: List<EventDto>?) {

        // Looked up again on every call rather than kept in a field.
        val rootLayoutContainer = rootView.findViewById<LinearLayout>(R.id.upcoming_container)

        // The section shows only with at least LOWER_LIMIT_FOR_UPCOMING (7) events: 6 events hide
        // it just as null or an empty list do. The size check already covers the isNotEmpty check.
        if (events != null && events.isNotEmpty() && events.size >= LOWER_LIMIT_FOR_UPCOMING) {
            rootLayoutContainer.visibility = View.VISIBLE
            // init dropdown arrow state and reference to the container
            upcomingEventsArrowImageView.isSelected = UserFavourites.getInstance().isCollapsedUpComingEvent
            upcomingEventsRecyclerView.visibility = if (upcomingEventsArrowImageView.isSelected) View.GONE else View.VISIBLE
            val headerContainer = rootView.findViewById<ConstraintLayout>(R.id.upcoming_title_container)
            // This listener is set again on every qualifying call and reads the saved state at
            // click time, so each tap toggles from the stored value, not from the arrow.
            headerContainer.setOnClickListener { setUpcomingEventsListViewState(!UserFavourites.getInstance().isCollapsedUpComingEvent) }

            // The list is replaced, not appended to, and notifyDataSetChanged rebinds every item.
            adapter.eventData.clear()
            adapter.eventData.addAll(events)
            adapter.notifyDataSetChanged()
        } else {
            // Hiding leaves the adapter's previous events in place.
            rootLayoutContainer.visibility = View.GONE
        }
    }

    /**
     * Keeps the arrow, the saved preference and the list's visibility in step. True collapses the
     * list and false expands it.
     */
    private fun setUpcomingEventsListViewState(isCollapsed: Boolean) {
        upcomingEventsArrowImageView.isSelected = isCollapsed
        UserFavourites.getInstance().setUpComingEventCollapsed(isCollapsed)
        upcomingEventsRecyclerView.visibility = if (isCollapsed) View.GONE else View.VISIBLE
    }
}
