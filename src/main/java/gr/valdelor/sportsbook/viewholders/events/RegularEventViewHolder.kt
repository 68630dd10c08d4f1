/*
 * Binds one sports event row in a RecyclerView list: participants, start time or live label, venue
 * and notes, badges, and one of three market layouts. The constructor finds the views, builds an
 * event actions popup menu through the ViewFactory and applies dark colors once when the theme is
 * PREEVENT_DARK. After that, bindEvent refills the row each time the adapter reuses the holder. It
 * stores the view model and creates a fresh EventActionsViewModel, and the click handlers and menu
 * callbacks later read both. Selections are drawn by BaseEventAdapter, which reads colors and
 * drawables back through the SportsbookThemeInterface methods; all of these forward to a
 * SportsbookThemeHelper built from the same theme. Team logos load in a separate Job started from
 * onAttach, not from bindEvent.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.StatsProviderHelper
import common.helpers.TextUtils
import common.helpers.analytics.visualizations.VisualizationsAnalyticsEvent
import common.helpers.extensions.addRoundedCorners
import common.helpers.extensions.hide
import common.helpers.extensions.setTextStyle
import common.helpers.extensions.show
import common.models.CommonSbCasinoConfiguration
import common.views.eventactions.interfaces.EventActionsMenuViewInterface
import common.views.eventactions.interfaces.EventActionsViewListener
import common.views.eventactions.viewmodels.EventActionsViewModel
import common.views.eventactions.views.EventActionsMenuView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.helpers.TeamFlagData
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.EventViewModel
import kotlinx.coroutines.Job

class RegularEventViewHolder @JvmOverloads constructor(
    private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    val pushNotificationHelper: PushNotificationHelper,
    val dateFormatHelper: DateFormatHelper,
    val view: View,
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT,
    val analyticsEngine: AnalyticsEngine,
    private val assetsImageUtils: AssetsImageUtils?,
    private val viewFactory: ViewFactory,
    private val optionsClickListener: (EventViewModel) -> Unit = {}
    ) : RecyclerView.ViewHolder(view), View.OnClickListener, EventActionsViewListener, SportsbookThemeInterface {

    // Each setParticipantsLogos call overwrites this with the newest load, so cancelTeamFlagsJob
    // can only cancel that latest one.
    private var loadTeamFlagJob: Job? = null

    // Built once from the constructor theme, so the theme answers the adapter reads through this
    // holder never change after construction.
    private val themeHelper: SportsbookThemeHelper = SportsbookThemeHelper(theme)
    // Set at the start of bindEvent. onAttach checks isInitialized, but onClick, navigateToStats
    // and updateRecycler read it directly, so they assume at least one bind has already happened.
    lateinit var viewModel: EventViewModel
    // Replaced on every bindEvent so that the menu always acts on the event currently shown: its
    // id, sport, subscription flag and stats.
    lateinit var eventActionsViewModel: EventActionsViewModel

    @JvmField var opapId: TextView = view.findViewById(R.id.tv_op_id)
    @JvmField var zeroRake: ImageView = view.findViewById(R.id.iv_zero_rake)
    @JvmField var streaming: ImageView = view.findViewById(R.id.iv_stream_icon)
    @JvmField var enhancedOdds: ImageView = view.findViewById(R.id.iv_enchanced_icon)

    @JvmField var container: MaterialCardView = view.findViewById(R.id.cfl_event)
    @JvmField var americanAt: TextView = view.findViewById(R.id.tv_american_at)

    @JvmField var homeTeam: TextView = view.findViewById(R.id.tv_home_participant)
    @JvmField var awayTeam: TextView = view.findViewById(R.id.tv_away_participant)

    @JvmField var homeLogo: AppCompatImageView = view.findViewById(R.id.iv_home_flag)
    @JvmField var awayLogo: AppCompatImageView = view.findViewById(R.id.iv_away_flag)

    @JvmField var mainMarketHolder: View = view.findViewById(R.id.fl_main_market_holder)
    // Looked up inside mainMarketHolder rather than the root view, so this id must sit under
    // fl_main_market_holder.
    @JvmField var selectionsRowHolder: LinearLayout = mainMarketHolder.findViewById(R.id.ll_selection_row_holder)

    @JvmField var marketContainer: LinearLayout = view.findViewById(R.id.ll_market_container)
    @JvmField var enhancedOddsContainer: LinearLayout = view.findViewById(R.id.row_enhanced_odds_container)

    @JvmField var time: TextView = view.findViewById(R.id.tv_time)
    @JvmField var date: TextView = view.findViewById(R.id.tv_date)
    @JvmField var eventInfo: TextView = view.findViewById(R.id.tv_event_info)
    @JvmField var daySeparator: TextView = view.findViewById(R.id.tv_day_separator)

    @JvmField var options: ImageButton = view.findViewById(R.id.ib_event_options)
    @JvmField var optionsSeparator: View = view.findViewById(R.id.v_actions_seperator)

    // Has no initializer; it is assigned in init from the ViewFactory.
    @JvmField var viewInterface : EventActionsMenuViewInterface
    @JvmField var subscribedView: View = view.findViewById(R.id.v_subscribed)

    @JvmField var perPlayerRow: LinearLayout = view.findViewById(R.id.row_per_player_market)
    @JvmField var regularMarketRow: View = view.findViewById(R.id.row_regular_league_market)
    @JvmField var horizontalSeperator: View = view.findViewById(R.id.horizontal_seperator)

    // In this class it is only ever hidden, in the branch for events with no usable market.
    @JvmField val marketNotAvailableTextView: TextView = view.findViewById(R.id.tv_market_not_available)

    /**
     * Tells the adapter whether the notifications dialog is open.
     */
    private fun notificationsDialogVisibilityNotifier(isShowing: Boolean) {
        // The adapter keeps this flag; the menu view calls this through the function reference set
        // in init.
        baseEventAdapter.isNotificationsDialogOpen = isShowing
    }

    // The card and the options button share this holder as their click listener, and onClick tells
    // them apart by view id.
    init {
        zeroRake.setImageResource(R.drawable.zero_ganiota_v3)

        options.setOnClickListener(this)

        container.setOnClickListener(this)

        // The menu is anchored to the options button, and this holder is passed as its
        // EventActionsViewListener.
        viewInterface = viewFactory.getNotificationsMenuView(
            options,
            this,
            analyticsEngine,
            localConfiguration = LocalConfiguration.getInstance(),
        )
        // Passing a function reference means the menu reports its dialog opening and closing
        // straight to the adapter flag, with no extra listener type.
        viewInterface.dialogVisibilityNotifier = ::notificationsDialogVisibilityNotifier
        (viewInterface as EventActionsMenuView).initializeMenu(ContextThemeWrapper(options.context, R.style.MyPopupMenuLight), R.menu.menu_live_event_options)
        // The menu starts with its stats and live notification states switched off.
        viewInterface.setStatsState(false)
        viewInterface.setNotificationLiveState(false)

        // The theme is fixed for the holder's whole life, so dark colors are applied once here and
        // not on each bind.
        if (theme == EnumsCommon.Theme.PREEVENT_DARK){
            applyDarkTheme()
        }
    }

    // Registers this holder for the menu's common callbacks; pair every call with
    // unregisterListener so the menu stops calling back into this holder.
    fun registerListener() {
        viewInterface.registerCommonListener(this)
    }

    fun unregisterListener() {
        viewInterface.unregisterCommonListener(this)
    }

    // Logos need at least two participants and a non-null assetsImageUtils. Only the first two
    // participants count, as home and away. For example, an outright with one participant hides
    // both image views and starts no load.
    private fun setParticipantsLogos(listItem: EventViewModel) {
        if (listItem.model.participants.size <= 1 || assetsImageUtils == null) {
            hideParticipantLogos()
            return
        }

        val home = listItem.model.participants[0].id
        val away = listItem.model.participants[1].id

        // Both ids must exist. If either is missing, both logos are hidden rather than showing
        // just one.
        if (home == null || away == null) {
            hideParticipantLogos()

            return
        }

        // The helper receives the target image views and the league id, and the Job it returns is
        // kept so the load can be cancelled.
        loadTeamFlagJob = assetsImageUtils.loadTeamLogosIfAvailable(
            teamFlagData = listOf(
                TeamFlagData(id = home, imageView = homeLogo),
                TeamFlagData(id = away, imageView = awayLogo)
            ),
            leagueId = listItem.model.leagueId
        )
    }

    private fun hideParticipantLogos() {
        homeLogo.hide()
        awayLogo.hide()
    }

    // Logos are loaded on attach instead of in bindEvent. A holder that has never been bound does
    // nothing here.
    fun onAttach() {
        if (!this::viewModel.isInitialized) return
        setParticipantsLogos(viewModel)
    }

    // Does nothing when no load has started yet.
    fun cancelTeamFlagsJob() {
        loadTeamFlagJob?.cancel()
    }

    override fun launchNotifications() {
        eventActionsViewModel.notificationsClicked()
    }

    // The analytics event is sent first and uses the bound view model's sport, event name and
    // league. If the adapter has no listener, the analytics still go out but no web view opens.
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

    // This row does nothing for these menu callbacks.
    override fun launchChat(channelId: String?, sportId: String?, eventName: String?) {}
    override fun launchTelroTec(sportId: String?, eventName: String?) {}

    override fun initSybeMexTutorial() {}
    override fun launchSybeMex() {}

    // Forwards the menu's checkbox changes to the current event's actions view model.
    override fun updateSubscriptionState(notificationIds: ArrayList<Int>, isChecked: Boolean) {
        eventActionsViewModel.changeSubscriptionState(notificationIds, isChecked)
    }

    // Three copies of the subscription flag are updated together so they stay in step. The full
    // adapter refresh rebinds rows, and bindEvent then shows or hides subscribedView from
    // viewModel.isSubscribed.
    override fun updateRecycler(hasSubs: Boolean) {
        viewModel.model.isSubscribed = hasSubs
        viewModel.isSubscribed = hasSubs
        eventActionsViewModel.isSubscribed = hasSubs
        baseEventAdapter.notifyDataSetChanged()
    }

    // Padding and text color are set again on every call because recycled rows share the view.
    fun setDaySeparator(visibility: Int, date: String?) {
        daySeparator.visibility = visibility
        daySeparator.text = date

        val paddingPixels = daySeparator.context.resources.getDimension(R.dimen.generic_padding_xlarge).toInt()
        daySeparator.setPadding(paddingPixels, 0, paddingPixels, 0)
        // The Qatar competition theme uses purple and the dark theme uses g100; every other theme
        // uses g900.
        when(theme) {
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR -> daySeparator.setTextColor(H.getColor(R.color.qatar_purple))
            EnumsCommon.Theme.PREEVENT_DARK -> {
                daySeparator.setTextColor(H.getColor(R.color.g100))
            }
            else -> daySeparator.setTextColor(H.getColor(R.color.g900))
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Opens the event screen using the bound model's ids and live flag, with an empty
            // string as the fourth argument. If the adapter has no listener, nothing happens.
            R.id.cfl_event -> {
                with (viewModel.model){
                    baseEventAdapter.onEventClickedListener?.navigateToEvent(
                        eventId,
                        sportId,
                        leagueId,
                        "",
                        isLiveNow
                    )
                }
            }
            // The outside listener runs first; then the menu state is set, filled and shown, in
            // that order.
            R.id.ib_event_options -> {
                optionsClickListener.invoke(viewModel)

                eventActionsViewModel.setViewState()
                eventActionsViewModel.populateView()
                eventActionsViewModel.showMenu()
            }
        }
    }

    // When both are present, venue comes first and notes second, joined by " | ". For example,
    // venue "Arena" and notes "Round 3" give "Arena | Round 3". When neither is present, the line
    // is hidden.
    fun bindEventInfo(eventViewModel: EventViewModel) {
        if (H.hasString(eventViewModel.model.eventNotes) && H.hasString(eventViewModel.model.venue)) {
            eventInfo.show()
            eventInfo.text = String.format("%s | %s", eventViewModel.model.venue, eventViewModel.model.eventNotes)
        } else if (H.hasString(eventViewModel.model.eventNotes)) {
            eventInfo.visibility = View.VISIBLE
            eventInfo.text = eventViewModel.model.eventNotes
        } else if (H.hasString(eventViewModel.model.venue)) {
            eventInfo.visibility = View.VISIBLE
            eventInfo.text = eventViewModel.model.venue
        } else {
            eventInfo.hide()
        }
    }

    // A null shouldHideMarketName is treated as false when selections are bound.
    fun bindEvent(eventViewModel: EventViewModel, shouldHideMarketName: Boolean? = false) {
        viewModel = eventViewModel

        // A null isSubscribed counts as not subscribed.
        val isSubscribed = eventViewModel.isSubscribed == true
        subscribedView.visibility =  when (isSubscribed){
            true -> View.VISIBLE
            false -> View.GONE
        }
        // A new instance is made on every bind so that the menu's callbacks act on this event and
        // not on the row's previous one.
        eventActionsViewModel = EventActionsViewModel(
            viewInterface,
            pushNotificationHelper,
            eventViewModel.model.sportId,
            SbCasinoUserHelper.getInstance().isLoggedIn(),
            false,
            false,
            isSubscribed = eventViewModel.isSubscribed == true,
            eventId = eventViewModel.model.eventId,
            isOutright = eventViewModel.model.isOutrightEvent,
            stats = StatsProviderHelper.getStats(eventViewModel.model),
        )

        // The id is shown only when it is non-null and not empty.
        if (eventViewModel.model.opapId != null && eventViewModel.model.opapId != "") {
            opapId.text = eventViewModel.model.opapId
            opapId.show()
        } else {
            opapId.hide()
        }

        // When participants is null or empty, the whole block is skipped. Team names, time and
        // date then keep whatever this recycled row showed before.
        eventViewModel.model.participants?.let { participants ->
            if (participants.size > 0) {
                // An enhanced outright shows the event name alone on unlimited lines, hiding the
                // away name and the "at" label.
                if (isEnhancedOddsEvent(eventViewModel) && eventViewModel.model.isOutrightEvent) {
                    awayTeam.hide()
                    homeTeam.maxLines = Int.MAX_VALUE
                    homeTeam.text = eventViewModel.getEventName()
                    americanAt.hide()
                } else {
                    homeTeam.text = participants[0].name
                    // The "at" label is shown only for reversed events.
                    americanAt.visibility = if (eventViewModel.model.isReversed) View.VISIBLE else View.GONE

                    // Both limits are reset to one line, because an earlier enhanced outright bind
                    // may have left homeTeam at Int.MAX_VALUE.
                    homeTeam.maxLines = 1
                    awayTeam.maxLines = 1

                    if (participants.size > 1) {
                        awayTeam.text = participants[1].name
                        awayTeam.show()
                    } else {
                        awayTeam.hide()
                    }
                }

                // A null isLiveNow counts as not live. A live event shows a red bold label and
                // hides the date.
                if (eventViewModel.model.isLiveNow == true){
                    time.setText(R.string.regular_event_live_indicator_capitals)
                    time.setTextColor(Color.RED)
                    time.setTextStyle(TextUtils.TextStyle.BOLD)
                    date.visibility = View.GONE
                } else {
                    // Text color and style are reset to normal here, because a live bind may have
                    // left this recycled view red and bold.
                    time.text = dateFormatHelper.getShortTime(eventViewModel.model.startTime)
                    time.setTextColor(H.getColor(R.color.g300))
                    time.setTextStyle(TextUtils.TextStyle.NORMAL)
                    date.text = dateFormatHelper.getShortDateNoYear(eventViewModel.model.startTime, false)
                    date.visibility = View.VISIBLE
                    date.setTextColor(H.getColor(R.color.g300))
                    date.setTextStyle(TextUtils.TextStyle.NORMAL)
                }
            }
        }

        bindEventInfo(eventViewModel)

        // The stream icon is shown only when isStreamAvailable is true; null or false hide it.
        streaming.visibility = if (eventViewModel.model.isStreamAvailable == true) View.VISIBLE else View.GONE

        // Stats need a non-empty configStats list in the server configuration and also a non-empty
        // stats URL for this event. The cast throws if the server configuration is another type.
        val shouldShowStats = H.hasObjects((LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).configStats) &&
                H.hasString(StatsProviderHelper.getStats(eventViewModel.model).url)

        // The options button and its separator are hidden only when there are neither stats nor
        // notifications.
        if (!shouldShowStats && !eventActionsViewModel.hasNotifications) {
            options.hide()
            optionsSeparator.hide()
        } else {
            options.show()
            optionsSeparator.show()
        }

        if (eventViewModel.isShouldShowHeader) {
            setDaySeparator(
                View.VISIBLE,
                dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(
                    eventViewModel.model.startTime,
                    true
                )
            )
        } else {
            // Clearing the text keeps an old date from staying in a recycled separator.
            setDaySeparator(View.GONE, "")
        }

        handleZeroRake(eventViewModel)
        val radius = H.getDimension(R.dimen.generic_radius_large)

        // Removes per-player views left from an earlier bind of this recycled holder.
        if (perPlayerRow.childCount > 0) {
            perPlayerRow.removeAllViews()
        }
        // Enhanced odds are checked first, so an enhanced event never reaches the normal market
        // branch even when it has no layout market groups.
        if(isEnhancedOddsEvent(eventViewModel)){
            horizontalSeperator.show()
            perPlayerRow.hide()
            regularMarketRow.hide()
            marketContainer.hide()
            enhancedOddsContainer.show()
            enhancedOdds.show()
            // The adapter fills the enhanced selections into this holder.
            baseEventAdapter.bindSelectionsForEnhancedMarkets(this, eventViewModel)

            // All four corners are rounded, and the bottom margin equals the same radius
            // dimension.
            container.addRoundedCorners(radius, radius, radius, radius)
            seMarginBottOfContainer(marginBottom = H.getDimension(R.dimen.generic_radius_large))
        } else if (isNormalMarketEvent(eventViewModel.model, eventViewModel)) {
            horizontalSeperator.show()
            regularMarketRow.show()
            perPlayerRow.hide()
            marketContainer.show()
            enhancedOddsContainer.hide()
            enhancedOdds.hide()
            baseEventAdapter.bindSelections(this, eventViewModel, shouldHideMarketName ?: false)

            container.addRoundedCorners(radius, radius, radius, radius)
            seMarginBottOfContainer(marginBottom = H.getDimension(R.dimen.generic_radius_large))
        } else {
            regularMarketRow.hide()
            marketContainer.hide()
            enhancedOddsContainer.hide()
            enhancedOdds.hide()
            horizontalSeperator.hide()

            // Only the two-radius rounding is applied, and the bottom margin drops to zero.
            container.addRoundedCorners(radius, radius)
            seMarginBottOfContainer(marginBottom = 0f)

            marketNotAvailableTextView.visibility = View.GONE
        }

    }

    // Replaces the card's layout params on every call: full width, wrap height, side margins of
    // generic_radius_large, no top margin, and the given bottom margin cut to an Int.
    private fun seMarginBottOfContainer(marginBottom: Float) {
        val marginSides = H.getDimension(R.dimen.generic_radius_large).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginSides, 0, marginSides, marginBottom.toInt())
        container.layoutParams = layoutParams
    }

    private fun handleZeroRake(listItem: EventViewModel) {
        // The tooltip dialog has an empty title. The click listener is set again on each bind that
        // shows the badge.
        if (listItem.hasZeroRake()) {
            zeroRake.show()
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

    // Events with no layout market groups always count as normal. Otherwise only the first
    // market's type is checked against the per-player normal markets; an event with no markets
    // does not count.
    private fun isNormalMarketEvent(event: EventDto, eventViewModel: EventViewModel): Boolean {
        return if (event.layoutMarketGroups == null || event.layoutMarketGroups.isEmpty()) true
        else {
            if (eventViewModel.eventBasketPerPlayerData.normalMarkets.isNotEmpty()) {
                // The isNotEmpty check runs first, so markets[0] is only read when at least one
                // market exists.
                event.markets.isNotEmpty() && eventViewModel.eventBasketPerPlayerData.normalMarkets.contains(event.markets[0].type)
            } else {
                false
            }
        }
    }

    // Called only from init, so it recolors the views as they are at construction.
    private fun applyDarkTheme() {
        val colorWhite = H.getColor(R.color.g100)
        val colorSeperator = H.getColor(R.color.g700)

        // findViewById may return null here, so the safe calls leave layouts without a market name
        // view untouched.
        val marketName = mainMarketHolder.findViewById<TextView>(R.id.tv_market_name)
        marketName?.setTextColor(colorWhite)

        // This local name hides the card field, so the card is reached as this.container further
        // down.
        val container: ViewGroup = marketContainer
        // Only market views already inside marketContainer when this runs are recolored.
        for (i in 0 until container.childCount) {
            val market: View = container.getChildAt(i)
            val marketName = market.findViewById<TextView>(R.id.tv_market_name)
            marketName?.setTextColor(colorWhite)
        }

        // colorBackGrey
        this.container.setCardBackgroundColor(H.getColor(R.color.g600))

        // eventView seperators
        val verticalSepDarkTheme = view.findViewById<View>(R.id.vertical_seperator)
        // Each separator is looked up by id and may be absent, hence the safe calls.
        verticalSepDarkTheme?.setBackgroundColor(colorSeperator)

        val horizontalSeperatorDarkTheme = view.findViewById<View>(R.id.horizontal_seperator)
        horizontalSeperatorDarkTheme?.setBackgroundColor(colorSeperator)

        val v_actions_separatorDarkTheme = view.findViewById<View>(R.id.v_actions_seperator)
        v_actions_separatorDarkTheme?.setBackgroundColor(colorSeperator)

        // participants
        homeTeam.setTextColor(H.getColor(R.color.white))
        awayTeam.setTextColor(H.getColor(R.color.white))
        opapId.setTextColor(H.getColor(R.color.white))

        // event info
        val g300Color = H.getColor(R.color.g300)
        eventInfo.setTextColor(g300Color)
        americanAt.setTextColor(g300Color)

        // change colors draw explicitly
        streaming.setColorFilter(g300Color, PorterDuff.Mode.SRC_IN)
        // SRC_IN replaces the icon's own colors with g300 while keeping its shape.
        options.setColorFilter(g300Color, PorterDuff.Mode.SRC_IN)
    }

    // This and every method below it simply forward to themeHelper. The adapter calls them to
    // style selections and table layouts to match this row's theme.
    override fun applySelectionTheme(selectionCard: ViewGroup, newDesign: Boolean) =
        themeHelper.applySelectionTheme(selectionCard, newDesign)

    override fun getBetBuilderBackgroundColorId(): Int =
        themeHelper.getBetBuilderBackgroundColorId()

    override fun getBetBuilderTextColorId(): Int =
        themeHelper.getBetBuilderTextColorId()

    override fun getCardRadiusSmallLarge(): Pair<Int, Int> =
        themeHelper.getCardRadiusSmallLarge()

    override fun getChipBackground(isMatchCombo: Boolean): Int =
        themeHelper.getChipBackground(isMatchCombo)

    override fun getColorIdForPreeventImageButtonTint(): Int =
        themeHelper.getColorIdForPreeventImageButtonTint()

    override fun getColorIdForPreeventImageTint(): Int =
        themeHelper.getColorIdForPreeventImageTint()

    override fun getExtraMarketsSwitchTextColorId(): Int =
        themeHelper.getExtraMarketsSwitchTextColorId()

    override fun getMarketSwitchHolderBackgroundId(): Int =
        themeHelper.getMarketSwitchHolderBackgroundId()

    override fun getPromoMarketsTabIndicatorColorId(): Int =
        themeHelper.getPromoMarketsTabIndicatorColorId()

    override fun getSelectionBackgroundDrawableId(): Int =
        themeHelper.getSelectionBackgroundDrawableId()

    override fun getSelectionCardRadiusSize(): Int =
        themeHelper.getSelectionCardRadiusSize()

    override fun getSelectionCardViewBackgroundDrawableId(newDesign: Boolean): Int =
        themeHelper.getSelectionCardViewBackgroundDrawableId(newDesign)

    override fun getSelectionCardViewStrokeDrawableId(): Int =
        themeHelper.getSelectionCardViewStrokeDrawableId()

    override fun getSelectionOddsColorId(): Int =
        themeHelper.getSelectionOddsColorId()

    override fun getSelectionSuspendedBackgroundDrawableId(): Int =
        themeHelper.getSelectionSuspendedBackgroundDrawableId()

    override fun getSelectionTitleColorId(): Int =
        themeHelper.getSelectionTitleColorId()

    override fun getSportsbookTheme(): EnumsCommon.Theme =
        themeHelper.getSportsbookTheme()

    override fun getStrokeColorId(): Int =
        themeHelper.getStrokeColorId()

    override fun getTableLayoutCardBackgroundColor(): Int =
        themeHelper.getTableLayoutCardBackgroundColor()

    override fun getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface: TableLayoutColumnInterface): Typeface =
        themeHelper.getTableLayoutColumnHeadersTypeface(tableLayoutColumnInterface)

    override fun getTableLayoutExpandCollapseColorId(newDesign: Boolean): Int =
        themeHelper.getTableLayoutExpandCollapseColorId(newDesign)

    override fun getTableLayoutHandicapTextColorId(): Int =
        themeHelper.getTableLayoutHandicapTextColorId()

    override fun getTableLayoutHeaderTypeface(): Int =
        themeHelper.getTableLayoutHeaderTypeface()

    override fun getTableLayoutMainTitleBackgroundDrawableId(isExpanded: Boolean): Int =
        themeHelper.getTableLayoutMainTitleBackgroundDrawableId(isExpanded)

    override fun getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow: Boolean): Int =
        themeHelper.getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow)

    override fun getTableLayoutMarketHeadersTextColorId(): Int =
        themeHelper.getTableLayoutMarketHeadersTextColorId()

    override fun getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow: Boolean): Int =
        themeHelper.getTableLayoutMarketRowSelectionBackgroundDrawableId(isLastRow)

    override fun getTableLayoutMarketRowSelectionTextId(): Int =
        themeHelper.getTableLayoutMarketRowSelectionTextId()

    override fun getTableLayoutMarketRowSelectionTextTypeface(tableType: TableLayoutType): Typeface =
        themeHelper.getTableLayoutMarketRowSelectionTextTypeface(tableType)

    // The @LayoutRes annotation marks the returned Int as a layout resource id for lint checks.
    @LayoutRes
    override fun getTableLayoutSelectionLayoutId(newDesign: Boolean): Int =
        themeHelper.getTableLayoutSelectionLayoutId(newDesign)

    override fun getTableLayoutSeparatorColorId(): Int =
        themeHelper.getTableLayoutSeparatorColorId()

    override fun getTableLayoutShowMoreBackgroundDrawableId(isLastRow: Boolean): Int =
        themeHelper.getTableLayoutShowMoreBackgroundDrawableId(isLastRow)

    override fun getTableLayoutSuspendedColorId(): Int =
        themeHelper.getTableLayoutSuspendedColorId()

    override fun getTableLayoutTitleTextColorId(): Int =
        themeHelper.getTableLayoutTitleTextColorId()

    override fun getWinnerTextColorId(): Int =
        themeHelper.getWinnerTextColorId()

    companion object {
        // Kept in the companion so callers can use it without a holder. bindEvent calls it twice:
        // once to choose the name layout and once to choose the market layout.
        fun isEnhancedOddsEvent(eventViewModel: EventViewModel) : Boolean {
            // type 5 marks an enhanced odds event
            return eventViewModel.type == 5
        }
    }
}
