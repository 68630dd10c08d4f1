/*
 * Shows the tournament events the user takes part in as a RecyclerView list, with one header row
 * above one row per event. showParticipatingEvents replaces the event list, rebuilds listItemList
 * through updateItemList and redraws every row. Each row item stores an index into
 * participatingEvents, not the event itself. onClockTick pushes the current time into a LiveData
 * that each attached event holder observes. Event clicks are passed on to the listener given to
 * setParticipatingEventListener.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import casino.viewModels.UctEvent
import casino.views.UctHomepageOnGoingEventView
import common.adapters.BaseAdapter
import common.helpers.CommonUtils
import common.image_processing.ImageUtilsIf
import common.viewholders.UnifiedOnGoingEventViewHolder
import gr.valdelor.sportsbook.R

class UnifiedCasinoTournamentsParticipatingEventsAdapter(
    private val imageUtils: ImageUtilsIf
) : BaseAdapter<UnifiedCasinoTournamentsParticipatingEventsAdapter.ListItem2>() {

    /**
     * Stays null until setParticipatingEventListener is called, and clicks made before then are
     * dropped.
     */
    private var participatingEventListener: ParticipatingEventListener? = null
    /**
     * The indexes held in listItemList point into this list, so it must only be replaced together
     * with a call to updateItemList.
     */
    private var participatingEvents = mutableListOf<UctEvent>()
    /**
     * Event holders observe this only while they are attached to the window.
     */
    private val eventTimer = MutableLiveData<Long>()


    /**
     * With 3 events this gives a header plus three MULTI items with indexes 0, 1 and 2, so 4 rows.
     * With 2 events it gives a header plus two SINGLE items. With 0 events the list stays empty
     * and has no header.
     */
    override fun updateItemList() {
        listItemList.clear()
        val eventType = if (participatingEvents.size > 2) {
            TYPE_EVENT_ITEM_MULTI
        } else {
            TYPE_EVENT_ITEM_SINGLE
        }
        participatingEvents.forEachIndexed { index, _ ->
            listItemList.add(ListItem2(eventType, index))
        }
        if (listItemList.isNotEmpty()) {
            // The header is inserted last so that it appears only when there are events. Event
            // items keep their event index and not their adapter position.
            listItemList.add(0, ListItem2(TYPE_HEADER))
        }
    }

    /**
     * The default index of -1 is used only by the header, which never looks up an event.
     */
    inner class ListItem2(type : Int = -1, val index : Int = -1) : ListItem(type)

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_participating_events_header, parent, false)
                ParticipatingEventHeaderViewHolder(view)
            }
            TYPE_EVENT_ITEM_SINGLE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_participating_event, parent, false)
                UnifiedOnGoingEventViewHolder(view, imageUtils, clickListener = object :
                    UctHomepageOnGoingEventView.CommonListener {
                    override fun onEventClicked(eventId: String) {
                        // The listener is read when the click happens, so a listener set after
                        // this holder was created still receives the click.
                        participatingEventListener?.onEventClicked(eventId)
                    }
                }, null)
            }
            TYPE_EVENT_ITEM_MULTI -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_participating_event_multi, parent, false)
                UnifiedOnGoingEventViewHolder(view, imageUtils, clickListener = object :
                    UctHomepageOnGoingEventView.CommonListener {
                    override fun onEventClicked(eventId: String) {
                        participatingEventListener?.onEventClicked(eventId)
                    }
                }, null)
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ParticipatingEventHeaderViewHolder -> return
            is UnifiedOnGoingEventViewHolder -> {
                // The adapter position counts the header row, so the event is found through the
                // item's stored index and not through position.
                val listItem = listItemList[position]
                holder.bindData(participatingEvents[listItem.index])
            }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is UnifiedOnGoingEventViewHolder) {
            // observeForever has no lifecycle owner, so it relies on onViewDetachedFromWindow to
            // remove the observer.
            eventTimer.observeForever(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is UnifiedOnGoingEventViewHolder) {
            // This stops detached holders from getting ticks and from being kept referenced by the
            // LiveData.
            eventTimer.removeObserver(holder)
        }
    }

    private class ParticipatingEventHeaderViewHolder(view: View) : ViewHolder(view) {
        private val headerTextView: TextView = view.findViewById(R.id.header)

        init {
            // The text is set once when the holder is created, which is why onBindViewHolder
            // returns early for the header.
            headerTextView.text = CommonUtils.getString(R.string.missions_home_page___in_progress)
        }
    }

    fun showParticipatingEvents(participatingEvents : List<UctEvent>?) {
        // A null list becomes an empty one. The copy keeps stored indexes from depending on the
        // caller's list.
        this.participatingEvents = participatingEvents?.toMutableList() ?: mutableListOf()
        updateItemList()
        notifyDataSetChanged()
    }

    fun onClockTick() {
        // LiveData.setValue must be called on the main thread.
        eventTimer.value = System.currentTimeMillis()
    }

    fun setParticipatingEventListener(listener: ParticipatingEventListener) {
        this.participatingEventListener = listener
    }

    interface ParticipatingEventListener {
        fun onEventClicked(eventId: String)
    }

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_EVENT_ITEM_SINGLE = 2
        private const val TYPE_EVENT_ITEM_MULTI = 3
    }

}
