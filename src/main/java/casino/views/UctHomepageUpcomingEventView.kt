/*
 * Binds one upcoming casino tournament to a row layout and lets the user switch that row between
 * an expanded and a collapsed layout. setData fills every section from a UctEvent and then applies
 * the requested state without animation. refreshData re-renders only the tournament info and the
 * join button. The toggle click flips the state with animations and sends an analytics event. The
 * class keeps the tournament id, start time, expand state, top-pick flag and min-bet presence,
 * which the show and hide paths read, so setData must run before the toggle or onClockTicked give
 * meaningful results.
 */
package casino.views

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat

import casino.helpers.CasinoUctHelper
import casino.models.CasinoTournamentOptInStatusDto
import casino.models.CasinoTournamentPrizePool
import casino.viewModels.UctEvent

import common.helpers.AnalyticsEngine
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.collapse
import common.helpers.expand
import common.helpers.fade
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalytics
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsItem
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R

import kotlin.math.max

import loyalty.customviews.common.timer.TimerType
import loyalty.customviews.common.timer.TimerView

/**
 * The view must be the inflated row holding every id looked up below. When listener is null,
 * clicks and state changes are simply not reported.
 */
class UctHomepageUpcomingEventView(
        val view: View,
        private val imageUtils: ImageUtilsIf,
        private val analyticsEngine: AnalyticsEngine,
        private val listener: UpcomingEventListener?,
        private val dateFormatHelper: DateFormatHelper
) {
    private val tournamentImageHolder: ViewGroup = view.findViewById(R.id.cv_tournament_image)
    private val tournamentImage: ImageView = view.findViewById(R.id.iv_tournament_image)
    private val tournamentNameExpanded: TextView = view.findViewById(R.id.tv_tournament_description)
    private val tournamentNameCollapsed: TextView = view.findViewById(R.id.tv_tournament_description_collapsed)
    private val tournamentDurationTextView: TextView = view.findViewById(R.id.tv_duration)
    private val tournamentTimerView: TimerView = view.findViewById(R.id.timerView)
    private val tournamentPrizeHolder: CardView = view.findViewById(R.id.cv_prize_holder)
    private val tournamentPrizeImage: ImageView = view.findViewById(R.id.iv_prize_icon)
    private val tournamentPrizeValue: TextView = view.findViewById(R.id.tv_prize)
    private val tournamentTypeHolder: ViewGroup = view.findViewById(R.id.ll_tournament_type_holder)
    private val tournamentTypeImage: ImageView = view.findViewById(R.id.iv_tournament_type_img)
    private val tournamentTypeName: TextView = view.findViewById(R.id.tv_tournament_type_value)
    private val minBetHolder: ViewGroup = view.findViewById(R.id.ll_tournament_min_bet_holder)
    private val minBetValue: TextView = view.findViewById(R.id.ll_tournament_min_bet_value)
    private val playerCountHolder: ViewGroup = view.findViewById(R.id.ll_tournament_player_count_holder)
    private val playerCountImg: ImageView = view.findViewById(R.id.iv_tournament_player_count_img)
    private val playerCountValue: TextView = view.findViewById(R.id.ll_tournament_player_count_value)
    private val playButton: ViewGroup = view.findViewById(R.id.cfl_button)
    private val playButtonText: TextView = view.findViewById(R.id.tv_button)
    private val playButtonImage: ImageView = view.findViewById(R.id.iv_button_drawable)
    private val separator: View = view.findViewById(R.id.separator)
    private val timelineDateTextView: TextView = view.findViewById(R.id.tv_timeline_date)
    private val timelineTimeTextView: TextView = view.findViewById(R.id.tv_timeline_time)
    private val timeLineVerticalLineView: View = view.findViewById(R.id.view_timeLine)
    private val eventToggleHolder: View = view.findViewById(R.id.cv_expand_collapse)
    private val eventToggle: ImageView = view.findViewById(R.id.iv_event_toggle)
    private val spaceBelowImage: View = view.findViewById(R.id.space_below_image)
    private val topPickView: View = view.findViewById(R.id.top_pick_badge)
    private val topPickViewCollapsed: View = view.findViewById(R.id.top_pick_badge_collapsed)

    /**
     * Gates onClockTicked and the min-bet visibility in handleTournamentInfo. It starts true,
     * matching the default of setData.
     */
    private var isExpanded = true
    private var isTopPick = false
    private var tournamentId = ""
    /**
     * Countdown target, set by setData and read on every clock tick.
     */
    private var startTimeInMillis = 0L
    /**
     * Written by handleTournamentInfo and read when expanding, so a tournament without a minimum
     * bet never reveals the min-bet row.
     */
    private var hasMinBet = true

    init {
        // Configured once as a countdown to the start, since this row only shows upcoming events.
        tournamentTimerView.setType(TimerType.STARTS_IN)

        // A click anywhere on the row reports the id bound by the latest setData.
        view.setOnClickListener {
            listener?.onEventClicked(tournamentId)
        }

        // The toggle icon's selected flag is the source of truth: selected means collapsed, the
        // same relation setExpandCollapseState writes. For example, an expanded row has selected
        // false, so a click sets it to true, isExpanded becomes false and the collapse animation
        // runs.
        eventToggleHolder.setOnClickListener {
            eventToggle.isSelected = !eventToggle.isSelected
            isExpanded = !eventToggle.isSelected
            if (isExpanded) {
                setViewsToExpandedStateWithAnimation()
                // The analytics item is built after the flip, so expanding reports DOWN_ARROW and
                // reads the name from the expanded text view.
                analyticsEngine.send(CasinoTournamentsAnalytics.HomePageAnalytics.getExpandAnalyticsEvent(createAnalyticsItem(isExpanded)))
            } else {
                setViewsToCollapsedStateWithAnimation()
                analyticsEngine.send(CasinoTournamentsAnalytics.HomePageAnalytics.getCollapseAnalyticsEvent(createAnalyticsItem(isExpanded)))
            }
        }
    }

    /**
     * Order matters here. isExpanded is assigned before handleTournamentInfo so the min-bet
     * visibility follows the new state, and handleTopPickBadge runs before setExpandCollapseState
     * because the show and hide methods read isTopPick. The final step also notifies the listener
     * of the state.
     */
    fun setData(event: UctEvent, isExpanded: Boolean = true) {
        tournamentId = event.id
        /** Start time used by the countdown timer */
        startTimeInMillis = event.startTimeMillis
        this.isExpanded = isExpanded

        /** Header image */
        imageUtils.loadImage(tournamentImage.context, event.imageUrl, tournamentImage)

        /** Tournament description */
        tournamentNameExpanded.text = event.description
        // Both layouts hold the same description, so either one shows it and analytics can read
        // whichever matches the current state.
        tournamentNameCollapsed.text = event.description

        /** Prize */
        handleTournamentPrize(event.prizePool)

        /** Timeline + Tournament Duration */
        setTimeRelatedStuff(event.startTimeMillis, event.endTimeMillis)

        /** Tournament type, Player count and Min Bet */
        handleTournamentInfo(event.tournamentType, event.tournamentTypeName, event.minBet,
                event.currencySymbol, event.optInStatus?.numberOfOptInCustomers ?: -1)

        // A null opt-in status falls through to the cannot-join button.
        handleOptInStatus(event.optInStatus)

        // Both badges become visible here; setExpandCollapseState then hides the one that belongs
        // to the other layout.
        handleTopPickBadge(event.isTopPick)

        setExpandCollapseState(isExpanded)
    }

    /**
     * Values are read back from the text views, so analytics reports exactly what is displayed.
     * When the player count is unknown the view shows a dash, and toIntOrNull turns that into
     * null.
     */
    private fun createAnalyticsItem(isExpanded: Boolean): CasinoTournamentsAnalyticsItem {
        return CasinoTournamentsAnalyticsItem(
                _clickType = (if (isExpanded) CasinoTournamentsAnalyticsEnums.Action.DOWN_ARROW else CasinoTournamentsAnalyticsEnums.Action.UP_ARROW).value,
                _name = (if (isExpanded) tournamentNameExpanded else tournamentNameCollapsed).text.toString(),
                _status = "UPCOMING",
                _type = tournamentTypeName.text.toString(),
                _duration = tournamentDurationTextView.text.toString(),
                _minBet = minBetValue.text.toString(),
                _numOfPlayers = playerCountValue.text.toString().toIntOrNull())
    }

    private fun handleTopPickBadge(isTopPick: Boolean) {
        this.isTopPick = isTopPick
        if (isTopPick) {
            topPickView.visibility = View.VISIBLE
            topPickViewCollapsed.visibility = View.VISIBLE
        } else {
            topPickView.visibility = View.GONE
            topPickViewCollapsed.visibility = View.GONE
        }

    }

    /**
     * Updates only type, min bet, player count and the join button. The image, timer, timeline and
     * expand state are left as setData set them, and min-bet visibility follows the current
     * isExpanded.
     */
    fun refreshData(currentEvent: UctEvent) {
        handleTournamentInfo(currentEvent.tournamentType, currentEvent.tournamentTypeName,
                currentEvent.minBet, currentEvent.currencySymbol, currentEvent.optInStatus?.numberOfOptInCustomers ?: -1)
        handleOptInStatus(currentEvent.optInStatus)
    }

    /**
     * INVISIBLE keeps the line's space, so the row layout does not shift between items.
     */
    fun hideTimeline() {
        timeLineVerticalLineView.visibility = View.INVISIBLE
    }

    fun showTimeline() {
        timeLineVerticalLineView.visibility = View.VISIBLE
    }

    /**
     * Non-animated path used when binding data. It keeps the toggle icon's selected flag equal to
     * not expanded, the same relation the toggle click relies on.
     */
    private fun setExpandCollapseState(isExpanded: Boolean) {
        eventToggle.isSelected = !isExpanded
        if (isExpanded) {
            setViewsToExpandedState()
        } else {
            setViewsToCollapsedState()
        }
    }

    private fun setTimeRelatedStuff(startTimeInMillis: Long, endTimeInMillis: Long) {
        setTournamentDuration(startTimeInMillis, endTimeInMillis)
        // Sets the first countdown value directly from the current time; later values come from
        // onClockTicked.
        tournamentTimerView.setRemainingTime(startTimeInMillis - System.currentTimeMillis())
        setTimeLineStartingDateAndTime(startTimeInMillis)
    }

    private fun setTimeLineStartingDateAndTime(startTimeInMillis: Long) {
        // Compares the formatted day strings of now and the start. When they match, only the time
        // is shown; for a start on another day, both the date and the time appear.
        val currentDate = dateFormatHelper.getShortDateNoYear(System.currentTimeMillis(), false)
        val tournamentDate = dateFormatHelper.getShortDateNoYear(startTimeInMillis, false)
        val tournamentTime = dateFormatHelper.getShortTime(startTimeInMillis)
        if (currentDate == tournamentDate) {
            timelineDateTextView.visibility = View.GONE
        } else {
            timelineDateTextView.visibility = View.VISIBLE
            timelineDateTextView.text = tournamentDate
        }
        timelineTimeTextView.text = tournamentTime
    }

    /**
     * Driven by the caller's clock. It only updates while expanded, because the timer is hidden
     * when collapsed, and it clamps at zero: a start 5000 ms in the past shows 0. It is also
     * called on expand to refresh the timer after a collapsed period.
     */
    fun onClockTicked() {
        if (isExpanded) {
            val timerValue = max(0L, startTimeInMillis - System.currentTimeMillis())

            tournamentTimerView.setRemainingTime(timerValue)
        }
    }

    private fun setTournamentDuration(startTimeInMillis: Long, endTimeInMillis: Long) {
        tournamentDurationTextView.visibility = View.VISIBLE
        // Duration is end minus start, so a tournament from 10:00 to 12:00 formats 7,200,000 ms.
        val formattedDuration = CasinoUctHelper.getFormattedTimeStr(endTimeInMillis - startTimeInMillis, true, true)
        tournamentDurationTextView.text = formattedDuration
    }

    private fun handleTournamentPrize(prizePool: CasinoTournamentPrizePool?) {
        // Without a prize pool the whole prize card is removed and no image is loaded.
        if (prizePool == null) {
            tournamentPrizeHolder.visibility = View.GONE
            return
        }
        // The prize text is the value, a space, then the type name, both taken directly from the
        // pool.
        tournamentPrizeHolder.visibility = View.VISIBLE

        /** Prize image */
        imageUtils.loadImage(view.context, CasinoUctHelper.getPrizeImage(prizePool.prizeType), tournamentPrizeImage)
        /** Prize value */
        tournamentPrizeValue.text = "${prizePool.prizeValue} ${prizePool.prizeTypeName}"
    }

    /**
     * A negative minBet means no minimum bet, and a negative playerCount means unknown. Both
     * callers pass -1 when the opt-in status is null.
     */
    private fun handleTournamentInfo(tournamentType: Int, tournamentTypeNameVal: String, minBet: Float = -1f, currencySymbol: String = "",
                                     playerCount: Int = 0) {
        /** Image */
        tournamentTypeImage.setImageDrawable(CasinoUctHelper.getTournamentIcon(tournamentType))
        /** Name */
        tournamentTypeName.text = tournamentTypeNameVal
        /** Min bet */
        if (minBet < 0) {
            hasMinBet = false
            minBetHolder.visibility = View.GONE
        } else {
            hasMinBet = true
            // In the collapsed state the holder stays gone even with a minimum bet; expanding
            // later reveals it through hasMinBet.
            minBetHolder.visibility = if (isExpanded) View.VISIBLE else View.GONE
            minBetValue.text = ConfigurableCurrencyFormatter.getFormattedAmount(minBet, true)
        }

        /** Player count */
        if (playerCount < 0) {
            // An unknown count shows a dash, which createAnalyticsItem then maps to null.
            playerCountValue.text = H.getString(R.string.generic_dash)
        } else {
            playerCountValue.text = playerCount.toString()
        }
    }

    /**
     * hasOptedIn is checked first, so an opted-in user sees the joined button even if canOptIn is
     * also true.
     */
    private fun handleOptInStatus(optInStatus: CasinoTournamentOptInStatusDto?) {
        optInStatus?.let {
            when {
                it.hasOptedIn ->
                    setButtonToJoinedStatus()
                it.canOptIn ->
                    setButtonToCanJoinStatus()
                else ->
                    setButtonToCannotJoinStatus()
            }
        } ?: setButtonToCannotJoinStatus()
    }

    /**
     * Default tournament state. CanOptIn is not true and HasOptedIn is not true too
     */
    private fun setButtonToCannotJoinStatus() {
        playButton.visibility = View.VISIBLE
        playButton.setBackgroundColor(H.addOpacityToColor(H.getColor(R.color.danger), 0.08F))

        playButtonImage.visibility = View.VISIBLE
        playButtonImage.setImageResource(R.drawable.icon_error_with_padding)
        ImageViewCompat.setImageTintList(playButtonImage, ColorStateList.valueOf(H.getColor(R.color.danger)))

        playButtonText.setTextColor(H.getColor(R.color.danger))
        playButtonText.setText(R.string.casino_tournament___button_cannot_join_caps)

        // A disabled button does not fire clicks, so a listener attached by an earlier can-join
        // state has no effect here.
        playButton.isEnabled = false
    }

    /**
     * The tournament is in the CanOptIn state and the user has not opted in
     */
    private fun setButtonToCanJoinStatus() {
        playButton.visibility = View.VISIBLE
        playButton.setBackgroundColor(H.getColor(R.color.g800))
        playButton.background = H.getDrawable(R.drawable.clickable_frame_layout_ghost_white_stroke)

        playButtonImage.visibility = View.GONE

        playButtonText.setTextColor(H.getColor(R.color.white))
        playButtonText.setText(R.string.casino_tournament___button_join_caps)

        // The only state that enables the button, so only here can a click reach
        // onJoinButtonClicked.
        playButton.isEnabled = true

        // Attached on every call, replacing any earlier listener. It reads tournamentId at click
        // time, so it always reports the currently bound tournament.
        playButton.setOnClickListener {
            listener?.onJoinButtonClicked(tournamentId)
        }
    }

    /**
     * The user has opted in
     */
    private fun setButtonToJoinedStatus() {
        playButton.visibility = View.VISIBLE
        playButton.setBackgroundColor(H.addOpacityToColor(H.getColor(R.color.zeus), 0.08F))

        playButtonImage.visibility = View.VISIBLE
        playButtonImage.setImageResource(R.drawable.checkmark)
        ImageViewCompat.setImageTintList(playButtonImage, ColorStateList.valueOf(H.getColor(R.color.zeus)))

        playButtonText.setTextColor(H.getColor(R.color.zeus))
        playButtonText.setText(R.string.casino_tournament___button_joined_caps)

        // Disabled because there is nothing left to join once the user has opted in.
        playButton.isEnabled = false
    }

    /**
     * show resets each view's height to WRAP_CONTENT before making it visible, so a view shown
     * here gets its natural height whatever height it was given before.
     */
    private fun setViewsToExpandedState() {
        show(tournamentImageHolder)
        show(spaceBelowImage)
        hide(tournamentNameCollapsed, topPickViewCollapsed)
        show(tournamentNameExpanded, tournamentTimerView)
        show(separator)
        show(tournamentTypeImage, tournamentTypeName, playerCountValue, tournamentTypeHolder,
                playerCountHolder, playerCountImg)
        if (hasMinBet) {
            show(minBetHolder, minBetValue)
        }
        if (isTopPick) {
            show(topPickView)
        }
        // Refreshes the timer, which was frozen while collapsed; this relies on isExpanded already
        // being true.
        onClockTicked()
        listener?.onExpandCollapseStateChange(tournamentId, true)
    }

    /**
     * The timer is hidden in this state, so onClockTicked stops updating it until the row expands
     * again.
     */
    private fun setViewsToCollapsedState() {
        hide(tournamentImageHolder)
        hide(spaceBelowImage)
        hide(tournamentNameExpanded, tournamentTimerView, tournamentTimerView, topPickView)
        show(tournamentNameCollapsed)
        if (isTopPick) {
            show(topPickViewCollapsed)
        }
        hide(separator)
        hide(tournamentTypeImage, tournamentTypeName, playerCountValue, tournamentTypeHolder,
                playerCountHolder, playerCountImg, minBetHolder, minBetValue)
        listener?.onExpandCollapseStateChange(tournamentId, false)
    }

    /**
     * Animated counterpart of setViewsToExpandedState; the two must stay in step, listing the same
     * views and the same hasMinBet and isTopPick checks.
     */
    private fun setViewsToExpandedStateWithAnimation() {
        expand(tournamentImageHolder)
        expand(spaceBelowImage)
        fadeOut(tournamentNameCollapsed, topPickViewCollapsed)
        fadeIn(tournamentNameExpanded, tournamentTimerView)
        expand(separator)
        expand(tournamentTypeImage, tournamentTypeName, playerCountValue, tournamentTypeHolder,
                playerCountHolder, playerCountImg)
        if (hasMinBet) {
            expand(minBetHolder, minBetValue)
        }
        if (isTopPick) {
            expand(topPickView)
        }
        onClockTicked()
        listener?.onExpandCollapseStateChange(tournamentId, true)
    }

    /**
     * Animated counterpart of setViewsToCollapsedState. The collapsed badge only fades in for
     * top-pick tournaments.
     */
    private fun setViewsToCollapsedStateWithAnimation() {
        collapse(tournamentImageHolder)
        collapse(spaceBelowImage)
        fadeOut(tournamentNameExpanded, tournamentTimerView, tournamentTimerView, topPickView)
        fadeIn(tournamentNameCollapsed)
        if (isTopPick) {
            fadeIn(topPickViewCollapsed)
        }
        collapse(separator)
        collapse(tournamentTypeImage, tournamentTypeName, playerCountValue, tournamentTypeHolder,
                playerCountHolder, playerCountImg, minBetHolder, minBetValue)
        listener?.onExpandCollapseStateChange(tournamentId, false)
    }

    /**
     * Delegates each view to the expand extension from common.helpers.
     */
    private fun expand(vararg views: View) {
        views.forEach { it.expand() }
    }

    private fun collapse(vararg views: View) {
        views.forEach { it.collapse() }
    }

    /**
     * Fades each view out with the shared duration and no extra callbacks.
     */
    private fun fadeOut(vararg views: View) {
        views.forEach { it.fade(false, null, null, FADE_DURATION_MS) }
    }

    private fun fadeIn(vararg views: View) {
        views.forEach { it.fade(true, null, null, FADE_DURATION_MS) }
    }

    private fun show(vararg views: View) {
        views.forEach {
            it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.requestLayout()
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Changes visibility only and leaves layout heights untouched; show restores the heights on
     * the way back.
     */
    private fun hide(vararg views: View) {
        views.forEach {
            it.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Passed as the duration argument to fade for every fade in this class.
         */
        private const val FADE_DURATION_MS = 160
    }

    /**
     * Every callback receives the tournament id bound by setData.
     */
    interface UpcomingEventListener {
        /**
         * Fired by the animated and the non-animated paths alike, so it also fires each time
         * setData binds an event.
         */
        fun onExpandCollapseStateChange(eventId: String, isExpanded: Boolean)
        fun onJoinButtonClicked(eventId: String)
        fun onEventClicked(eventId: String)
    }
}
