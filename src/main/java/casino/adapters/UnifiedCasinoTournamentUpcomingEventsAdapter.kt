/*
 * Drives a RecyclerView that shows one of two modes: upcoming tournament events or the user's past
 * events. Calling showUpcomingEvents or showPastEvents stores the data, sets the mode, rebuilds
 * listItemList and refreshes the whole list. Each ListItem2 in listItemList holds a view type plus
 * an index into the active source list, and onBindViewHolder uses that index to fetch the model.
 * Upcoming rows subscribe to a shared time LiveData only while attached, so onClockTick refreshes
 * just the visible rows. Expanded or collapsed state is kept per event id and is reused across
 * rebinds and rebuilds.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.interfaces.JoinableEventListener
import casino.models.CasinoTournamentPastEventDto
import casino.viewModels.UctEvent
import casino.views.CasinoPrizeFancyView
import casino.views.UctHomepageUpcomingEventView
import common.adapters.BaseAdapter
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R

class UnifiedCasinoTournamentUpcomingEventsAdapter(
    private val imageUtils: ImageUtilsIf,
    private val analyticsEngine: AnalyticsEngine,
    private val dateFormatHelper: DateFormatHelper
) : BaseAdapter<UnifiedCasinoTournamentUpcomingEventsAdapter.ListItem2>() {

    /**
     * There are two groups of values: list modes stored in listType, and view types returned by
     * getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        private const val LIST_TYPE_UPCOMING_EVENTS = 0
        private const val LIST_TYPE_PAST_EVENTS = 1

        private const val LIST_ITEM_TYPE_PAST_EVENT_TITLE = 0
        private const val LIST_ITEM_TYPE_PAST_EVENT_ROW = 1
        private const val LIST_ITEM_TYPE_UPCOMING_EVENT_ROW = 2
        private const val LIST_ITEM_TYPE_NO_EVENTS = 3
        private const val LIST_ITEM_TYPE_HEADER = 4
    }

    /**
     * The adapter starts in upcoming mode until one of the show methods is called.
     */
    private var listType = 0

    // upcoming events
    private var upcomingEventListener: JoinableEventListener? = null
    private var upcomingEvents = mutableListOf<UctEvent>()
    /**
     * Maps an event id to whether its row is expanded. Entries are added only when absent, so a
     * state written by onExpandCollapseStateChange survives later rebuilds. The map is never
     * cleared here, so ids from earlier lists stay in it.
     */
    private val upcomingEventsStateMap = mutableMapOf<String, Boolean>()
    /**
     * Holds the latest tick time; its observers are the currently attached upcoming-event holders.
     */
    private val eventTimer = MutableLiveData<Long?>()

    // past events
    private var pastEventsListener: PastEventListener? = null
    private var pastEvents = emptyList<CasinoTournamentPastEventDto>()

    fun setPastEventsListener(listener: PastEventListener) {
        this.pastEventsListener = listener
    }

    /**
     * A null list is treated as empty, which produces the title row followed by the no-events row.
     */
    fun showPastEvents(pastEvents: List<CasinoTournamentPastEventDto>?) {
        this.pastEvents = pastEvents ?: emptyList()
        this.listType = LIST_TYPE_PAST_EVENTS
        updateItemList()
        notifyDataSetChanged()
    }

    fun setUpcomingEventsListener(listener: JoinableEventListener?) {
        this.upcomingEventListener = listener
    }

    fun showUpcomingEvents(upcomingEvents: List<UctEvent>?) {
        // The list is copied into a mutable list so that updateSingleUpcomingEvent can replace
        // entries in place.
        this.upcomingEvents = upcomingEvents?.toMutableList() ?: mutableListOf()
        this.listType = LIST_TYPE_UPCOMING_EVENTS
        updateItemList()
        notifyDataSetChanged()
    }

    fun updateSingleUpcomingEvent(event: UctEvent) {
        // Events are matched by id; an event that is not in the current list is ignored.
        val index = this.upcomingEvents.indexOfFirst { it.id == event.id }
        if (index < 0) {
            return
        }
        this.upcomingEvents[index] = event
        // In past mode only the stored model changes, with no notification, because adapter
        // positions then refer to past rows.
        if (this.listType == LIST_TYPE_UPCOMING_EVENTS) {
            // The header sits at position 0 whenever there is at least one upcoming event, so list
            // index 2 is adapter position 3.
            notifyItemChanged(index + 1)
        }
    }

    fun onClockTick() {
        // Uses setValue, so this must run on the main thread. Every attached upcoming holder then
        // receives onChanged.
        eventTimer.value = System.currentTimeMillis()
    }

    /**
     * Example: three upcoming events give HEADER, ROW(0), ROW(1), ROW(2), and zero events give
     * only NO_EVENTS with no header. Two past events give TITLE, ROW(0), ROW(1), and zero past
     * events give TITLE, NO_EVENTS.
     */
    override fun updateItemList() {
        listItemList.clear()
        if (this.listType == LIST_TYPE_UPCOMING_EVENTS) {
            this.upcomingEvents.forEachIndexed { index, event ->
                val eventId = event.id
                if (upcomingEventsStateMap.get(eventId) == null) {
                    // By default only the first event, index 0, starts expanded.
                    upcomingEventsStateMap[eventId] = index == 0
                }
                listItemList.add(ListItem2(LIST_ITEM_TYPE_UPCOMING_EVENT_ROW, index))
            }
            if (listItemList.isEmpty()) {
                listItemList.add(ListItem2(LIST_ITEM_TYPE_NO_EVENTS))
            } else {
                listItemList.add(0, ListItem2(LIST_ITEM_TYPE_HEADER))
            }
        } else {
            listItemList.add(ListItem2(LIST_ITEM_TYPE_PAST_EVENT_TITLE))
            this.pastEvents.forEachIndexed { index, _ ->
                listItemList.add(ListItem2(LIST_ITEM_TYPE_PAST_EVENT_ROW, index))
            }
            // A size of 1 or less means only the title was added.
            if (listItemList.size <= 1) {
                listItemList.add(ListItem2(LIST_ITEM_TYPE_NO_EVENTS))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            LIST_ITEM_TYPE_PAST_EVENT_ROW -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_homepage_past_event_data, parent, false)
                return PastEventRowViewHolder(itemView)
            }

            LIST_ITEM_TYPE_UPCOMING_EVENT_ROW -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_upcoming_event, parent, false)
                return UpcomingEventViewHolder(itemView)
            }

            LIST_ITEM_TYPE_PAST_EVENT_TITLE -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_homepage_past_event_title, parent, false)
                return PastEventTitleViewHolder(itemView)
            }

            LIST_ITEM_TYPE_NO_EVENTS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_homepage_no_events, parent, false)
                return NoEventsViewHolder(itemView)
            }

            LIST_ITEM_TYPE_HEADER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_upcoming_events_header, parent, false)
                return UpcomingEventHeaderViewHolder(itemView)
            }
        }
        // Reached for any view type outside the five constants.
        throw RuntimeException("Unhandled case in onCreateViewHolder")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UpcomingEventViewHolder -> {
                // Converts the adapter position into an index in upcomingEvents through the stored
                // ListItem2.
                val index = this.listItemList[position].index
                val event = this.upcomingEvents[index]
                // The last event hides its timeline connector and every other event shows it.
                val isLastEvent = this.upcomingEvents.lastIndex == index
                // Falls back to collapsed if the id has no entry in the map.
                holder.bindData(event, upcomingEventsStateMap[event.id] ?: false, isLastEvent)
            }

            is PastEventTitleViewHolder -> {
                // static data
            }

            is PastEventRowViewHolder -> {
                val index = this.listItemList[position].index
                val event = this.pastEvents[index]
                holder.bindData(event, index)
            }

            is NoEventsViewHolder -> {
                // The empty-state message depends on the current mode.
                holder.bindData(listType == LIST_TYPE_UPCOMING_EVENTS)
            }

            is UpcomingEventHeaderViewHolder -> { }

            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun getItemCount(): Int {
        return this.listItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return this.listItemList[position].type
    }

    /**
     * observeForever is not tied to a lifecycle. Pairing it with removeObserver on detach keeps
     * only on-screen holders ticking and stops the LiveData from holding detached holders.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is UpcomingEventViewHolder -> {
                eventTimer.observeForever(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is UpcomingEventViewHolder -> {
                eventTimer.removeObserver(holder)
            }
        }
    }

    /**
     * Receives the tournamentId of the past-event row that was tapped.
     */
    interface PastEventListener {
        fun onEventClicked(eventId: String)
    }

    private inner class PastEventRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val parent = view.findViewById<ViewGroup>(R.id.ll_container)
        private val dateTextView = view.findViewById<TextView>(R.id.tv_date)
        private val timeTextView = view.findViewById<TextView>(R.id.tv_time)
        private val tournamentNameTextView = view.findViewById<TextView>(R.id.tv_tournament_name)
        private val rankTextView = view.findViewById<TextView>(R.id.tv_rank)
        private val prizeHolder = view.findViewById<CardView>(R.id.cv_tournament_prize_parent_holder)
        private val noPrizeTextView = view.findViewById<TextView>(R.id.tv_no_prize)
        /**
         * Set in bindData. The click listener reads it at tap time, so a recycled holder reports
         * the event it currently shows.
         */
        private var id = ""

        init {
            view.setOnClickListener {
                pastEventsListener?.onEventClicked(id)
            }
        }

        /**
         * Kotlin runs property initializers in declaration order, so prizeHolder is already
         * assigned when this runs.
         */
        private val prizeView = CasinoPrizeFancyView(prizeHolder)

        fun bindData(pastEvent: CasinoTournamentPastEventDto, position: Int) {
            id = pastEvent.tournamentId
            tournamentNameTextView.text = pastEvent.description

            // A rank of 0 or below is shown as a dash.
            rankTextView.text = if (pastEvent.rank <= 0) {
                H.getString(R.string.generic_dash)
            } else {
                pastEvent.rank.toString()
            }

            val prize = pastEvent.prize
            if (prize != null) {
                // A prizeType of 0 is shown the same way as a missing prize: the prize card is
                // hidden and the no-prize text is shown.
                if (prize.prizeType != 0) {
                    prizeHolder.visibility = View.VISIBLE
                    noPrizeTextView.visibility = View.GONE
                    prizeView.setPrize(prize.prizeTypeName ?: "", prize.prizeValue ?: "", prize.prizeType)
                } else {
                    prizeHolder.visibility = View.GONE
                    noPrizeTextView.visibility = View.VISIBLE
                }
            } else {
                prizeHolder.visibility = View.GONE
                noPrizeTextView.visibility = View.VISIBLE
            }

            dateTextView.text = dateFormatHelper.getShortDateNoYear(pastEvent.endMillis, false)
            timeTextView.text = dateFormatHelper.getShortTime(pastEvent.endMillis)

            // The position here is the index in pastEvents, not the adapter position. Even indexes
            // get g800 at 0.37 opacity and odd indexes get full g800, giving alternating row
            // colors.
            parent.setBackgroundColor(
                if (position % 2 == 0) {
                    H.addOpacityToColor(H.getColor(R.color.g800), 0.37f)
                } else {
                    H.getColor(R.color.g800)
                }
            )
        }
    }

    /**
     * Renders through UctHomepageUpcomingEventView, which calls back into this holder as its
     * listener. The holder forwards clicks to upcomingEventListener and records expansion changes.
     * It also observes eventTimer to refresh its countdown.
     */
    private inner class UpcomingEventViewHolder(view: View) : RecyclerView.ViewHolder(view),
                                                              Observer<Long?>, UctHomepageUpcomingEventView.UpcomingEventListener
    {
        private val view: View = view
        private var upcomingEventView: UctHomepageUpcomingEventView? = null
        private var event: UctEvent? = null

        init {
            this.upcomingEventView = UctHomepageUpcomingEventView(
                view,
                imageUtils,
                analyticsEngine,
                this,
                dateFormatHelper
            )
        }

        fun bindData(event: UctEvent, isExpanded: Boolean, isLast: Boolean) {
            this.event = event
            // isExpanded comes from upcomingEventsStateMap, so a recycled holder restores the
            // state last reported for this event.
            upcomingEventView!!.setData(event, isExpanded)
            if (isLast) {
                upcomingEventView!!.hideTimeline();
            } else {
                upcomingEventView!!.showTimeline();
            }
        }

        override fun onChanged(timeInMillis: Long?) {
            // Null ticks are ignored, as are ticks that arrive before the holder has been bound.
            if (timeInMillis != null && this.event != null) {
                this.upcomingEventView!!.onClockTicked()
            }
        }

        override fun onEventClicked(eventId: String) {
            upcomingEventListener?.onEventClicked(eventId)
        }

        override fun onJoinButtonClicked(eventId: String) {
            upcomingEventListener?.onJoinButtonClicked(eventId)
        }

        override fun onExpandCollapseStateChange(eventId: String, isExpanded: Boolean) {
            // Writing the state back here lets a later rebind, after scrolling or
            // notifyItemChanged, restore the same expansion.
            upcomingEventsStateMap[eventId] = isExpanded
        }
    }

    private class PastEventTitleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class NoEventsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val textView = view.findViewById<TextView>(R.id.tv_no_events)

        fun bindData(concernsUpcomingEvents: Boolean) {
            if (concernsUpcomingEvents) {
                textView.text = H.getString(R.string.casino_tournament___no_upcoming_events_right_now)
            } else {
                textView.text = H.getString(R.string.casino_tournament___user_has_not_participated_in_any_past_events)
            }
        }
    }

    private class UpcomingEventHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The header view id comes from the io.melsator.sdk R class, not the app's R class.
         */
        private val headerTextView = view.findViewById<TextView>(io.melsator.sdk.R.id.header)
        private val descriptionTextView = view.findViewById<TextView>(R.id.description)

        init {
            // The texts are fixed, so they are set once at creation; onBindViewHolder does nothing
            // for this holder.
            headerTextView.text = H.getString(R.string.casino_tournament___no_upcoming_events_header)
            descriptionTextView.text = H.getString(R.string.casino_tournament___no_upcoming_events_description)
        }
    }

    /**
     * An index of -1 marks rows that do not reference a model, such as the header, title and
     * no-events rows.
     */
    inner class ListItem2(type: Int = -1, val index: Int = -1) : ListItem(type)
}
