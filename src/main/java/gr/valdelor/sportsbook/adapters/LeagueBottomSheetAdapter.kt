/*
 * Lists events in a bottom sheet, using one of two row layouts and holder types chosen by a server
 * configuration flag. setData replaces the list and the current event id together, then redraws
 * every row. onBindViewHolder passes each row its EventViewModel plus that id, and the holder
 * routes taps to the constructor callback.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.events.SimpleLeagueEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.SimpleLeagueEventViewHolderV2

class LeagueBottomSheetAdapter(
    private val onLeagueSelectionCallBackListener: (eventViewModel: EventViewModel) -> Unit,
    private val dateFormatHelper: DateFormatHelper,
    private val localConfiguration: LocalConfiguration,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var eventViewModels: List<EventViewModel> = emptyList()
    /**
     * Stays empty until setData is first called; every holder receives it with its item.
     */
    private var currentEventId: String = ""

    /**
     * Read once at construction, so all rows share one design and viewType is ignored. A later
     * configuration change does not affect an existing adapter.
     */
    private val useNewDesign = localConfiguration.serverConfiguration.useNewEventCardDesign()

    fun setData(eventViewModels: List<EventViewModel>, currentEventId: String) {
        this.eventViewModels = eventViewModels
        this.currentEventId = currentEventId
        // A full refresh with no diffing, so every visible row is rebound even if only the current
        // event id changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (useNewDesign) {
            true -> (LayoutInflater.from(parent.context).inflate(
                    R.layout.row_pre_event_picker,
                    parent, false
            )).let { view ->
                SimpleLeagueEventViewHolderV2(view, onLeagueSelectionCallBackListener, dateFormatHelper)
            }
            false -> (LayoutInflater.from(parent.context).inflate(
                    R.layout.row_regular_event,
                    parent, false
            )).let { view ->
                SimpleLeagueEventViewHolder(view, onLeagueSelectionCallBackListener, dateFormatHelper)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder type gets the same data. Only the layout and holder class differ between the
        // two designs.
        when (holder) {
            is SimpleLeagueEventViewHolder -> holder.onBind(eventViewModels[position], currentEventId)
            is SimpleLeagueEventViewHolderV2 -> holder.onBind(eventViewModels[position], currentEventId)
        }
    }

    override fun getItemCount(): Int {
        return eventViewModels.size
    }

}
