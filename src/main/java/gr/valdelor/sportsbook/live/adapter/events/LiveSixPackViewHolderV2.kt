/*
 * Binds one live event into a six-pack card: participants, jersey icons, score, clock and period
 * text, an optional header with day separator and column titles, and one selection column per
 * entry of smvmList. bind turns any input into ViewHoldersData, and onBind stores the event and
 * its SixpackViewModel in lateinit fields before running the handlers in a fixed order, each
 * driven by SixpackViewModel flags. Selection columns and header titles are built through
 * CustomRecyclingOptions, whose callbacks read sixpackViewModel, so they can only run after onBind
 * has assigned it. Clock ticks come back through OnSecondsChangedListener and re-run
 * setHolderTime. Clicks open the event through the adapter's listener, and long clicks toggle the
 * favourite and report it through onFavouriteClicked.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import arch.adapters.BaseViewHolder

import common.CustomRecyclingOptions
import common.constants.EnumsCommon
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.TextUtils
import common.helpers.extensions.disappear
import common.helpers.extensions.handleCustomRecycling
import common.helpers.extensions.hide
import common.helpers.extensions.setTypeFace
import common.helpers.extensions.show
import common.views.eventactions.interfaces.EventActionsViewListener

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.SixpackViewModel

import kotlin.math.roundToInt

class LiveSixPackViewHolderV2<T> @JvmOverloads constructor(
    private val baseEventAdapter: BaseEventAdapter<*>,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper,
    val view: View,
    private val sixpackContainerOptions: SixpackContainerOptions = SixpackContainerOptions.DEFAULT,
    private val onFavouriteClicked:
             (LiveEventViewModel, Int, EnumsCommon.FavouriteClickTypes) -> Unit
    = { _, _, _ -> /* No-op */ },
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.LIVE
) : BaseViewHolder<T>(view),
    View.OnClickListener,
    EventActionsViewListener,
    View.OnLongClickListener {

    companion object {

        /**
         * Passed to setOptimized for both the selection columns and the header titles.
         */
        const val SUGGESTED_SELECTION_ROWS = 3
        /**
         * These values are passed to H.getPx as right margins: 8 for every column and title except
         * index 2, which gets 0.
         */
        const val MARGIN_END_8 = 8
        const val MARGIN_END_0 = 0
    }

    private val time = view.findViewById<TextView>(R.id.tv_time)
    private val extraTime = view.findViewById<TextView>(R.id.tv_extra_time)
    private val cardViewContainer = view.findViewById<CardView>(R.id.cv_sixpack_container)
    private val americanAt = view.findViewById<AppCompatImageView>(R.id.tv_american_at)
    private val homeTeam = view.findViewById<TextView>(R.id.tv_home_participant)
    private val awayTeam = view.findViewById<TextView>(R.id.tv_away_participant)
    private val homeScore = view.findViewById<TextView>(R.id.tv_home_score)
    private val awayScore = view.findViewById<TextView>(R.id.tv_away_score)
    private val homeLogoContainer = view.findViewById<FrameLayout>(R.id.iv_home_flag)
    private val awayLogoContainer = view.findViewById<FrameLayout>(R.id.iv_away_flag)
    private val homeJersey = view.findViewById<ImageView>(R.id.iv_jerseys_home)
    private val homeJerseyStroke = view.findViewById<ImageView>(R.id.iv_jerseys_home_outline)
    private val awayJersey = view.findViewById<ImageView>(R.id.iv_jerseys_away)
    private val awayJerseyStroke = view.findViewById<ImageView>(R.id.iv_jerseys_away_outline)
    private val dividerStream = view.findViewById<View>(R.id.divider_stream)
    private val stream = view.findViewById<AppCompatImageView>(R.id.iv_steam)
    private val zeroRake = view.findViewById<AppCompatImageView>(R.id.iv_zero_rake)
    private val selectionsContainer = view.findViewById<LinearLayout>(R.id.ll_selections_container)
    private val emptySelectionsContainer = view.findViewById<LinearLayout>(R.id.ll_empty_selections_container)
    private val daySeparator = view.findViewById<TextView>(R.id.tv_day_separator)
    private val sixPackTitleContainer = view.findViewById<LinearLayout>(R.id.ll_six_pack_headers_title_container)
    private val sixPackHeader = view.findViewById<ConstraintLayout>(R.id.six_pack_header)
    private val container = view.findViewById<LinearLayout>(R.id.ll_regular_container)
    private var favouriteIndicator = view.findViewById<View>(R.id.fav_indicator)

    // Runs on each tick of the event's seconds listener. The work is posted to the time view's
    // queue so that setHolderTime touches the views there. It re-checks the self-running clock and
    // live data because the sport or state may have changed since handleClock registered it.
    private val onSecondsChangedListener = OnSecondsChangedListener {
        time.post {
            if (SportsHelper.getInstance()
                    .hasSelfRunningClock(viewModel.model.sportId)
            ) {
                if (viewModel.isLiveAndHasData) {
                    setHolderTime(viewModel)
                }
            }
        }
    }

    // Assigned in onBind. Click, long-click and tick handlers read it, so they fail with an
    // uninitialized-property error if they fire before the first bind.
    private lateinit var viewModel: LiveEventViewModel

    // Assigned in onBind only when the event has a SixpackViewModel. Every handler and both
    // recycling callbacks read it.
    private lateinit var sixpackViewModel: SixpackViewModel

    // region recycling options

    /**
     * We want the margin end only for all columns but the last one which we do not want to display any
     */
    private val selectionsRecyclingOptions = CustomRecyclingOptions.Builder(R.layout.column_sixpack_selections_v2)
        .setPostCreateCallback { index, newView ->
            val layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            // All columns share width 0 with weight 1, so the space is split evenly. Index 0 and 1
            // get margin 8 and index 2 gets 0, which leaves no trailing gap after the third
            // column.
            layoutParams.rightMargin = H.getPx(
                when (index) {
                    2 -> MARGIN_END_0
                    else -> MARGIN_END_8
                }
            )
            newView.layoutParams = layoutParams
        }
        .setOnBindCallback { index, secondTempView ->
            handleSixpackColumn(index, sixpackViewModel, secondTempView)
        }
        .setOptimized(SUGGESTED_SELECTION_ROWS)
        .build()

    /**
     * Adding the headers dynamically when we bind the data
     */
    private val headerRecyclingOptions = CustomRecyclingOptions.Builder { index ->
        createTitleTextView(
            index,
            sixpackViewModel.headers[index]
        )
    }
        .setOnBindCallback { index, headerView ->
            // update the title of the header if need to
            (headerView as TextView).text =
                sixpackViewModel.headers[index]
            // The colour is set again on every bind, not only when the title view is created.
            headerView.setTextColor(
                H.getColor(R.color.smokey)
            )
        }
        .setOptimized(SUGGESTED_SELECTION_ROWS)
        .build()
    // endregion

    init {

        // The same holder is registered as both the click and the long-click listener for the
        // whole row.
        view.setOnClickListener(this)
        view.setOnLongClickListener(this)

        // The container styling depends only on constructor options, so it is applied once here
        // rather than on each bind.
        handleSixpackTheme(sixpackContainerOptions)
    }

    // Input that is not ViewHoldersData is cast to LiveEventViewModel and wrapped. Any other type
    // throws ClassCastException.
    override fun bind(data: T) {
        when (data) {
            is ViewHoldersData -> onBind(data)
            else -> onBind(
                ViewHoldersData.createSixPackLiveEvent(
                    data as LiveEventViewModel
                )
            )
        }
    }

    private fun onBind(data: ViewHoldersData?) {
        // A null holder data or a null liveEventViewModel leaves the previous binding on screen.
        data ?: return
        data.liveEventViewModel?.let { event ->
            viewModel = event
            // Without a SixpackViewModel the bind stops here. viewModel is already updated at this
            // point, but none of the views are.
            sixpackViewModel = viewModel.sixpackViewModel ?: return
            // Order matters: handleClock may hide the time views, and setHolderTime runs last so
            // it can show them again. For example, a sport with no self-running clock, with
            // showStartTime set and period description "HT", ends with time showing "HT".
            handleParticipants(event)
            handleClock(event)
            initializeSelections(event)
            handleSixPackHeader(event)
            showDivider()
            handleStream()
            handleZeroRake()
            handleFavStar()
            handleScore(event)
            setHolderTime(event)
        }
    }

    private fun initializeSelections(event: LiveEventViewModel) {
        // The elvis is evaluated before the comparison, so a null model or a null count counts as
        // 0 and shows the empty state.
        if (event.model?.totalMarketsAvailable ?: 0 <= 0) {
            show(emptySelectionsContainer)
            disappear(selectionsContainer)
        } else {
            hide(emptySelectionsContainer)
            show(selectionsContainer)
            // Builds or reuses one column per smvmList entry. Each column is filled by
            // handleSixpackColumn through the bind callback.
            selectionsContainer.handleCustomRecycling(
                selectionsRecyclingOptions,
                sixpackViewModel.smvmList.size
            )
        }
    }

    private fun handleParticipants(event: LiveEventViewModel) {
        // A null or empty participant list leaves the names and logos from the previous bind
        // unchanged.
        if (sixpackViewModel.participants.isNullOrEmpty()) return

        homeTeam.text = sixpackViewModel.participants.getOrNull(0) ?: ""
        americanAt.isVisible = sixpackViewModel.isReversed

        // the away participant is shown only when there is more than one participant
        if (sixpackViewModel.participants.size > 1) {
            // getOrNull guards the index, and a missing name becomes empty text.
            awayTeam.text = sixpackViewModel.participants.getOrNull(1) ?: ""
            show(awayTeam)
        } else {
            hide(awayTeam)
        }
        setParticipantsLogos(event)
    }

    private fun handleClock(event: LiveEventViewModel) {
        // The tick listener is registered only for a live event with data, on a sport with a
        // self-running clock, whose card requests the start time. In every other case both time
        // views are hidden here.
        if (
            SportsHelper.getInstance().hasSelfRunningClock(event.getSportId())
        ) {
            if (viewModel.isLiveAndHasData) {
                if (sixpackViewModel.showStartTime != null) {
                    viewModel.addOnSecondsChangedListener(onSecondsChangedListener)
                    return
                }
            }
        }
        hide(time)
        hide(extraTime)
    }

    private fun handleSixpackTheme(sixpackContainerOptions: SixpackContainerOptions) {

        sixpackContainerOptions.backgroundColor?.let { color ->
            container.setBackgroundColor(H.getColor(color))
        }

        val layoutParams = cardViewContainer.layoutParams as ViewGroup.MarginLayoutParams
        // The dp options are rounded before use. For example, a horizontalMarginDp of 7.6 becomes
        // 8 on both the left and right sides, and the top margin is always 0.
        layoutParams.setMargins(sixpackContainerOptions.horizontalMarginDp.roundToInt(),
            0,
            sixpackContainerOptions.horizontalMarginDp.roundToInt(),
            sixpackContainerOptions.bottomMarginDp.roundToInt()  // apply the margin dynamically
        )
        cardViewContainer.layoutParams = layoutParams

        cardViewContainer.elevation = sixpackContainerOptions.elevation
    }

    private fun setHolderTime(event: LiveEventViewModel) {
        // Showing time also requires the right prop
        sixpackViewModel.showStartTime ?: return
        // On sports with a clock that has clock data, time shows the formatted fakeTime and
        // extraTime shows the period description. Otherwise the period description alone goes into
        // time, or time disappears when there is none.
        if (SportsHelper.getInstance().hasClock(event.getSportId()) && event.model.clock != null) {
            val eventTimeString = SportsHelper.getInstance().eventTime(event.fakeTime)
            show(time)
            time.text = eventTimeString
            handlePeriodDescription(event)
        } else {
            if (H.hasString(event.periodDescription)) {
                show(time)
                time.text = event.periodDescription
                hide(extraTime)
            } else {
                disappear(time)
                hide(extraTime)
            }
        }
        // Runs after the branches above so that a positive soccer injury time overwrites whatever
        // extraTime was set to.
        handleInjuryTime(event)
    }

    private fun handlePeriodDescription(event: LiveEventViewModel) {
        if (H.hasString(event.periodDescription)) {
            show(extraTime)
            extraTime.text = event.periodDescription
        } else {
            hide(extraTime)
        }
    }

    private fun handleInjuryTime(event: LiveEventViewModel) {
        // Only LiveSoccerDto models carry injury time, so other sports return here.
        val soccer = event.model as? LiveSoccerDto ?: return
        // A null or zero injury time leaves extraTime as the earlier steps set it. A value such as
        // 3 shows and replaces the period description.
        soccer.evr?.injuryTime?.toInt()?.takeIf { it > 0 }?.let {
            show(extraTime)
            extraTime.text = SportsHelper.getInstance().eventInjuryTime(it)
        }
    }

    private fun setParticipantsLogos(viewModel: LiveEventViewModel) {
        // Logos need four things in turn: the jersey flag, a jersey helper for the sport in the
        // live overview jersey list, participant colours and all three drawables. Any missing step
        // hides both logo containers.
        if (sixpackViewModel.showJerseysIcon.not()) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        val jerseyHelper = viewModel.getSportJersey(LocalConfiguration.getInstance().serverConfiguration.liveOverviewJerseysSports)
        if (jerseyHelper == null) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }
        val jerseysHomeAway = viewModel.getParticipantsColors()
        if (jerseysHomeAway == null) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        val homeJerseyDrawable = H.getDrawable(jerseyHelper.jerseyBody)
        // The same body drawable is fetched separately for home and away. Each view then gets its
        // own tint from the first or second colour of the pair.
        val awayJerseyDrawable = H.getDrawable(jerseyHelper.jerseyBody)
        val jerseyStrokeDrawable = H.getDrawable(jerseyHelper.jerseyStroke)
        if (homeJerseyDrawable == null || awayJerseyDrawable == null || jerseyStrokeDrawable == null) {
            hide(homeLogoContainer)
            hide(awayLogoContainer)
            return
        }

        show(homeLogoContainer)
        show(awayLogoContainer)
        homeJersey.setImageDrawable(homeJerseyDrawable)
        homeJersey.setColorFilter(H.getColor(jerseysHomeAway.first))
        awayJersey.setImageDrawable(awayJerseyDrawable)
        awayJersey.setColorFilter(H.getColor(jerseysHomeAway.second))
        homeJerseyStroke.setImageDrawable(jerseyStrokeDrawable)
        // Both outline views share the one stroke drawable instance.
        awayJerseyStroke.setImageDrawable(jerseyStrokeDrawable)
    }

    override fun navigateToStats(url: String) {
        // Nothing happens when the adapter has no base listener set.
        baseEventAdapter.onBaseEventAdapterListener?.onStartWebView(url)
    }

    fun setDaySeparator(visibility: Int, date: String?) {
        daySeparator.visibility = visibility
        daySeparator.text = date
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Navigation only happens when the clicked view has this id. The fourth argument is
            // passed as an empty string.
            R.id.ll_regular_container -> {
                val eventDTO = viewModel.model
                baseEventAdapter.onEventClickedListener?.navigateToEvent(
                        eventDTO.eventId,
                        eventDTO.sportId,
                        eventDTO.leagueId,
                    "",
                    eventDTO.isLiveNow
                )
            }
        }
    }

    private fun showDivider() {

        var shouldDisplay = false

        // The divider is shown when the stream icon or the zero-rake icon is shown.
        if (sixpackViewModel.showStream || sixpackViewModel.isZeroRake) {
            shouldDisplay = true
        }
        if (shouldDisplay) {
            show(dividerStream)
        }else
            hide(dividerStream)
    }

    private fun handleStream() {
        if (sixpackViewModel.showStream) {
            show(stream)
        } else {
            hide(stream)
        }
    }

    private fun handleZeroRake() {
        if (sixpackViewModel.isZeroRake) {
            show(zeroRake)
        } else {
            hide(zeroRake)
        }
    }

    private fun handleFavStar() {
        if (sixpackViewModel.hasFavoriteIndicator) {
            // When the indicator is enabled, its visibility follows the star state on every bind.
            favouriteIndicator.isVisible = viewModel.isStarred
        } else {
            hide(favouriteIndicator)
        }
    }

    private fun handleSixPackHeader(event: LiveEventViewModel) {
        if (event.isShouldShowHeader) {
            show(sixPackHeader)
            // The day separator text is set only when showStartDate exists. Otherwise it keeps
            // whatever text it had before.
            sixpackViewModel.showStartDate?.let { date ->
                setDaySeparator(
                    visibility = MARGIN_END_8,
                    date = dateFormatHelper.getLocalizedFullDateDayOneDigitNoYear(date)
                )
            }
            // One title view per header entry. New ones come from createTitleTextView and reused
            // ones are relabelled in the bind callback.
            sixPackTitleContainer.handleCustomRecycling(
                headerRecyclingOptions,
                sixpackViewModel.headers.size
            )
        } else {
            hide(sixPackHeader)
            // Clears the separator text when the header is hidden.
            setDaySeparator(visibility = MARGIN_END_8, date = "")
        }
    }

    private fun handleScore(event: LiveEventViewModel) {

        // Scores are shown only when there are participants and the live score flag is set. A null
        // home or away score leaves that view's existing text unchanged.
        if (sixpackViewModel.participants.isNotEmpty() && sixpackViewModel.showLiveScore) {
            homeScore.visibility = View.VISIBLE
            awayScore.visibility = View.VISIBLE

            event.homeScore?.let {
                homeScore.text = it
            }

            event.awayScore?.let {
                awayScore.text = it
            }
        } else {
            homeScore.visibility = View.GONE
            awayScore.visibility = View.GONE
        }
    }

    private fun createTitleTextView(index: Int, name: String): TextView {
        val textView = TextView(view.context)
        textView.text = name
        textView.setTextColor(H.getColor(R.color.smokey))
        textView.setTypeFace(TextUtils.CustomTypeFace.DEFAULT_NORMAL) // TODO: double check if it is needed
        textView.gravity = Gravity.CENTER
        textView.textAlignment = textView.gravity
        textView.maxLines = 1
        // Uses the same weight and margin rule as the selection columns so that each title sits
        // above its column. Index 2 gets no right margin.
        val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        params.rightMargin = H.getPx(
            when (index) {
                2 -> MARGIN_END_0
                else -> MARGIN_END_8
            }
        )
        textView.layoutParams = params
        // The text shrinks uniformly in steps of 1 sp, from the xs dimension down to the xxxs
        // dimension, so that it stays on its single line.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView,
            H.getDp(H.getDimension(R.dimen.text_size_xxxs).toInt()),
            H.getDp(H.getDimension(R.dimen.text_size_xs).toInt()),
            1,
            TypedValue.COMPLEX_UNIT_SP
        )
        return textView
    }

    override fun onLongClick(v: View?): Boolean {
        // Always returns true, which consumes the long press even when favourites are disabled and
        // nothing is toggled.
        if (sixpackViewModel.hasFavoriteIndicator) {
            toggleFavoriteState(EnumsCommon.FavouriteClickTypes.LONG_CLICK)
        }
        return true
    }

    private fun toggleFavoriteState(tapType: EnumsCommon.FavouriteClickTypes) {
        // The star state is flipped and shown before the callback runs, so the callback receives
        // the updated view model and the holder's current adapter position.
        viewModel.isStarred = !viewModel.isStarred
        favouriteIndicator.isVisible = viewModel.isStarred
        onFavouriteClicked(viewModel, bindingAdapterPosition, tapType)
    }

    // TODO move this on adapter?
    private fun handleSixpackColumn(index: Int, sixPackViewModel: SixpackViewModel, view: View) {
        //Own market exists
        val smvm = sixPackViewModel.smvmList[index]
        // index comes from the recycling callback and ranges from 0 to smvmList.size - 1. A null
        // entry means the event has no market for that column.
        val lock = view.findViewById<FrameLayout>(R.id.ll_lock)
        val smvmContent = view.findViewById<LinearLayout>(R.id.ll_r1)
        val lockIcon = view.findViewById<AppCompatImageView>(R.id.iv_lock)
        // Event may have less markets than constant value
        if (smvm == null) {
            // A missing market shows the lock with its icon and hides the selection content.
            show(lock)
            lockIcon.setImageResource(R.drawable.ic_lock_east_bay)
            hide(smvmContent)
        } else {
            show(smvmContent)
            disappear(lock)
            // The market row is drawn by the adapter into smvmContent, together with this holder's
            // event view model.
            baseEventAdapter.refreshHolderRows(
                viewModel, smvmContent,
                smvm,
                null,
                null,
                true,
                true
            )
        }
    }

    // region comply with the EventActionsViewListener contract

    override fun launchNotifications() {
    }

    // These contract methods have empty bodies. Through EventActionsViewListener, only
    // navigateToStats has an effect in this holder.
    override fun launchSybeMex() {
    }

    override fun launchChat(channelId: String?, sportId: String?, eventName: String?) {
    }

    override fun launchTelroTec(sportId: String?, eventName: String?) {
    }

    override fun initSybeMexTutorial() {
    }

    override fun updateSubscriptionState(notificationIds: java.util.ArrayList<Int>, isChecked: Boolean) {
    }

    override fun updateRecycler(hasSubs: Boolean) {
    }

    // endregion
}
