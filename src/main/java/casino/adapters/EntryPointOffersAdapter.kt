/*
 * Renders a mixed list of game offer entries (tournament, casino mission, loyalty and header) in a
 * RecyclerView. It picks each row's layout from the item's runtime type and passes the click
 * callbacks to the view holders it creates. getItemViewType returns a layout resource id,
 * onCreateViewHolder maps that id back to a binding and holder, and onBindViewHolder casts the
 * item at the position to the type that id implies. A shared LiveData timestamp, pushed by
 * onClockTick, reaches only the offer holders currently attached to the window. The update methods
 * patch existing items in place and rebind a single row.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import casino.viewholders.InGameWidgetCasinoMissionOfferViewHolder
import casino.viewholders.InGameWidgetLoyaltyOfferViewHolder
import casino.viewholders.InGameWidgetTournamentOfferViewHolder
import casino.widgets.game_offers_entry_point.list_items.BaseGameEntryPointItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointCasinoMissionItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointHeaderItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointLoyaltyItem
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointTournamentItem
import common.helpers.TimeWrapper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GameEntryPointCasinoMissionItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointHeaderItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointLoyaltyItemBinding
import gr.valdelor.sportsbook.databinding.GameEntryPointTournamentsItemBinding

/**
 * Each click callback goes unchanged to the view holder of the matching type. onContributionClick
 * goes only to loyalty holders.
 */
