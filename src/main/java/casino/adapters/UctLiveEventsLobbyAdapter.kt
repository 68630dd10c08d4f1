/*
 * Shows live tournament events in a casino lobby list, with separate rows for events the user has
 * opted into and events the user has not. Callers pass events to showLiveEvents, which stores a
 * copy and calls the base class's updateItemListAndSubmit. That rebuilds listItemList through
 * updateItemList and submits it. onCreateViewHolder then inflates a layout per row type, and
 * onBindViewHolder sizes and binds each row. A shared LiveData timestamp, updated by onClockTick,
 * is observed by each event holder only while it is attached to the window. Card clicks and join
 * taps go to the listener set last, and are dropped while it is null.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import casino.interfaces.JoinableEventListener
import casino.viewModels.UctEvent
import casino.views.UctHomepageOnGoingEventView
import common.helpers.H
import common.helpers.TimeWrapper
import common.image_processing.ImageUtilsIf
import common.viewholders.UnifiedOnGoingEventViewHolder
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.DiffUtilModel

class UctLiveEventsLobbyAdapter(
    private val imageUtils: ImageUtilsIf,
    private val timerWrapper: TimeWrapper,
) : common.adapters.BaseDifferAdapter<UctLiveEventsLobbyAdapter.UctLiveEventsLobbyAdapterListItem>() {

    /**
     * Each constant is handed to one list item class as its ListItem type and is the viewType that
     * onCreateViewHolder switches on. Any other value makes onCreateViewHolder throw, so the two
     * must stay distinct.
     */
    private companion object {
        @Deprecated("all fixed view items will be moved to own view holders", replaceWith = ReplaceWith("LIVE epic"))
        private const val TYPE__LIVE_EVENT_USER_NOT_PARTICIPATING_ITEM = 1

        @Deprecated("all fixed view items will be moved to own view holders", replaceWith = ReplaceWith("LIVE epic"))
        private const val TYPE__LIVE_EVENT_USER_PARTICIPATING_ITEM = 2
    }

    /**
     * Read once at construction and added to the fixed card width in handleViewHolderSizing, so
     * cards placed side by side leave a gap.
     */
    private val gridHorizontalSpacingPx =
        H.getDimension(R.dimen.casino__uct_in_lobby_grid_item_horizontal_spacing).toInt()

    private var liveEventListener: JoinableEventListener? = null
    private var liveEvents: List<UctEvent> = mutableListOf()
    /**
     * One timestamp source shared by every attached event holder. It holds no value until the
     * first onClockTick.
     */
    private var eventTimer: MutableLiveData<Long> = MutableLiveData()

    fun setLiveEventListener(liveEventListener: JoinableEventListener?) {
        this.liveEventListener = liveEventListener
    }

    /**
     * LiveData.setValue must run on the main thread, so ticks have to be delivered there. Each
     * tick notifies every currently observing holder.
     */
    fun onClockTick() {
        eventTimer.value = timerWrapper.currentTimestamp
    }

    /**
     * Builds one row per event in liveEvents order. Only hasOptedIn == true picks the
     * participating row, so a null optInStatus or a null or false flag gives the not-participating
     * row. For example, events [A opted in, B null status] become [IsParticipating(A),
     * UserNotParticipating(B)].
     */
    override fun updateItemList() {

        listItemList.clear()
        liveEvents.forEach { liveEvent ->
            if (liveEvent.optInStatus?.hasOptedIn == true) {
                listItemList.add(UctLiveEventsLobbyAdapterListItem.UctEventUserIsParticipating(liveEvent))
            } else {
                listItemList.add(UctLiveEventsLobbyAdapterListItem.UctEventUserNotParticipating(liveEvent))
            }
        }
    }

    /**
     * A null list is treated as empty, and the events are copied into a new list so the caller's
     * list is not held. commitRunnable is passed to the base submit unchanged.
     */
    fun showLiveEvents(liveEvents: List<UctEvent>?, commitRunnable: Runnable? = null) {
        this.liveEvents = liveEvents?.toMutableList() ?: mutableListOf()
        updateItemListAndSubmit(commitRunnable)
    }

    /**
     * observeForever has no lifecycle owner, so the matching removeObserver in
     * onViewDetachedFromWindow is the only thing that stops ticks reaching the holder. It also
     * releases the LiveData's reference to it.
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
     * Not-participating rows get a join callback. Participating rows use a different card layout
     * and a null joinEventListener, so only the card click is forwarded. Both route through
     * liveEventListener, which is read at click time, so changing the listener later affects
     * existing holders too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE__LIVE_EVENT_USER_NOT_PARTICIPATING_ITEM -> {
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
                    },
                    isForCasinoLobby = true
                )
            }

            TYPE__LIVE_EVENT_USER_PARTICIPATING_ITEM -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_uct_participating_event_card, parent, false)

                UnifiedOnGoingEventViewHolder(
                    v, imageUtils,
                    clickListener = object : UctHomepageOnGoingEventView.CommonListener {
                        override fun onEventClicked(eventId: String) {
                            liveEventListener?.onEventClicked(eventId)
                        }
                    },
                    joinEventListener = null,
                    isForCasinoLobby = true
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
                // The cast assumes every current item belongs to this adapter's sealed item type.
                // Both branches size and bind the same way; the two kinds differ only in the
                // layout and listeners chosen at creation.
                when (val item = getCurrentListItemAtPosition(position) as UctLiveEventsLobbyAdapterListItem) {
                    is UctLiveEventsLobbyAdapterListItem.UctEventUserIsParticipating -> {
                        handleViewHolderSizing(holder)
                        holder.bindData(item.uctEvent)
                    }

                    is UctLiveEventsLobbyAdapterListItem.UctEventUserNotParticipating -> {
                        handleViewHolderSizing(holder)
                        holder.bindData(item.uctEvent)
                    }
                }
            }

            else -> {
                throw RuntimeException("Unhandled case in onBindViewHolder")
            }
        }
    }

    /**
     * The width depends on how many rows listItemList holds. With two or more rows, each card is
     * the fixed lobby width plus gridHorizontalSpacingPx. With one row, the card fills the parent.
     * This edits the existing layoutParams in place, so it must run after the view has been
     * inflated with its parent's params.
     */
    private fun handleViewHolderSizing(viewHolder: RecyclerView.ViewHolder) {
        if (listItemList.size > 1) {
            viewHolder.itemView.layoutParams.width =
                H.getDimension(R.dimen.casino_uct_in_lobby_width).toInt() + gridHorizontalSpacingPx
        } else {
            viewHolder.itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * types of list items for the adapter
     */
    sealed class UctLiveEventsLobbyAdapterListItem(type: Int = -1) : ListItem(type), DiffUtilModel {

        /**
         * equalsItem matches rows by event id and equalsContent by full event equality. Both
         * require the same class, so an event whose opt-in status flips is diffed as one row
         * removed and another inserted, not as a changed row.
         */
        class UctEventUserNotParticipating(val uctEvent: UctEvent) : UctLiveEventsLobbyAdapterListItem(
            TYPE__LIVE_EVENT_USER_NOT_PARTICIPATING_ITEM
        ) {

            override fun equalsContent(that: DiffUtilModel): Boolean {
                return if (that is UctEventUserNotParticipating) {
                    uctEvent == that.uctEvent
                } else {
                    false
                }
            }

            override fun equalsItem(that: DiffUtilModel): Boolean {
                return if (that is UctEventUserNotParticipating) {
                    uctEvent.id == that.uctEvent.id
                } else {
                    false
                }
            }
        }

        class UctEventUserIsParticipating(val uctEvent: UctEvent) : UctLiveEventsLobbyAdapterListItem(
            TYPE__LIVE_EVENT_USER_PARTICIPATING_ITEM
        ) {

            override fun equalsContent(that: DiffUtilModel): Boolean {
                return if (that is UctEventUserIsParticipating) {
                    uctEvent == that.uctEvent
                } else {
                    false
                }
            }

            override fun equalsItem(that: DiffUtilModel): Boolean {
                return if (that is UctEventUserIsParticipating) {
                    uctEvent.id == that.uctEvent.id
                } else {
                    false
                }
            }
        }
    }
}
