/*
 * Binds one pre-event sportsbook event row in a RecyclerView: participants, start time or live
 * badge, trader note, stream, stats and zero-rake icons, a day header, and the main market with
 * optional extra market rows. bindEvent stores the EventViewModel, runs each handle step, and then
 * either passes selections to the adapter's handleMarketSelections or hides the market area. Card
 * and stats clicks, plus event-action callbacks, go to the adapter's listeners, the analytics
 * engine or the EventActionsViewModel. Team logos load separately in onAttach as a cancellable
 * Job, and the dark theme is applied once at construction.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.google.android.material.card.MaterialCardView
import common.constants.EnumsCommon
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.StatsProviderHelper
import common.helpers.TextUtils
import common.helpers.analytics.visualizations.VisualizationsAnalyticsEvent
import common.helpers.extensions.hide
import common.helpers.extensions.setTextStyle
import common.helpers.extensions.show
import common.models.CommonSbCasinoConfiguration
import common.views.eventactions.interfaces.EventActionsViewListener
import common.views.eventactions.viewmodels.EventActionsViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.helpers.TeamFlagData
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import io.melsator.common.extensions.visibleIf
import kotlinx.coroutines.Job
import kotlin.jvm.JvmOverloads

class RegularEventViewHolderV2 @JvmOverloads constructor(
        private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
        private val dateFormatHelper: DateFormatHelper,
        private val view: View,
        private val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
        private val analyticsEngine: AnalyticsEngine,
        private val assetsImageUtils: AssetsImageUtils?
) : RecyclerView.ViewHolder(view), View.OnClickListener, EventActionsViewListener,
    SportsbookThemeInterface by SportsbookThemeHelper(theme) {


    private val zeroRake: ImageView = itemView.findViewById(R.id.iv_zero_rake)
    private val streaming: ImageView = itemView.findViewById(R.id.iv_stream_icon)
    private val container: MaterialCardView = itemView.findViewById(R.id.cfl_event)
    private val americanAt: TextView = itemView.findViewById(R.id.tv_american_at)
    private val homeTeam: TextView = itemView.findViewById(R.id.tv_home_participant)
    private val awayTeam: TextView = itemView.findViewById(R.id.tv_away_participant)

    private val homeLogo: AppCompatImageView = itemView.findViewById(R.id.iv_home_flag)
    private val awayLogo: AppCompatImageView = itemView.findViewById(R.id.iv_away_flag)
    /**
     * Holds the logo load started by setParticipantsLogos so that cancelTeamFlagsJob can stop it;
     * each new load replaces the reference.
     */
    private var loadTeamFlagJob: Job? = null

    private val mainMarketHolder: View = itemView.findViewById(R.id.fl_main_market_holder)
    /**
     * This field and llselectionRow both look up ll_selection_row_holder; this one is searched
     * only inside the main market holder and is the row handed to the adapter for the main market.
     */
    private val selectionsRowHolder: LinearLayout = mainMarketHolder.findViewById(R.id.ll_selection_row_holder)
    private val marketContainer: LinearLayout = itemView.findViewById(R.id.ll_market_container)

    private val viewTimeSeparator: View = itemView.findViewById(R.id.v_time_separator)
    private val time: TextView = itemView.findViewById(R.id.tv_time)
    private val statsInfo: ImageView = itemView.findViewById(R.id.iv_stats);
    private val daySeparator: TextView = itemView.findViewById(R.id.tv_day_separator)

    private val llselectionRow: LinearLayout = itemView.findViewById(R.id.ll_selection_row_holder)
    private val marketNotAvailableTextView: TextView = itemView.findViewById(R.id.tv_market_not_available)
    private val liveIndicator: ConstraintLayout = itemView.findViewById(R.id.live_indicator)

    private val tradersNoteGroup: Group = itemView.findViewById(R.id.g_traders_note)
    private val traderNoteTextView: TextView = itemView.findViewById(R.id.tv_event_info)

    private val marketTitle: TextView = itemView.findViewById(R.id.tv_market_name)
    /**
     * Assigned by bindEvent; onClick, navigateToStats and updateRecycler read it, so it must be
     * set before any click or callback reaches this holder.
     */
    lateinit var viewModel: EventViewModel
    /**
     * Set from outside this class; launchNotifications and updateSubscriptionState throw
     * UninitializedPropertyAccessException if it is still unset.
     */
    lateinit var eventActionsViewModel: EventActionsViewModel


    /**
     * Loads logos only when a bind has already happened; the isInitialized check keeps an unbound
     * holder from throwing.
     */
    fun onAttach() {
        if (::viewModel.isInitialized){
            setParticipantsLogos(viewModel)
        }
    }

    fun cancelTeamFlagsJob() {
        loadTeamFlagJob?.cancel()
    }
    override fun launchChat(channelId: String?, sportId: String?, eventName: String?) {
        // NO-OP
    }

    override fun launchTelroTec(sportId: String?, eventName: String?) {
        // NO-OP
    }

    override fun launchNotifications() {
        eventActionsViewModel.notificationsClicked()
    }

    override fun launchSybeMex() {
        // NO-OP
    }

    override fun initSybeMexTutorial() {
        // NO-OP
    }

    override fun navigateToStats(url: String) {
        analyticsEngine.send(
            VisualizationsAnalyticsEvent.getPreListStatsClickEvent(
                viewModel.getSportId(),
                viewModel.getEventName(),
                viewModel.getLeagueName(),
                SbCasinoUserHelper.getInstance().isLoggedIn()
            )
        )
        baseEventAdapter.onBaseEventAdapterListener?.onStartWebView(url)
    }

    override fun updateSubscriptionState(notificationIds: ArrayList<Int>, isChecked: Boolean) {
        eventActionsViewModel.changeSubscriptionState(
            notificationIds, isChecked
        )
    }

    override fun updateRecycler(hasSubscriptions: Boolean) {
        // The flag is written to the event model, the row view model and the actions view model so
        // that all three agree. notifyDataSetChanged then rebinds every row, not just this one.
        viewModel.model.isSubscribed = hasSubscriptions
        viewModel.isSubscribed = hasSubscriptions
        eventActionsViewModel.isSubscribed = hasSubscriptions
        baseEventAdapter.notifyDataSetChanged()
    }

    /**
     * Dark colours are set once, on the views that exist at construction; bind steps later reset
     * only the colours they set themselves, such as the time text.
     */
    init {
        FS.Resources_setImageResource(zeroRake, R.drawable.zero_ganiota_v3)
        container.setOnClickListener(this)
        statsInfo.setOnClickListener(this)
        if (theme == EnumsCommon.Theme.PREEVENT_DARK) {
            applyDarkTheme()
        }
    }

    /**
     * visibility is a View constant such as VISIBLE or GONE, and the text colour follows the
     * holder's theme rather than the event.
     */
    fun setDaySeparator(visibility: Int, date: String?) {
        daySeparator.visibility = visibility
        daySeparator.text = date
        when (theme) {
            EnumsCommon.Theme.PREEVENT_DARK -> daySeparator.setTextColor(H.getColor(R.color.g100))
            else -> {
                daySeparator.setTextColor(H.getColor(R.color.slate))
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id){
            R.id.cfl_event -> {
                val event = viewModel.model
                // Sends the event's ids and live flag to the adapter's click listener, with an
                // empty string for the fourth argument; nothing happens if no listener is set.
                baseEventAdapter.onEventClickedListener?.navigateToEvent(
                    event.eventId,
                    event.sportId,
                    event.leagueId,
                    "",
                    event.isLiveNow
                )
            }
            // The URL comes from the same StatsProviderHelper lookup that handleStats uses to
            // decide whether the icon is shown.
            R.id.iv_stats ->navigateToStats(StatsProviderHelper.getStats(viewModel.model).url)
        }
    }

    /**
     * Order matters: viewModel is assigned first because later steps and click handlers read it. A
     * null shouldHideMarketName is treated as false. When the event is not a normal market event,
     * both the main selection row and the extra market container are hidden and no selections are
     * bound.
     */
    fun bindEvent(eventViewModel: EventViewModel, shouldHideMarketName: Boolean? = false) {
        viewModel = eventViewModel
        handleParticipants(eventViewModel)
        handleTimerOrLiveIndicator(viewModel)
        handleTradersNote(viewModel)
        handleStream(eventViewModel)
        handleStats(eventViewModel)
        handleDivider(eventViewModel)
        showHeader(eventViewModel)
        handleZeroRake(eventViewModel)
        if (isNormalMarketEvent(viewModel.model, eventViewModel)) {
            llselectionRow.show()
            marketContainer.show()
            bindSelections(this, eventViewModel, shouldHideMarketName ?: false)
        } else {
            llselectionRow.hide()
            marketContainer.hide()
        }
    }

    fun handleTradersNote(eventViewModel: EventViewModel) {
        if (eventViewModel.hasTradersNote()) {
            tradersNoteGroup.show()
            traderNoteTextView.text = eventViewModel.getTradersNote()
        } else {
            tradersNoteGroup.hide()
        }
    }

    /**
     * Shows the day header with the localized start date when the view model asks for it;
     * otherwise it is hidden and its text cleared so a reused holder shows no stale date.
     */
    private fun showHeader(listItem: EventViewModel) {
        if (listItem.isShouldShowHeader) {
            setDaySeparator(
                View.VISIBLE, dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(
                    listItem.model.startTime, true
                )
            )
        } else {
            setDaySeparator(View.GONE, "")
        }
    }

    private fun handleDivider(listItem: EventViewModel) {
        // The time separator appears when at least one icon sits next to it, zero rake or stream;
        // a null stream flag counts as absent.
        viewTimeSeparator.visibleIf(listItem.hasZeroRake() || listItem.model.isStreamAvailable == true)
    }

    private fun handleStats(listItem: EventViewModel) {
        // The server configuration is cast to CommonSbCasinoConfiguration, so a configuration of
        // another type fails here with a ClassCastException.
        val config: CommonSbCasinoConfiguration =
            LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration
        // The stats icon needs both a stats configuration and a non-empty stats URL for this
        // event.
        statsInfo.visibleIf(
            H.hasObjects(config.configStats) && H.hasString(
                StatsProviderHelper.getStats(
                    listItem.model
                ).url
            )
        )
    }

    private fun handleStream(listItem: EventViewModel) {
        streaming.visibility = if (listItem.model.isStreamAvailable == true) View.VISIBLE else View.GONE
    }

    private fun handleParticipants(listItem: EventViewModel) {
        // Null or empty participants hide both names and the "at" label.
        if (listItem.model.participants != null && listItem.model.participants.size > 0) {
            homeTeam.show()
            // An enhanced odds outright event shows the whole event name in the home slot, with no
            // line limit, instead of two participants.
            if (isEnhancedOddsEvent(listItem) && listItem.model.isOutrightEvent) {
                awayTeam.hide()
                homeTeam.maxLines = Integer.MAX_VALUE
                homeTeam.text = listItem.getEventName()
                americanAt.hide()
            } else {
                homeTeam.text = listItem.model.participants[0].name
                // The "at" label appears only for reversed events. maxLines is reset to 1 because
                // a reused holder may still carry the unlimited value from an outright row.
                americanAt.visibility = if (listItem.model.isReversed) View.VISIBLE else View.GONE
                homeTeam.maxLines = 1
                awayTeam.maxLines = 1
                // With exactly one participant, only the home name is shown.
                if (listItem.model.participants.size > 1) {
                    awayTeam.text = listItem.model.participants[1].name
                    awayTeam.show()
                } else {
                    awayTeam.hide()
                }
            }
        } else {
            awayTeam.hide()
            homeTeam.hide()
            americanAt.hide()
        }
    }

    private fun handleTimerOrLiveIndicator(listItem: EventViewModel) {
        // A null isLiveNow counts as not live.
        if (listItem.model.isLiveNow == true) {
            liveIndicator.show()
            time.hide()
        } else {
            // The text is the short date and the short time of startTime, joined by two spaces.
            // Colour and style are reset on each bind so the holder always shows the same look.
            time.text = (dateFormatHelper.getShortDateNoYear(listItem.model.startTime, false)
                    + "  " + dateFormatHelper.getShortTime(listItem.model.startTime))

            time.setTextColor(H.getColor(R.color.slate))
            time.setTextStyle(TextUtils.TextStyle.NORMAL)
            liveIndicator.hide()
            time.show()
        }
    }

    private fun handleZeroRake(listItem: EventViewModel)  {
        if (listItem.hasZeroRake()) {
            zeroRake.show()
            // The listener is replaced on each bind and opens a dialog with an empty title and the
            // generic zero-rake tooltip.
            zeroRake.setOnClickListener {
                H.showDialog(
                    zeroRake.context,
                    "",
                    H.getString(R.string.tooltip___zero_rake_generic)
                )
            }
        } else {
            zeroRake.hide()
        }
    }

    /**
     * Binds the main market from marketViewModels[0] into the main row, or shows the "not
     * available" text when there are no market view models. Extra rows are then prepared, and when
     * the event is expanded, each container child i is bound to market view model i + 1.
     */
    private fun bindSelections(
        holder: RegularEventViewHolderV2,
        listItem: EventViewModel,
        hideMarketName: Boolean
    ) {
        holder.mainMarketHolder.visibility = View.VISIBLE

        if (listItem.marketViewModels != null && listItem.marketViewModels.size > 0) {
            holder.llselectionRow.visibility = View.VISIBLE
            holder.marketNotAvailableTextView.visibility = View.GONE
            baseEventAdapter.handleMarketSelections(
                holder.selectionsRowHolder,
                listItem,
                listItem.marketViewModels[0] as SimpleMarketViewModel,
                false
            )
        } else {
            holder.llselectionRow.visibility = View.GONE
            holder.marketNotAvailableTextView.visibility = View.VISIBLE
        }

        // Runs before the markets check so that the row count and row visibility already match the
        // market view models, even when the method returns early below.
        handleExtraMarketRows(holder.marketContainer, listItem)
        // Without markets on the event, there is no title to show and the extra rows stay hidden.
        if (!H.hasObjects(listItem.model.markets)) {
            marketTitle.hide()
            holder.marketContainer.visibility = View.GONE
            return
        }
        val mainMarket = listItem.model.markets[0] as MarketDto
        marketTitle.text = mainMarket.name

        if (listItem.isExpanded) {
            marketTitle.show()
            holder.marketContainer.visibility = View.VISIBLE
            // Example with markets A, A, B: row 0 binds market 1 (A), whose name equals the
            // previous one, so its title is hidden; row 1 binds market 2 (B), which differs from
            // A, so its title shows.
            for (i in 0 until listItem.marketViewModels.size - 1) {
                holder.marketContainer.getChildAt(i).visibility = View.VISIBLE
                val marketName =
                    holder.marketContainer.getChildAt(i).findViewById<TextView>(R.id.tv_market_name)
                if (showMarketTitle(
                        listItem.marketViewModels[i + 1] as SimpleMarketViewModel,
                        listItem.marketViewModels[i] as SimpleMarketViewModel
                    )
                ) {
                    marketName.visibility = View.VISIBLE
                    marketName.text = (listItem.marketViewModels[i + 1] as SimpleMarketViewModel).model.name
                } else {
                    marketName.visibility = View.GONE
                }

                baseEventAdapter.handleMarketSelections(
                    holder.marketContainer.getChildAt(i)
                        .findViewById<LinearLayout>(R.id.ll_selection_row_holder),
                    listItem,
                    listItem.marketViewModels[i + 1] as SimpleMarketViewModel,
                    false
                )
            }
        } else {
            // Collapsed rows hide the title when the first market is the sport's major market or
            // the caller asked to hide it. The zero-rake icon is set again, with the same rule as
            // handleZeroRake.
            val isMainMarket =
                mainMarket.type == SportsHelper.getInstance().majorMarket(listItem.model.sportId)
            marketTitle.visibility = if (isMainMarket || hideMarketName) View.GONE else View.VISIBLE
            if (listItem.hasZeroRake()) {
                holder.zeroRake.visibility = View.VISIBLE
            } else {
                holder.zeroRake.visibility = View.GONE
            }
            holder.marketContainer.visibility = View.GONE
        }
    }

    /**
     * Rows are only ever added, never removed, so a holder keeps its largest row count across
     * binds. When there are too few children, a batch of row_regular_league_market_v2 layouts is
     * inflated into the holder.
     */
    private fun handleExtraMarketRows(marketRowHolder: LinearLayout, event: EventViewModel) {
        if (marketRowHolder.childCount < event.marketViewModels.size - 1) {
            for (i in marketRowHolder.childCount - 1 until event.marketViewModels.size) {
                LayoutInflater.from(itemView.context).inflate(
                    R.layout.row_regular_league_market_v2,
                    marketRowHolder
                )
            }
        }

        // The first size - 1 children are visible, one for each market after the main one; any
        // surplus is GONE. Example: with 3 market view models and 5 children, children 0 and 1 are
        // visible and 2 to 4 are hidden.
        for (marketIndex in 0 until marketRowHolder.childCount) {
            if (marketIndex < event.marketViewModels.size - 1) {
                marketRowHolder.getChildAt(marketIndex).visibility = View.VISIBLE
            } else {
                marketRowHolder.getChildAt(marketIndex).visibility = View.GONE
            }
        }
    }

    private fun showMarketTitle(
        currentSimpleMarketViewModel: SimpleMarketViewModel?,
        previousSimpleMarketViewModel: SimpleMarketViewModel
    ): Boolean {
        // The title shows only when a market's name differs from the previous market's name, so
        // consecutive markets with the same name share one title. A null current model throws
        // here.
        return currentSimpleMarketViewModel!!.model.name != previousSimpleMarketViewModel.model.name
    }

    private fun isNormalMarketEvent(event: EventDto, listItem: EventViewModel): Boolean {
        // Events without layout market groups always show selections. With groups, selections show
        // only when the first market's type is listed in normalMarkets, and an empty list, or an
        // event with no markets, means none qualify.
        return if (event.layoutMarketGroups != null && !event.layoutMarketGroups.isEmpty()) {
            if (!listItem.eventBasketPerPlayerData.normalMarkets.isEmpty()) {
                event.markets.isNotEmpty() && listItem.eventBasketPerPlayerData.normalMarkets.contains(event.markets[0].type)
            } else {
                false
            }
        } else true
    }

    /**
     * Uses the safe-call operator on each lookup, so views missing from the layout are skipped.
     * Rows inflated after construction are not recoloured here.
     */
    private fun applyDarkTheme() {
        val textColor = H.getColor(R.color.g100)

        // main Market
        val mainMarketTitle = mainMarketHolder.findViewById<TextView>(R.id.tv_market_name)
        mainMarketTitle?.setTextColor(textColor)

        // We will search for tv_market_name inside marketContainer items
        for (i in 0 until marketContainer.childCount) {
            val child = marketContainer.getChildAt(i)
            val titles = child.findViewById<TextView>(R.id.tv_market_name)
            titles?.setTextColor(textColor)
        }

        // Container card background uses g600
        val bgColor = H.getColor(R.color.g600)
        container.setCardBackgroundColor(bgColor)

        // Separators use g700
        val separatorColor = H.getColor(R.color.g700)
        view.findViewById<View>(R.id.vertical_seperator)?.setBackgroundColor(separatorColor)
        view.findViewById<View>(R.id.horizontal_seperator)?.setBackgroundColor(separatorColor)
        view.findViewById<View>(R.id.v_actions_seperator)?.setBackgroundColor(separatorColor)

        // Apply specific text colors
        val whiteColor = H.getColor(R.color.white)
        homeTeam.setTextColor(whiteColor)
        awayTeam.setTextColor(whiteColor)

        // Secondary/neutral
        val secondaryColor = H.getColor(R.color.g300)
        americanAt.setTextColor(secondaryColor)
        streaming.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN)
    }

    private fun setParticipantsLogos(listItem: EventViewModel) {
        // Logos need at least two participants and an AssetsImageUtils instance; in every other
        // case both logo views are hidden.
        if (listItem.model.participants.size > 1 && assetsImageUtils != null) {
            val homeId = listItem.model.participants[0].id
            val awayId = listItem.model.participants[1].id

            // A missing id on either participant hides both logos, so a single logo is never shown
            // alone.
            if(homeId == null || awayId == null) {
                 homeLogo.hide()
                 awayLogo.hide()
                 return
            }

            val homeFlagData = TeamFlagData(homeId, homeLogo)
            val awayFlagData = TeamFlagData(awayId, awayLogo)

            // The returned Job replaces any earlier reference without cancelling it; only
            // cancelTeamFlagsJob cancels a load.
            loadTeamFlagJob = assetsImageUtils.loadTeamLogosIfAvailable(
                listOf(homeFlagData, awayFlagData),
                listItem.model.leagueId
            )
        } else {
            homeLogo.hide()
            awayLogo.hide()
        }
    }

    companion object {
        /**
         * Lives in the companion object so it can be called without a holder instance;
         * handleParticipants uses it to pick the outright layout.
         */
        fun isEnhancedOddsEvent(eventViewModel: EventViewModel): Boolean {
            // type 5 marks an enhanced odds event
            return eventViewModel.type == 5
        }
    }
}