class EntryPointOffersAdapter<T : BaseGameEntryPointItem>(
    private val imageUtils: ImageUtilsIf,
    private val timeWrapper: TimeWrapper,
    private val tournamentClicked: (imgUrl: String, title: String, position: Int) -> Unit,
    private val onTournamentParticipationClick: (model: GameEntryPointTournamentItem, position: Int) -> Unit,
    private val missionClicked: (imgUrl: String, title: String, position: Int) -> Unit,
    private val onMissionParticipationClick: (model: String, position: Int) -> Unit,
    private val loyaltyClicked: (imgUrl: String, title: String, position: Int) -> Unit,
    private val onLoyaltyParticipationClick: (model: String, position: Int) -> Unit,
    private val onContributionClick: () -> Unit
) :
    ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass<T>()) {

    // Current timestamp, observed by the attached offer view holders while they are on screen
    private val eventTimer = MutableLiveData<Long>()

    /**
     * The viewType is a layout resource id produced by getItemViewType. Each known id gets its own
     * binding and holder. Any other id is inflated directly as a layout into an EmptyViewHolder,
     * so the else branch relies on the id naming a real layout, such as empty_holder_layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.game_entry_point_tournaments_item -> {
                val view = GameEntryPointTournamentsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InGameWidgetTournamentOfferViewHolder(
                    view,
                    tournamentClicked,
                    onTournamentParticipationClick
                )
            }

            R.layout.game_entry_point_casino_mission_item -> {
                val view = GameEntryPointCasinoMissionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InGameWidgetCasinoMissionOfferViewHolder(view, timeWrapper, missionClicked, onMissionParticipationClick)
            }

            R.layout.game_entry_point_header_item -> {
                val view = GameEntryPointHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                GameEntryPointHeaderViewHolder(view, imageUtils)
            }

            R.layout.game_entry_point_loyalty_item -> {
                val view = GameEntryPointLoyaltyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                InGameWidgetLoyaltyOfferViewHolder(
                    view,
                    timeWrapper,
                    imageUtils,
                    loyaltyClicked,
                    onLoyaltyParticipationClick,
                    onContributionClick
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                EmptyViewHolder(view)
            }
        }
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each cast assumes the item at
     * this position is the type that getItemViewType mapped to that holder's layout. An
     * EmptyViewHolder matches no branch and is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is InGameWidgetTournamentOfferViewHolder) {
            val tournamentItemModel: GameEntryPointTournamentItem =
                getItem(position) as GameEntryPointTournamentItem
            holder.bind(tournamentItemModel)
            return
        }

        if (holder is InGameWidgetCasinoMissionOfferViewHolder) {
            val casinoMissionModel: GameEntryPointCasinoMissionItem =
                getItem(position) as GameEntryPointCasinoMissionItem
            holder.bind(casinoMissionModel)
            return
        }

        if (holder is InGameWidgetLoyaltyOfferViewHolder) {
            val loyaltyModel: GameEntryPointLoyaltyItem = getItem(position) as GameEntryPointLoyaltyItem
            holder.bind(loyaltyModel)
            return
        }

        if (holder is GameEntryPointHeaderViewHolder) {
            val headerItem: GameEntryPointHeaderItem =
                getItem(position) as GameEntryPointHeaderItem
            holder.bind(headerItem)
        }
    }

    /**
     * For example, a GameEntryPointLoyaltyItem yields R.layout.game_entry_point_loyalty_item,
     * which onCreateViewHolder turns into an InGameWidgetLoyaltyOfferViewHolder. An item of any
     * other subtype falls through to empty_holder_layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position) as BaseGameEntryPointItem) {
            is GameEntryPointTournamentItem -> R.layout.game_entry_point_tournaments_item
            is GameEntryPointCasinoMissionItem -> R.layout.game_entry_point_casino_mission_item
            is GameEntryPointLoyaltyItem -> R.layout.game_entry_point_loyalty_item
            is GameEntryPointHeaderItem -> R.layout.game_entry_point_header_item
            else -> R.layout.empty_holder_layout
        }
    }

    /**
     * Looks the row up by the position stored in the incoming item, not by identity. If that index
     * is out of range or holds a different item type, nothing changes. The matching item in
     * currentList is mutated in place, so notifyItemChanged is what makes the row rebind.
     */
    fun updateTournament(gameEntryPointTournamentItem: GameEntryPointTournamentItem) {
        currentList.getOrNull(gameEntryPointTournamentItem.position)?.let {
            if (it is GameEntryPointTournamentItem) {
                it.animateOptin = gameEntryPointTournamentItem.animateOptin
                it.casinoTournament.optInStatus = gameEntryPointTournamentItem.optInStatus
                it.casinoTournament.userStatus = gameEntryPointTournamentItem.userStatus
                notifyItemChanged(gameEntryPointTournamentItem.position)
            }
        }
    }

    /**
     * Uses the same lookup as updateTournament. Only animateOptin is copied from the incoming
     * item; the mission's opt-in status is set to 1 whatever that item carries.
     */
    fun updateMission(casinoMissionItem: GameEntryPointCasinoMissionItem) {
        currentList.getOrNull(casinoMissionItem.position)?.let {
            if (it is GameEntryPointCasinoMissionItem) {
                it.animateOptin = casinoMissionItem.animateOptin
                it.casinoMissionModel.progress.optinStatus = 1
                notifyItemChanged(casinoMissionItem.position)
            }
        }
    }

    /**
     * Unlike the other two update methods, this one replaces the whole loyaltyModel reference as
     * well as copying the animation flag and opt-in status.
     */
    fun updateLoyalty(loyaltyItem: GameEntryPointLoyaltyItem) {
        currentList.getOrNull(loyaltyItem.position)?.let {
            if (it is GameEntryPointLoyaltyItem) {
                it.animateOptInChanges = loyaltyItem.animateOptInChanges
                it.optInStatus = loyaltyItem.optInStatus
                it.loyaltyModel = loyaltyItem.loyaltyModel
                notifyItemChanged(loyaltyItem.position)
            }
        }
    }

    /**
     * Setting LiveData.value must happen on the main thread. Each holder observing eventTimer
     * receives the new timestamp.
     */
    fun onClockTick() {
        eventTimer.value = timeWrapper.getCurrentTimestamp()
    }

    /**
     * Passing the holders to observeForever means these three holder types are Observer<Long>. The
     * subscription is not tied to a lifecycle, so it lasts until onViewDetachedFromWindow removes
     * it. That pairing keeps detached or recycled holders from receiving ticks. Header and empty
     * holders are never subscribed.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is InGameWidgetTournamentOfferViewHolder -> {
                eventTimer.observeForever(holder)
            }
            is InGameWidgetCasinoMissionOfferViewHolder -> {
                eventTimer.observeForever(holder)
            }
            is InGameWidgetLoyaltyOfferViewHolder -> {
                eventTimer.observeForever(holder)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is InGameWidgetTournamentOfferViewHolder -> {
                eventTimer.removeObserver(holder)
            }
            is InGameWidgetCasinoMissionOfferViewHolder -> {
                eventTimer.removeObserver(holder)
            }
            is InGameWidgetLoyaltyOfferViewHolder -> {
                eventTimer.removeObserver(holder)
            }
        }
    }
}
