/*
 * Shows a casino tournament's live events as one header row followed by one card per event. All
 * cards switch to a multi layout once there are more than two events. showLiveEvents stores a copy
 * of the events and rebuilds listItemList, where each ListItem2 holds an index back into
 * liveEvents, then redraws the whole list. onBindViewHolder resolves that index to bind an event,
 * while the header sets its texts once at creation. A LiveData timestamp set by onClockTick is
 * observed by event holders only between attach and detach.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import casino.interfaces.JoinableEventListener
import casino.viewModels.UctEvent
import casino.views.UctHomepageOnGoingEventView
import common.helpers.H
import common.image_processing.ImageUtilsIf
import common.viewholders.UnifiedOnGoingEventViewHolder
import gr.valdelor.sportsbook.R

/**
 * This adapter is the Unified Casino Tournament's responsible for
 * displaying livescores cards in casino tournament layout.
 */
class UnifiedCasinoTournamentLiveEventsAdapter(private val imageUtils: ImageUtilsIf) :
    common.adapters.BaseAdapter<UnifiedCasinoTournamentLiveEventsAdapter.ListItem2>() {

    private var liveEventListener: JoinableEventListener? = null
    private var liveEvents: List<UctEvent> = mutableListOf()
    private var eventTimer: MutableLiveData<Long> = MutableLiveData()

    fun setLiveEventListener(liveEventListener: JoinableEventListener?) {
        this.liveEventListener = liveEventListener
    }

    /**
     * Uses the device wall clock directly, so holders receive System.currentTimeMillis values on
     * each tick.
     */
    fun onClockTick() {
        eventTimer.value = System.currentTimeMillis()
    }

    override fun updateItemList() {

        listItemList.clear()
        // Every event row shares one view type. For example, two events give a header plus two
        // SINGLE rows, and three events give a header plus three MULTI rows.
        val viewType = if (liveEvents.size > 2) TYPE_EVENT_ITEM_MULTI else TYPE_EVENT_ITEM_SINGLE
        liveEvents.forEachIndexed { index, _ ->
            listItemList.add(ListItem2(viewType, index))
        }

        // The header is added only when there is at least one event, so an empty list shows
        // nothing. Because it sits at position 0 and shifts every event row down by one, rows
        // carry their own index instead of relying on position.
        if(!listItemList.isEmpty()) {
            listItemList.add(0, ListItem2(TYPE_HEADER))
        }
    }

    /**
     * There is no diffing here. Every call rebuilds all rows and rebinds the whole list through
     * notifyDataSetChanged.
     */
    fun showLiveEvents(liveEvents: List<UctEvent>?) {
        this.liveEvents = liveEvents?.toMutableList() ?: mutableListOf()
        updateItemList()
        notifyDataSetChanged()
    }

    /**
     * Ticks reach an event holder only while it is attached. The holder is removed again in
     * onViewDetachedFromWindow, since observeForever never removes observers by itself.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is UnifiedOnGoingEventViewHolder) {
            eventTimer.observeForever(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is UnifiedOnGoingEventViewHolder) {
            eventTimer.removeObserver(holder)
        }
    }

    /**
     * The single and multi types differ only in the inflated layout. Both forward card clicks and
     * join taps through liveEventListener, which is read at click time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> LiveEventHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_live_events_header, parent, false)
            )

            TYPE_EVENT_ITEM_SINGLE -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_live_event, parent, false)

                UnifiedOnGoingEventViewHolder(
                    v, imageUtils,
                    clickListener = object : UctHomepageOnGoingEventView.CommonListener {
                        override fun onEventClicked(eventId: String) {
                            liveEventListener?.onEventClicked(eventId)
                        }
                    },
                    joinEventListener = object : UctHomepageOnGoingEventView.LiveEventListener {
                        override fun onJoinButtonClicked(eventId: String) {
                            liveEventListener?.onJoinButtonClicked(eventId)
                        }
                    }
                )
            }

            TYPE_EVENT_ITEM_MULTI -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_live_event_multi, parent, false)

                UnifiedOnGoingEventViewHolder(
                    v, imageUtils,
                    clickListener = object : UctHomepageOnGoingEventView.CommonListener {
                        override fun onEventClicked(eventId: String) {
                            liveEventListener?.onEventClicked(eventId)
                        }
                    },
                    joinEventListener = object : UctHomepageOnGoingEventView.LiveEventListener {
                        override fun onJoinButtonClicked(eventId: String) {
                            liveEventListener?.onJoinButtonClicked(eventId)
                        }
                    }
                )
            }

            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UnifiedOnGoingEventViewHolder -> {
                // Position counts the header, but index points into liveEvents, so position 1 maps
                // to index 0.
                val index: Int = listItemList[position].index
                val liveEvent = liveEvents[index]
                holder.bindData(liveEvent)
            }

            is LiveEventHeaderViewHolder -> {
            }

            else -> {
                throw RuntimeException("Unhandled case in onCreateViewHolder")
            }
        }
    }

    override fun getItemCount(): Int {
        return listItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return listItemList[position].type
    }

    /**
     * As an inner class, each item keeps a reference to the adapter. The header keeps the default
     * index of -1, which is never read because its bind branch does nothing.
     */
    inner class ListItem2 constructor(type: Int = -1, val index: Int = -1) : common.adapters.BaseAdapter.ListItem(type)


    /**
     * The header texts are fixed strings set in init, so binding passes it no per-row data.
     */
    private class LiveEventHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val liveBadgeTextView: TextView = view.findViewById(R.id.live_badge_text)
        private val headerTextView: TextView = view.findViewById(io.melsator.sdk.R.id.header)

        init {
            liveBadgeTextView.text = H.getString(R.string.app_sections___live)
            headerTextView.text = H.getString(R.string.casino_tournament___no_live_events_header)
        }
    }

    /**
     * These values are the RecyclerView view types. Any other value makes onCreateViewHolder
     * throw.
     */
    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_EVENT_ITEM_SINGLE = 2
        private const val TYPE_EVENT_ITEM_MULTI = 3
    }
}
