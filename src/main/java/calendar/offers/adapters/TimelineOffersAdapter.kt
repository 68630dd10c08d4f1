/*
 * Shows timeline offers in a RecyclerView with two layouts: items whose status is NEXT or FUTURE
 * use the locked layout, and all other items use the unlocked layout. setupOffersList replaces the
 * backing list and redraws everything. getItemViewType then picks the layout, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder derives the offer's time state to pass a
 * countdown. A single LiveData clock, pushed by onClockTick, is observed by each holder only while
 * its view is attached to the window.
 */
package calendar.offers.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import calendar.common.enums.TimeState
import calendar.offers.models.TimelineOffer
import calendar.offers.viewholders.TimelineOfferViewHolder
import calendar.stage.enums.TimelineItemStatus
import common.helpers.RewardsAndCommsHelper
import common.helpers.StateHelper
import common.helpers.TimeWrapper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarTimelineLockedOfferLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarTimelineOfferLayoutBinding

class TimelineOffersAdapter(
    private val imageUtils: ImageUtilsIf,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val timeWrapper: TimeWrapper,
    private val onOfferClick: (offerId: Int, binding: CalendarTimelineOfferLayoutBinding) -> Unit
) : RecyclerView.Adapter<TimelineOfferViewHolder>() {

    /**
     * Backing list for the adapter; offersList returns this same instance, and every position
     * lookup reads from it.
     */
    private val mutableOffers = mutableListOf<TimelineOffer>()
    /**
     * One clock shared by all attached holders; its value is the timestamp read from timeWrapper
     * at the latest tick.
     */
    private var eventTimer: MutableLiveData<Long> = MutableLiveData()

    /**
     * Uses LiveData.setValue, so it must be called on the main thread; each call notifies every
     * holder currently attached.
     */
    fun onClockTick() {
        eventTimer.value = timeWrapper.currentTimestamp
    }

    private companion object {
        /**
         * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any other
         * code makes onCreateViewHolder throw.
         */
        const val LOCKED = 0
        const val UNLOCKED = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineOfferViewHolder =
        when (viewType) {
            // The locked holder gets only the image helper and has no click callback.
            LOCKED ->
                TimelineOfferViewHolder.Locked(
                    CalendarTimelineLockedOfferLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    imageUtils
                )
            // The unlocked holder also gets the rewards helper and forwards clicks, with their
            // binding, to onOfferClick.
            UNLOCKED ->
                TimelineOfferViewHolder.Unlocked(
                    CalendarTimelineOfferLayoutBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    imageUtils,
                    rewardsAndCommsHelper
                ) { offerId, binding ->
                    onOfferClick(offerId, binding)
                }
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }

    /**
     * Both branches use the same logic for different holder types. The state comes from the
     * current time against the offer's start and end. ACTIVE passes time until end, UPCOMING
     * passes time until start, and any other state binds without a countdown.
     */
    override fun onBindViewHolder(holder: TimelineOfferViewHolder, position: Int) {
        if (holder is TimelineOfferViewHolder.Locked) {
            // The timestamp is read at bind time; later refreshes reach the holder through the
            // eventTimer observer rather than by rebinding.
            when (StateHelper.getCurrentState(
                timeWrapper.currentTimestamp,
                offersList[position].startTime,
                offersList[position].endTime
            )) {
                TimeState.ACTIVE -> {
                    holder.bind(
                        offersList[position],
                        timeTillEnd = StateHelper.getTimeTillEventEnd(
                            offersList[position].endTime,
                            timeWrapper.currentTimestamp
                        ))
                }
                TimeState.UPCOMING -> {
                    holder.bind(
                        offersList[position],
                        timeTillStart = StateHelper.getTimeTillEventStart(
                            offersList[position].startTime,
                            timeWrapper.currentTimestamp
                        ))
                }
                else -> holder.bind(offersList[position])
            }
        } else if (holder is TimelineOfferViewHolder.Unlocked) {
            when (StateHelper.getCurrentState(
                timeWrapper.currentTimestamp,
                offersList[position].startTime,
                offersList[position].endTime
            )) {
                TimeState.ACTIVE -> {
                    holder.bind(
                        offersList[position],
                        timeTillEnd = StateHelper.getTimeTillEventEnd(
                            offersList[position].endTime,
                            timeWrapper.currentTimestamp
                        ))
                }
                TimeState.UPCOMING -> {
                    holder.bind(
                        offersList[position],
                        timeTillStart = StateHelper.getTimeTillEventStart(
                            offersList[position].startTime,
                            timeWrapper.currentTimestamp
                        ))
                }
                else -> holder.bind(offersList[position])
            }
        }
    }

    /**
     * Counts the same list that offersList exposes, so every position given to bind and
     * getItemViewType indexes into it.
     */
    override fun getItemCount(): Int =
        mutableOffers.size

    /**
     * NEXT and FUTURE both map to LOCKED; every other status, including any future additions,
     * falls to UNLOCKED.
     */
    override fun getItemViewType(position: Int): Int =
        when (offersList[position].timelineItemStatus) {
            TimelineItemStatus.NEXT ->
                LOCKED
            TimelineItemStatus.FUTURE ->
                LOCKED
            else ->
                UNLOCKED
        }

    val offersList
        get() = mutableOffers

    /**
     * Copies the caller's items into the backing list, so later changes to the argument do not
     * reach the adapter; the full refresh is why the lint check is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setupOffersList(list: List<TimelineOffer>) {
        mutableOffers.clear()
        mutableOffers.addAll(list.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * observeForever has no lifecycle owner, so the holder stays subscribed until the detach hook
     * below removes it.
     */
    override fun onViewAttachedToWindow(holder: TimelineOfferViewHolder) {
        eventTimer.observeForever(holder)
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Unsubscribing here stops off-screen holders from receiving ticks.
     */
    override fun onViewDetachedFromWindow(holder: TimelineOfferViewHolder) {
        eventTimer.removeObserver(holder)
        super.onViewDetachedFromWindow(holder)
    }
}
