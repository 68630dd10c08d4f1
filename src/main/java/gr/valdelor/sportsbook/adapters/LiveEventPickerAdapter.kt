/*
 * Turns a flat list of live events into RecyclerView rows, inserting a league header row each time
 * the region-plus-league label changes between consecutive events, followed by event or outright
 * rows. updateEvents rebuilds the row list but reuses each row item by event id through eventsMap,
 * so view models survive refreshes. Region flag URLs are fetched lazily into regionFlags and read
 * when league rows bind. A click on any event row clears the item cache and both handlers' pending
 * work before the listener is told, and a server setting picks between two holder designs.
 */
package gr.valdelor.sportsbook.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewholders.liveeventpicker.EventOutrightViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.EventOutrightViewHolderV2
import gr.valdelor.sportsbook.viewholders.liveeventpicker.EventViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LeagueViewHolder
import gr.valdelor.sportsbook.viewholders.liveeventpicker.LivePickerEventViewHolderV2

class LiveEventPickerAdapter(
    private val imageUtils: ImageUtilsIf,
    listener: OnLiveEventPickerAdapter, current: String,
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val localConfiguration: LocalConfiguration
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; emptied and refilled on every updateEvents call.
     */
    private var mEvents = ArrayList<ListItem>()
    private var mListener: OnLiveEventPickerAdapter? = listener
    private var regionFlags = HashMap<String, String>()
    private var currentId = current
    /**
     * Keyed by event id so an event seen in an earlier update keeps its ListItem and view model;
     * only removeCallbacks, through clearEventMap, empties it.
     */
    private var eventsMap = HashMap<String, ListItem>()
    /**
     * handler goes to the event row holders and timeHandler to each event's view model;
     * removeCallbacks clears pending work on both.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var timeHandler = Handler()
    private val useNewDesign = localConfiguration.serverConfiguration.useNewEventCardDesign()

    /**
     * Order matters: rows are cleared, rebuilt from the events in the given order, then the whole
     * list is redrawn.
     */
    fun updateEvents(events: List<LiveEventDto>, isInitialData: Boolean) {
        mEvents.clear()
        setupListElements(events, isInitialData)
        notifyDataSetChanged()
    }

    private fun fetchFlags(regionId: String) {
        // Skips blank ids and ids whose cached URL is non-blank, so an id cached as blank is
        // requested again; the failure callback does nothing, leaving the id uncached for the next
        // update to retry.
        if (regionId.isNotBlank() && (!regionFlags.containsKey(regionId) || regionFlags[regionId].isNullOrBlank())) {
            networkServiceControllerIf.getCountryFlag(regionId,
            {
                // A missing URL is stored as an empty string, which league rows then receive for
                // that region.
                countryFlag -> regionFlags[regionId] = if (H.hasString(countryFlag.countryFlagUrl)) countryFlag.countryFlagUrl else ""
            },
            {})
        }
    }

    private fun setupListElements(events: List<LiveEventDto>, isInitialData: Boolean) {
        var currentRegion = ""
        for (event in events) {
            // The label is the region name plus " - " and the league description when one exists,
            // e.g. region "Greece" with league "Cup" gives "Greece - Cup"; without a description
            // it is just "Greece".
            val region = String.format(
                "%s%s",
                event.regionName,
                if (event.leagueDescription != null)
                    String.format("%s%s", " - ", event.leagueDescription)
                else
                    ""
            )

            // Does this live event belong to a new region?
            if (currentRegion != region) {
                // A header is added only when the label differs from the previous event's, so the
                // same league appearing in two separated runs gets two headers.
                currentRegion = region
                if (regionFlags[event.regionId].isNullOrBlank())
                    // A null region id becomes blank, which fetchFlags ignores.
                    fetchFlags(event.regionId ?: "")
                mEvents.add(ListItem(region, event.regionId, TYPE_LEAGUE))
            }

            val type = if (event.isOutrightEvent) TYPE_EVENT_OUTRIGHT else TYPE_EVENT
            var mList: ListItem
            // A reused item gets the new model and type and is told via invalidateData whether
            // this is initial data; its isCurrent keeps the value set when it was created.
            if (eventsMap.containsKey(event.eventId)) {
                mList = eventsMap[event.eventId]!!
                mList.mEvent.model = event
                mList.type = type
                mList.mEvent.invalidateData(isInitialData)
            } else {
                // isCurrent is decided once here by comparing with the id given to the adapter's
                // constructor.
                mList = ListItem(event, type, event.eventId == currentId)
                eventsMap[event.eventId] = mList
            }
            mEvents.add(mList)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            TYPE_LEAGUE -> {
                val rowLeague = LayoutInflater.from(parent.context).inflate(R.layout.row_swap_league, parent, false)
                return LeagueViewHolder(rowLeague, imageUtils)
            }
            TYPE_EVENT_OUTRIGHT ->
                if (useNewDesign) {
                    val rowOutright = LayoutInflater.from(parent.context).inflate(R.layout.row_swap_outright_v2, parent, false)
                    return EventOutrightViewHolderV2(rowOutright) {
                        // Also empties eventsMap, so the next update builds fresh items and view
                        // models.
                        removeCallbacks()
                        mListener?.onEventClicked(it)
                    }
                } else {
                    val rowOutright = LayoutInflater.from(parent.context).inflate(R.layout.row_swap_outright, parent, false)
                    return EventOutrightViewHolder(rowOutright) {
                        removeCallbacks()
                        mListener?.onEventClicked(it)
                    }
                }
            else -> {
                if (useNewDesign) {
                    val rowEvent = LayoutInflater.from(parent.context).inflate(R.layout.row_swap_event_v3, parent, false)
                    return LivePickerEventViewHolderV2(rowEvent, handler,localConfiguration) {
                        removeCallbacks()
                        mListener?.onEventClicked(it)
                    }
                } else {
                    val rowEvent = LayoutInflater.from(parent.context).inflate(R.layout.row_swap_event, parent, false)
                    return EventViewHolder(rowEvent, handler) {
                        removeCallbacks()
                        mListener?.onEventClicked(it)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mEvents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItem = mEvents[position]
        // League holders are cast directly because getItemViewType supplies the same type used to
        // create them; event holders are checked by class because the design setting chooses
        // between two classes.
        if (listItem.type == TYPE_LEAGUE) {
            (holder as LeagueViewHolder).bindData(listItem, regionFlags[listItem.regionId])
        } else if (listItem.type == TYPE_EVENT_OUTRIGHT){
            if(holder is EventOutrightViewHolderV2)
                holder.bindData(listItem.mEvent, listItem.isCurrent)
            else if (holder is EventOutrightViewHolder)
                holder.bindData(listItem.mEvent, listItem.isCurrent)
        } else {
            if(holder is LivePickerEventViewHolderV2)
                holder.bindData(listItem.mEvent, listItem.isCurrent, listItem.scoreBoardType)
            else if (holder is EventViewHolder)
                holder.bindData(listItem.mEvent, listItem.isCurrent, listItem.scoreBoardType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mEvents[position].type
    }

    /**
     * Inner so that new view models can share the adapter's timeHandler.
     */
    inner class ListItem {
        lateinit var mEvent: LiveEventViewModel
        var type: Int = 0
        /**
         * Stays 1 unless an event's sport has no sets and is neither SNOO nor DART, which sets it
         * to 0.
         */
        var scoreBoardType = 1
        var isCurrent = false
        var mLeagueName: String? = null
        var regionId: String? = null

        constructor(type: Int) {
            this.type = type
            scoreBoardType = 1
        }

        constructor(event: LiveEventDto, type: Int, current: Boolean) : this(type) {
            mEvent = LiveEventViewModel(event, timeHandler) {}
            // Only FOOT events refresh their score when the item is created.
            if (mEvent.model.sportId == "FOOT")
                mEvent.refreshScore()
            this.isCurrent = current
            if (!SportsHelper.getInstance().hasSets(event.sportId) && event.sportId != "SNOO" && event.sportId != "DART") {
                scoreBoardType = 0
            }
        }

        /**
         * League header row; mEvent is never set, so only league binding may read this item.
         */
        constructor(leagueName: String?, regionId: String?, type: Int) : this(type) {
            mLeagueName = leagueName
            this.regionId = regionId
        }

    }

    fun removeCallbacks() {
        clearEventMap()
        timeHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
    }

    fun clearEventMap() {
        eventsMap.clear()
    }

    interface OnLiveEventPickerAdapter {
        fun onEventClicked(event: LiveEventDto?)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only the older EventViewHolder drops its per-second listener when its view leaves the
        // window.
        if (holder is EventViewHolder) {
            holder.removeOnSecondChangeListener()
        }
    }

    companion object {
        /**
         * Returned as view types by getItemViewType and stored in ListItem.type.
         */
        private const val TYPE_LEAGUE = 2
        private const val TYPE_EVENT = 1
        private const val TYPE_EVENT_OUTRIGHT = 3
    }
}
