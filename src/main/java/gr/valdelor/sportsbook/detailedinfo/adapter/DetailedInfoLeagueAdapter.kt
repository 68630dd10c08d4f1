/*
 * Wraps a league adapter so that the list shows a single loading or error row until setState
 * receives Success. From then on, item count, view types, holder creation and binding all pass
 * through to the wrapped adapter. The observer registered at construction relays the wrapped
 * adapter's change notifications, and it stays attached until unregisterAdapterDataObserver is
 * called. Regular event holders are also told when they attach to or detach from the window.
 */
package gr.valdelor.sportsbook.detailedinfo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.helpers.DateFormatHelper
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoMarketsError
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoMarketsLoading
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolderV2

class DetailedInfoLeagueAdapter(
    private val leagueAdapter: LeagueAdapter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Forwards every change of the wrapped league adapter to this adapter
    private val changeObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            this@DetailedInfoLeagueAdapter.notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            // Positions are forwarded unchanged because in Success state each position here maps
            // to the same position in the league adapter.
            this@DetailedInfoLeagueAdapter.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            super.onItemRangeChanged(positionStart, itemCount, payload)
            this@DetailedInfoLeagueAdapter.notifyItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            this@DetailedInfoLeagueAdapter.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            this@DetailedInfoLeagueAdapter.notifyItemRangeRemoved(positionStart, itemCount)
        }

        // notifyItemMoved can only move one item, so a range move is relayed as a full refresh.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            this@DetailedInfoLeagueAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Registration failures are caught and handed to H.handleEx instead of failing construction.
     */
    init {
        try {
            leagueAdapter.registerAdapterDataObserver(changeObserver)
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    /**
     * Starts as Loading, so the first layout shows exactly one loading row before any data
     * arrives.
     */
    private var state: State = State.Loading

    fun unregisterAdapterDataObserver() {
        try {
            leagueAdapter.unregisterAdapterDataObserver(changeObserver)
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    /**
     * The league adapter is filled before notifyDataSetChanged, so the refresh that follows reads
     * its new item count and view types.
     */
    fun setState(state: State) {
        this.state = state
        if (state is State.Success) {
            populateLeagueAdapter(state.markets, state.sportId, state.dateFormatHelper)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Loading and Error each give exactly one row, while Success can give zero if the league
        // adapter produced no items.
        return when (val state = state) {
            is State.Loading -> 1
            is State.Error -> 1
            is State.Success -> leagueAdapter.itemCount
        }
    }

    /**
     * The values 0 and 1 may collide with league view types, but they are only returned outside
     * Success, and onCreateViewHolder checks the state too.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val state = state) {
            is State.Loading -> VIEW_TYPE_LOADING
            is State.Error -> VIEW_TYPE_ERROR
            is State.Success -> leagueAdapter.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Both conditions are needed: in Success state a league view type of 0 must reach the
            // league adapter, not become a LoadingViewHolder.
            state is State.Loading && viewType == VIEW_TYPE_LOADING -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.generic_compose_view_holder, parent, false)
            )

            state is State.Error && viewType == VIEW_TYPE_ERROR -> ErrorViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.generic_compose_view_holder, parent, false)
            )

            else -> leagueAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Dispatches on the holder's class rather than on state, so each holder is bound by the
     * adapter that created it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ErrorViewHolder -> holder.bind()
            is LoadingViewHolder -> holder.bind()
            else -> leagueAdapter.onBindViewHolder(holder, position)
        }
    }

    /**
     * Only the league block tabs, sportId and date helper come from the caller; every other mapper
     * argument is fixed, with the PREEVENT theme.
     */
    private fun populateLeagueAdapter(markets: DetailedInfoMarkets, sportId: String, dateFormatHelper: DateFormatHelper) {
        leagueAdapter.createLeagueAdapterViewItems(
            LeagueAdapterMapper(
                markets.leagueBlockTabs,
                emptyList(),
                null,
                null,
                null,
                false,
                true,
                false,
                false,
                true,
                false,
                null,
                sportId,
                isSingleLeague = false,
                dropdownLeagues = null,
                selectedLeagues = null,
                dateFormatHelper = dateFormatHelper,
                phase = null,
                playerStats = null,
                theme = EnumsCommon.Theme.PREEVENT
            )
        )
    }

    /**
     * Only the two regular event holder types get their team flags job cancelled; other holders
     * are left untouched.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is RegularEventViewHolder -> holder.cancelTeamFlagsJob()
            is RegularEventViewHolderV2 -> holder.cancelTeamFlagsJob()
        }
    }

    /**
     * Mirrors the detach handling, so a holder that comes back on screen calls onAttach again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is RegularEventViewHolder -> holder.onAttach()
            is RegularEventViewHolderV2 -> holder.onAttach()
        }
    }

    /**
     * Passes the position through unchanged, which lines up with league items only in Success
     * state.
     */
    fun switchMarket(bindingAdapterPosition: Int, marketType: String?) {
        leagueAdapter.switchMarket(bindingAdapterPosition, marketType)
    }

    class ErrorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Both local holders inflate the same generic layout and host their composable in its
         * compose_holder view.
         */
        private val composeHostView: ComposeView = itemView.findViewById(R.id.compose_holder)

        /**
         * setContent replaces whatever composition the view held, so rebinding a recycled holder
         * shows only the error content.
         */
        fun bind() {
            composeHostView.setContent {
                DetailedInfoMarketsError()
            }
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val composeHostView: ComposeView = itemView.findViewById(R.id.compose_holder)

        fun bind() {
            composeHostView.setContent {
                DetailedInfoMarketsLoading()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_LOADING = 0
        private const val VIEW_TYPE_ERROR = 1

        /**
         * Success carries everything populateLeagueAdapter needs, so setState alone can refill the
         * league adapter.
         */
        sealed class State {
            object Loading : State()
            object Error : State()
            data class Success(
                val markets: DetailedInfoMarkets,
                val sportId: String,
                val dateFormatHelper: DateFormatHelper
            ) : State()
        }
    }
}
