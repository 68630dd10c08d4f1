/*
 * Draws the live-event scoreboard. It inflates one layout, caches its child views, and rebinds
 * them from a ScoreBoardViewModel each time populateData runs. populateData registers a clock-tick
 * listener and wires the league row and notification button. It then takes one of two paths: the
 * two-participant path (showScoreboard into handleGenericEvent, which fans out by sportId to the
 * score, timer, server, shirt, incident, period-table, extra-time and snooker handlers) or the
 * single-name path (hideScoreboard, which shows a racing leaderboard or a plain event name).
 * Theming is applied last. Every handler reads the shared mScoreBoardViewModel, and dynamic rows
 * are grown or trimmed in place, so repeated populateData calls reuse the same views.
 */
package common.views.scoreboard

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get

import com.fullstory.FS

import common.constants.Enums
import common.helpers.H
import common.helpers.TextUtils
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.setTextStyle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.views.common.BaseObservableView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayHelper
import gr.valdelor.sportsbook.helpers.PushNotificationVisibilityHandler
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.FootballInterfaceEvr
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.ScorerDto
import gr.valdelor.sportsbook.models.events.BasketballEvrDto
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.SetsEvrDto
import gr.valdelor.sportsbook.models.events.SnookerEvrDto
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel
import gr.valdelor.sportsbook.viewModels.theming.setBackgroundForView
import gr.valdelor.sportsbook.viewModels.theming.setIncidentBackgroundForView

import java.util.Locale

/**
 * Takes the inflater used for every dynamic row, a nullable parent that is passed to inflate with
 * attachToRoot false, an ImageUtilsIf that loads the themed sport logo, and a flag. The flag turns
 * on the extra soccer stat rows (shots, xGoals, scorers) with larger vertical padding on the
 * incidents row.
 */
class ScoreBoardView(val inflater: LayoutInflater, parent: ViewGroup?, val imageUtils: ImageUtilsIf, private val showExtendedSoccerStats: Boolean = false) : BaseObservableView<ScoreBoardViewInterface.ScoreBoardViewListener, Void>(), ScoreBoardViewInterface {

    companion object {
        /**
         * Debounce interval in milliseconds handed to setSafeOnClickListener for the league holder
         * in populateData.
         */
        private const val SAFE_CLICK_LONG_DURATION_MS = 500
    }

    /**
     * Each value selects three things: a data field in getRightEvrDataFromType, an icon in
     * setFootballIncidentImage and a tooltip string in getFootballIncidentDescription. All three
     * when blocks are exhaustive, so a new value must be added to each of them.
     */
    private enum class SoccerIncidentType {
        CORNER, YELLOW_CARD, RED_CARD, SHOTS, SCORERS, X_GOAL
    }

    /**
     * Selects whether setHomeAwayColor reads colorHome or colorAway. Scorer rows map to HOME only
     * when homeAwayDescription equals Enums.ParticipantSide.Home.value; any other description maps
     * to AWAY.
     */
    private enum class HomeAwayType {
        HOME, AWAY
    }

    /**
     * Inflated without attaching, so whoever owns this view must add rootView to a parent.
     */
    override val rootView: View = inflater.inflate(R.layout.live_event_scoreboard, parent, false)

    private val leagueHolder = rootView.findViewById<ConstraintLayout>(R.id.ll_league_holder)
    private val leagueTextView = rootView.findViewById<TextView>(R.id.tv_league)
    private val timeTextView = rootView.findViewById<TextView>(R.id.tv_time)
    private val container = rootView.findViewById<RelativeLayout>(R.id.ll_container)
    private val mainHolder = rootView.findViewById<ConstraintLayout>(R.id.rl_main_holder)
    /**
     * Only the home shirt swatch is cached here; the away swatch is looked up again in
     * handleShirtColors on every bind.
     */
    private val homeShirtColor = rootView.findViewById<View>(R.id.home_shirt_color)
    private val eventBackgroundColor = rootView.findViewById<FrameLayout>(R.id.fl_event_background_color)
    private val extrasHolder = rootView.findViewById<FrameLayout>(R.id.fl_extras_holder)
    private val awayServer = rootView.findViewById<ImageView>(R.id.iv_away_server)
    private val homeServer = rootView.findViewById<ImageView>(R.id.iv_home_server)
    private val tennisIncidents = rootView.findViewById<LinearLayout>(R.id.ll_tennis_incidents)
    /**
     * Besides holding the corner and card rows, this view is set INVISIBLE on compact scoreboards
     * with no incidents, so it keeps its layout space while showing nothing.
     */
    private val footballIncidents = rootView.findViewById<LinearLayout>(R.id.ll_footbal_incidents)
    private val overtimeTextView = rootView.findViewById<TextView>(R.id.tv_over_time)
    private val setsTextView = rootView.findViewById<TextView>(R.id.tv_sets)
    private val extraTimeTextView = rootView.findViewById<TextView>(R.id.tv_extra_time)
    private val eventNameTextView = rootView.findViewById<TextView>(R.id.tv_event_name)
    private val sportImage = rootView.findViewById<ImageView>(R.id.sportImage)
    private val fadeDark = rootView.findViewById<View>(R.id.fadeDark)
    /**
     * Its background is written from several places: theming sets it, and handleGenericEvent may
     * make it transparent. Because handleTheming runs after handleGenericEvent in populateData,
     * the theming colour wins.
     */
    private val miniStatsHolder = rootView.findViewById<FrameLayout>(R.id.fl_mini_stats_holder)
    
    /**
     * Assigned only in populateData. Every private handler reads it, so calling any of them
     * earlier throws UninitializedPropertyAccessException.
     * removeScoreBoardOnSecondChangedListeners is the one place that checks isInitialized first.
     */
    lateinit var mScoreBoardViewModel: ScoreBoardViewModel

    /**
     * Writes each non-null tick straight into timeTextView. It is held in a field so the same
     * instance can be unregistered later. createExtraTimeHolder unregisters it before writing the
     * penalties label, so a later tick cannot replace that text.
     */
    private val onSecondsChangedListener = OnSecondsChangedListener { s ->
        s?.let {
            setTime(it)
        }
    }

    /**
     * Entry point for binding. Order matters: the model is stored first because every later step
     * reads it; the clock listener is attached before the scoreboard branch, so the penalty branch
     * of createExtraTimeHolder can detach it again within the same call; theming runs last so it
     * can override backgrounds set on the way.
     */
    override fun populateData(scoreBoardViewModel: ScoreBoardViewModel) {
        mScoreBoardViewModel = scoreBoardViewModel
        // A listener is added on every call. Within this class it is removed only by
        // removeScoreBoardOnSecondChangedListeners, including when the penalty branch of
        // createExtraTimeHolder calls it.
        mScoreBoardViewModel.selfRunningClock.addOnSecondsChangedListener(onSecondsChangedListener)

        // A detailed scoreboard shows the league row styled with getLeaguePickerTextStyle; a
        // compact one drops the row entirely with GONE, so it takes no space.
        if (mScoreBoardViewModel.isDetailedScoreboard)  {
            setLeagueHolderVisibility(View.VISIBLE)
            setLeagueHolderTextViewStyle(mScoreBoardViewModel.getLeaguePickerTextStyle())
        } else{
            setLeagueHolderVisibility(View.GONE)
        }

        // Debounced with SAFE_CLICK_LONG_DURATION_MS. Each click is forwarded to every registered
        // listener's onLeagueHolderClicked.
        leagueHolder.setSafeOnClickListener(SAFE_CLICK_LONG_DURATION_MS) {
            for (listener in mCommonListeners) {
                listener.onLeagueHolderClicked()
            }
        }

        val btnNotification = rootView.findViewById<ImageView>(R.id.btn_notifications)
        // PushNotificationVisibilityHandler decides whether the bell is shown; the click
        // forwarding below is wired either way.
        PushNotificationVisibilityHandler.handleVisibilityBasedOnProvider(btnNotification)
        btnNotification.setOnClickListener {
            for (listener in mCommonListeners) {
                listener.onNotificationsClicked()
            }
        }

        // tv_league is the same view as the cached leagueTextView field.
        rootView.findViewById<TextView>(R.id.tv_league).text = mScoreBoardViewModel.leagueText

        // Events without two participants, and outrights, take the single-name path. Otherwise the
        // event-name banner is hidden before the team rows are filled.
        if (!mScoreBoardViewModel.has2participantsAndNotOutright) {
            hideScoreboard()
        } else {
            hideEventName()
            showScoreboard()
        }
        // Runs after the scoreboard branch because setIncidentsBackgroundColor and
        // nonThemableEventRestoreToDefault overwrite the miniStatsHolder colour that
        // handleGenericEvent may have made transparent.
        handleTheming()
    }

    override fun removeScoreBoardOnSecondChangedListeners() {
        // Makes the call a no-op when populateData has never run, so teardown code can call it
        // unconditionally.
        if (::mScoreBoardViewModel.isInitialized) {
            mScoreBoardViewModel.selfRunningClock.removeOnSecondsChangedListener(onSecondsChangedListener)
        }
    }

    /**
     * Called both during binding and from onSecondsChangedListener on every clock tick.
     */
    override fun setTime(time: String) {
        timeTextView.text = time
    }

    /**
     * The argument goes to setBackgroundResource, so callers must pass a drawable or colour
     * resource id, not an ARGB value.
     */
    override fun setBackground(color: Int) {
        container.setBackgroundResource(color)
    }

    override fun setSportsPickerClickable(shouldBeClickable: Boolean) {
        // The swap icon doubles as the visual cue that the league row is tappable: visible exactly
        // when a click listener is installed below.
        val iv = rootView.findViewById<ImageView>(R.id.iv_league_swap)
        iv.visibility = if (shouldBeClickable) { View.VISIBLE } else { View.GONE }

        if (shouldBeClickable) {
            // Installs a plain setOnClickListener without the SAFE_CLICK_LONG_DURATION_MS argument
            // used in populateData; each click again goes to every listener's
            // onLeagueHolderClicked.
            leagueHolder.setOnClickListener{
                for (listener in mCommonListeners) {
                    listener.onLeagueHolderClicked()
                }
            }
        } else {
            // Passing null clears the listener, so taps on the league row do nothing.
            leagueHolder.setOnClickListener(null)
        }
    }

    /**
     * These read laid-out heights, so they return 0 until the view has been measured and laid out.
     * The with-extras value covers scoreboard_common_container; the no-extras value covers only
     * mainHolder.
     */
    override val scoreBoardHeightWithExtras: Int get() {
        return rootView.findViewById<RelativeLayout>(R.id.scoreboard_common_container).height
    }

    override val scoreBoardHeightNoExtras: Int get() {
        return mainHolder.height
    }

    override val leagueHolderHeight: Int get() {
        return rootView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.ll_league_holder_container).height
    }

    private fun setShirtVisibility(visibility: Int) {
        homeShirtColor.visibility = visibility
    }

    private fun setLeagueHolderVisibility(visibility: Int) {
        leagueHolder.visibility = visibility
    }

    private fun setLeagueHolderTextViewStyle(textStyle: TextUtils.TextStyle) {
        leagueTextView.setTextStyle(textStyle)
    }

    /**
     * The event-name banner and its background frame are always shown or hidden together.
     */
    private fun showEventName() {
        eventBackgroundColor.visibility = View.VISIBLE
        eventNameTextView.visibility = View.VISIBLE
        eventNameTextView.text = mScoreBoardViewModel.eventName
    }

    private fun hideEventName() {
        eventBackgroundColor.visibility = View.GONE
        eventNameTextView.visibility = View.GONE
    }

    /**
     * Fills the two team labels and then runs the full sport-specific binding in
     * handleGenericEvent.
     */
    private fun showScoreboard() {
        val homeTeamTextView = rootView.findViewById<TextView>(R.id.tv_home_team)
        val awayTeamTextView = rootView.findViewById<TextView>(R.id.tv_away_team)

        mainHolder.visibility = View.VISIBLE

        // With at least two participants, the first two names are used in order. A null entry
        // makes the !! throw; the exception is passed to H.handleEx and both labels are blanked.
        if (mScoreBoardViewModel.participants.size > 1) {
            try {
                homeTeamTextView.text = mScoreBoardViewModel.participants[0]!!.name
                awayTeamTextView.text = mScoreBoardViewModel.participants[1]!!.name
            } catch (e: Exception) {
                H.handleEx(e)
                homeTeamTextView.text = ""
                awayTeamTextView.text = ""
            }
        } else if (H.hasString(mScoreBoardViewModel.eventName)) {
            try {
                val eventName = mScoreBoardViewModel.eventName
                val home = eventName.substring(0, eventName.indexOf("-")).trim()
                val away = eventName.substring(eventName.indexOf("-") + 1).trim()
                homeTeamTextView.text = home
                awayTeamTextView.text = away
            } catch (e: Exception) {
                H.handleEx(e)
                homeTeamTextView.text = ""
                awayTeamTextView.text = ""
            }
        }

        // The extras area is always visible on this path; hideScoreboard hides it except for
        // leaderboards.
        extrasHolder.visibility = View.VISIBLE
        handleGenericEvent()
    }

    private fun hideScoreboard() {
        // Leaderboard events (as decided by SportsHelper.hasLeaderboard) get the racing layout.
        // Everything else shows the event name with the timer and no extras.
        if (SportsHelper.instance.hasLeaderboard(mScoreBoardViewModel.evr)) {
            handleRacingEvent()
        } else {
            showEventName()
            extrasHolder.visibility = View.GONE
            handleScoreTimer()
        }
        // mainHolder is hidden on both branches; handleRacingEvent also hides it itself.
        mainHolder.visibility = View.GONE
    }

    /**
     * Runs the shared steps first, then the sport-specific blocks. handleScoreTimer comes before
     * the football block because the injury-time code below may overwrite extraTimeTextView
     * afterwards.
     */
    private fun handleGenericEvent() {

        handleScoreVisibility()
        handleScoreTimer()
        handleServer()
        handleShirtColors()
        // With no evr, all football, sets and darts incident handling is skipped and those rows
        // keep whatever state an earlier bind left them in.
        if (mScoreBoardViewModel.evr != null) {
            // Both "FOOT" and "FUTS" rely on evr implementing FootballInterfaceEvr; the unchecked
            // cast throws otherwise.
            if (mScoreBoardViewModel.sportId == "FOOT" || mScoreBoardViewModel.sportId == "FUTS") {
                footballIncidents.visibility = View.VISIBLE
                val footballEvr = mScoreBoardViewModel.evr as FootballInterfaceEvr
                val cornersParent = footballIncidents.findViewById<ViewGroup>(R.id.incl_corners)
                setFootballIncidents(SoccerIncidentType.CORNER, footballEvr, cornersParent)
                val yellowParent = footballIncidents.findViewById<ViewGroup>(R.id.incl_yellow_cards)
                setFootballIncidents(SoccerIncidentType.YELLOW_CARD, footballEvr, yellowParent)
                val redParent = footballIncidents.findViewById<ViewGroup>(R.id.incl_red_cards)
                setFootballIncidents(SoccerIncidentType.RED_CARD, footballEvr, redParent)

                // Runs after handleScoreTimer, so a positive injuryTime replaces any period
                // description shown there. A zero or null value hides extraTimeTextView, even when
                // handleScoreTimer had just made it visible.
                val evrInjuryTime = footballEvr.injuryTime
                evrInjuryTime?.let {
                    if (evrInjuryTime > 0) {
                        extraTimeTextView.visibility = View.VISIBLE
                        extraTimeTextView.text = SportsHelper.instance.eventInjuryTime(it)
                    } else {
                        extraTimeTextView.visibility = View.GONE
                    }
                } ?: run { extraTimeTextView.visibility = View.GONE }

                // Extended mode adds xxlarge vertical padding and a dynamic row per available
                // stat. Without it the padding is reset to 0, because the view may have been
                // padded by an earlier bind.
                if (showExtendedSoccerStats) {
                    val paddingSize = H.getDimension(R.dimen.generic_padding_xxlarge).toInt()
                    footballIncidents.setPadding(0, paddingSize, 0, paddingSize)

                    // Rows appear in a fixed order: SHOTS, X_GOAL, then SCORERS, each only when
                    // its data is non-null (or non-empty for scorers). For example, shots and
                    // scorers present but xGoals null gives two rows, SHOTS at index 0 and SCORERS
                    // at index 1.
                    val listOfPossibleStats: ArrayList<SoccerIncidentType> = arrayListOf()
                    footballEvr.shots?.let { listOfPossibleStats.add(SoccerIncidentType.SHOTS) }
                    footballEvr.xGoals?.let { listOfPossibleStats.add(SoccerIncidentType.X_GOAL) }

                    if (!footballEvr.scorers.isNullOrEmpty()) {
                        listOfPossibleStats.add(SoccerIncidentType.SCORERS)
                    }

                    val extraFootballStatsContainer = rootView.findViewById<LinearLayout>(R.id.ll_footbal_extra_incidents)

                    // Rows are rebuilt only when the count changes. With an equal count the
                    // existing rows and their click listeners are reused and simply rebound below.
                    if (listOfPossibleStats.size != extraFootballStatsContainer.childCount) {
                        extraFootballStatsContainer.visibility = View.VISIBLE
                        extraFootballStatsContainer.removeAllViews()
                        listOfPossibleStats.forEach {
                            inflater.inflate(R.layout.inc_soccer_stats_row, extraFootballStatsContainer, false)
                                .also { inflatedRow -> extraFootballStatsContainer.addView(inflatedRow) }
                        }
                    }

                    // Binds by position, so the container must hold exactly
                    // listOfPossibleStats.size rows at this point; the rebuild above guarantees
                    // that.
                    listOfPossibleStats.forEachIndexed { index, statType ->
                        (extraFootballStatsContainer[index] as ViewGroup).also { setFootballIncidents(statType, footballEvr, it) }
                    }

                } else {
                    footballIncidents.setPadding(0, 0, 0, 0)
                    miniStatsHolder.setBackgroundColor(H.getColor(android.R.color.transparent))
                }
            } else {
                footballIncidents.visibility = View.GONE
            }

            var seperator = ""

            // Sports for which SportsHelper.hasSets is true use the tennis-style incidents row.
            // Sports not matched by the when below leave it INVISIBLE, keeping its space.
            if (mScoreBoardViewModel.evr != null && SportsHelper.instance.hasSets(mScoreBoardViewModel.sportId)) {
                tennisIncidents.visibility = View.VISIBLE

                when (mScoreBoardViewModel.sportId) {
                    "TENN" -> {
                        // "TENN" fills three lines: sets from calculateSets, games in the current
                        // set, and total games. Each line goes through setSetsEventIncidents,
                        // which shows 0 for missing or non-positive values.
                        val evr = mScoreBoardViewModel.evr as TennisEvrDto
                        val sets = BetOfDayHelper.calculateSets(evr.homeSetsScore, evr.awaySetsScore)
                        setSetsEventIncidents(context?.getString(R.string.live_scoreboard___sets_incident)
                                ?: "", sets.first, sets.second, setsTextView)
                        setSetsEventIncidents(context?.getString(R.string.live_scoreboard___games_incident)
                                ?: "", evr.currentSetHomeWonGames, evr.currentSetAwayWonGames, rootView.findViewById(R.id.tv_games))
                        setSetsEventIncidents(context?.getString(R.string.live_scoreboard___total_incident)
                                ?: "", evr.totalHomeWonGames.toString(), evr.totalAwayWonGames.toString(), rootView.findViewById(R.id.tv_total))
                    }

                    "BCHV", "TABL", "VOLL" -> {
                        // These sports show only the sets line, computed from the set scores by
                        // BetOfDayHelper.calculateSets.
                        val evr = mScoreBoardViewModel.evr as VolleyTableTennisEvrDto
                        val sets = BetOfDayHelper.calculateSets(evr.homeSetsScore, evr.awaySetsScore)
                        seperator = context?.getString(R.string.live_scoreboard___sets_incident) ?: ""
                        setSetsEventIncidents(seperator, sets.first, sets.second, setsTextView)
                    }

                    "BADM" -> {
                        // "BADM" shows the values from calculateSets but under the games label
                        // instead of the sets label.
                        val evr = mScoreBoardViewModel.evr as VolleyTableTennisEvrDto
                        val sets = BetOfDayHelper.calculateSets(evr.homeSetsScore, evr.awaySetsScore)
                        seperator = context?.getString(R.string.live_scoreboard___games_incident) ?: ""
                        setSetsEventIncidents(seperator, sets.first, sets.second, setsTextView)
                    }

                    else -> tennisIncidents.visibility = View.INVISIBLE
                }

            } else {
                // For "DART", the bestOf text goes into tv_scoreboard_info, or an empty string
                // when it is null.
                if (mScoreBoardViewModel.sportId == "DART") {
                    rootView.findViewById<AppCompatTextView>(R.id.tv_scoreboard_info).also {
                        it.visibility = View.VISIBLE
                        val evr = mScoreBoardViewModel.evr as DartsEvrDto
                        it.text = evr.bestOf.orEmpty()
                    }

                }

                // Both the row and each child are hidden, because createExtraTimeHolder may later
                // show the row again and must not reveal stale set lines.
                tennisIncidents.visibility = View.GONE

                for (i in 0 until tennisIncidents.childCount) {
                    tennisIncidents.getChildAt(i).visibility = View.GONE
                }
            }
        }

        // The period table is built only for the "AdvancedScoreBoard" interface, unless
        // shouldHideAdvancedScoreboard vetoes it. Otherwise a table left visible by an earlier
        // bind is hidden.
        if (mScoreBoardViewModel.eventInterface == "AdvancedScoreBoard" && !shouldHideAdvancedScoreboard()) {
            createAdvancedViewHolder()
        } else {
            val advancedView = container.findViewById<View>(R.id.inc_advanced_scoreboard)
            if (advancedView != null && advancedView.visibility == View.VISIBLE) {
                advancedView.visibility = View.GONE
            }
        }

        // Extra time and penalties are handled only for "LiveSoccerDto" events that have an evr;
        // this also assumes the evr implements FootballInterfaceEvr.
        if (mScoreBoardViewModel.eventType == "LiveSoccerDto") {
            if (mScoreBoardViewModel.evr != null) {
                val evr = mScoreBoardViewModel.evr as FootballInterfaceEvr
                createExtraTimeHolder(evr)
            }
        }

        // The snooker panel appears only on detailed scoreboards with an evr.
        if (mScoreBoardViewModel.isDetailedScoreboard) {
            if (mScoreBoardViewModel.sportId == "SNOO") {
                if (mScoreBoardViewModel.evr != null) {
                    handleSnooker()
                }
            }
        }

        // compact scoreboard without any incidents to show
        if (!mScoreBoardViewModel.isDetailedScoreboard) {
            // Checked after createExtraTimeHolder, which may have hidden football incidents for
            // compact views. When both incident rows are GONE, the stats strip turns transparent
            // and the football row becomes INVISIBLE to keep the strip's height.
            if (footballIncidents.visibility == View.GONE && tennisIncidents.visibility == View.GONE) {
                miniStatsHolder.setBackgroundColor(H.getColor(android.R.color.transparent))
                footballIncidents.visibility = View.INVISIBLE
            }
        }
    }
    /**
     * A null theming model restores the plain defaults. Otherwise the logo, gradient and opacity
     * are applied, followed by the incidents background.
     */
    private fun handleTheming() {
        val uiModel = mScoreBoardViewModel.liveEventThemingUiModel

        if (uiModel == null) {
            nonThemableEventRestoreToDefault()
            return
        }

        setScoreBoardBackgroundImage(uiModel)
        setIncidentsBackgroundColor(uiModel)
    }

    /**
     * Reset the spoerts backgroudn and LCE statistics holder background
     */
    private fun nonThemableEventRestoreToDefault() {
        // hide logo image, set default overlay and statistics holder colors
        sportImage.hide()
        // g800 overlay and g700 stats strip are the unthemed defaults; the themed path reuses g800
        // when it has neither logo nor gradient.
        fadeDark.setBackgroundColor(H.getColor(R.color.g800))
        miniStatsHolder.setBackgroundColor(H.getColor(R.color.g700))
    }

    /**
     * Chooses the overlay by priority: the model's gradient colours first, then transparent when
     * only a logo exists so the logo stays visible, else the g800 default. overlayOpacityValue is
     * applied in every case.
     */
    private fun setScoreBoardBackgroundImage(liveEventThemingUiModel: LiveEventThemingUiModel) {
        // sports logo
        if (liveEventThemingUiModel.backgroundTheming.logoUrl == null) {
            sportImage.hide()
        } else {
            // Loads the logo through the injected ImageUtilsIf into sportImage before making it
            // visible.
            imageUtils.loadImage(
                sportImage.context,
                liveEventThemingUiModel.backgroundTheming.logoUrl,
                sportImage
            )
            sportImage.show()
        }

        // background b/w gradient colors
        if (liveEventThemingUiModel.backgroundTheming.hasColors) {
            liveEventThemingUiModel.backgroundTheming.setBackgroundForView(fadeDark, null, null)
        } else if (liveEventThemingUiModel.backgroundTheming.logoUrl != null) {
            // has logo but no gradient, set transparent BG
            fadeDark.setBackgroundColor(H.getColor(R.color.transparent))
        } else {
            fadeDark.setBackgroundColor(H.getColor(R.color.g800))
        }

        // opacity
        fadeDark.alpha = liveEventThemingUiModel.overlayOpacityValue
    }

    private fun setIncidentsBackgroundColor(liveEventThemingUiModel: LiveEventThemingUiModel) {
        liveEventThemingUiModel.setIncidentBackgroundForView(miniStatsHolder)
    }

    /**
     * Only "BASK" events whose evr is a BasketballEvrDto with regularPeriodsCount == 1 suppress
     * the period table. Any other sport, or a failed safe cast, returns false.
     */
    private fun shouldHideAdvancedScoreboard(): Boolean {
        if (mScoreBoardViewModel.sportId != "BASK") {
            return false
        }

        val evr = mScoreBoardViewModel.evr as? BasketballEvrDto ?: return false
        return evr.regularPeriodsCount == 1
    }

    /**
     * Shirt swatches need a detailed scoreboard and both colour strings longer than two
     * characters. If either colour is null the let chain yields null, and the elvis turns that
     * into false.
     */
    private fun handleShirtColors() {
        val awayShirtColor = rootView.findViewById<View>(R.id.away_shirt_color)

        val homeColor = mScoreBoardViewModel.colorHome
        val awayColor = mScoreBoardViewModel.colorAway
        val showShirts = mScoreBoardViewModel.isDetailedScoreboard && (homeColor?.let { h ->
            awayColor?.let { a ->
                h.length > 2 && a.length > 2
            }
        } ?: false)

        // INVISIBLE rather than GONE, so the team-name layout does not shift when swatches come
        // and go.
        if (!showShirts) {
            setShirtVisibility(View.INVISIBLE)
            awayShirtColor.visibility = View.INVISIBLE
        } else {
            setHomeAwayColor(HomeAwayType.HOME, homeShirtColor)
            setHomeAwayColor(HomeAwayType.AWAY, awayShirtColor)
        }
    }

    /**
     * For sports with sets, both server icons get the same drawable: the dark one for "TENN" and
     * "BCHV", the white one otherwise. The side flags from SetsEvrDto then show one icon. Other
     * sports drop both icons with GONE.
     */
    private fun handleServer() {
        if (mScoreBoardViewModel.hasSets) {
            val serverIcon =
                    if (mScoreBoardViewModel.sportId == "TENN" || mScoreBoardViewModel.sportId == "BCHV") {
                R.drawable.server_icon
            } else {
                R.drawable.server_icon_white
            }

            homeServer.setImageDrawable(H.getDrawable(serverIcon))
            awayServer.setImageDrawable(H.getDrawable(serverIcon))

            // Unchecked cast: a hasSets model must carry an evr implementing SetsEvrDto.
            val svr = mScoreBoardViewModel.evr as SetsEvrDto

            // Comparing with true treats a null flag as not serving.
            homeServer.visibility = if (svr.isServerHomeTeam == true) View.VISIBLE else View.INVISIBLE
            awayServer.visibility = if (svr.isServerAwayTeam == true) View.VISIBLE else View.INVISIBLE

        } else {
            homeServer.visibility = View.GONE
            awayServer.visibility = View.GONE
        }
    }

    /**
     * Chooses what the time area shows. With a non-zero seconds value it shows either the
     * formatted time with the period description beside it, or the self-running clock when
     * eventFakeTime is set. With no seconds it shows the period description alone in timeTextView,
     * or hides the whole holder. overtimeTextView is reset first so only createExtraTimeHolder can
     * show it.
     */
    private fun handleScoreTimer() {
        val timerAndDescription = rootView.findViewById<LinearLayout>(R.id.cl_time_holder)
        overtimeTextView.visibility = View.GONE
        val sec = mScoreBoardViewModel.seconds

        // Null and 0 are both treated as no running time. For example, seconds 0 with
        // periodDescription "HT" takes the fallback path and shows "HT" in timeTextView.
        if (sec != null && sec != 0) {
            timerAndDescription.visibility = View.VISIBLE
            timeTextView.visibility = View.VISIBLE
            val desc = mScoreBoardViewModel.periodDescription
            if (desc != null && desc != "") {
                setTime(String.format(Locale.getDefault(), "%s", SportsHelper.instance.eventTime(sec)))
                extraTimeTextView.visibility = View.VISIBLE
                extraTimeTextView.text = desc
                return
            }
            extraTimeTextView.visibility = View.GONE
            // Without a period description, the clock text comes from selfRunningClock.timeToShow,
            // which the tick listener then keeps updating.
            if (mScoreBoardViewModel.eventFakeTime != null) {
                timeTextView.visibility = View.VISIBLE
                setTime(mScoreBoardViewModel.selfRunningClock.timeToShow)
            } else {
                timeTextView.visibility = View.GONE
            }
            return
        }

        val periodDesc = mScoreBoardViewModel.periodDescription

        if (H.hasString(periodDesc)) {
            timerAndDescription.visibility = View.VISIBLE
            extraTimeTextView.visibility = View.GONE
            timeTextView.visibility = View.VISIBLE
            setTime(periodDesc!!)
        } else {
            timerAndDescription.visibility = View.GONE
        }
    }

    private fun handleScoreVisibility() {
        val scoreHome = rootView.findViewById<TextView>(R.id.tv_score_home)
        val scoreAway = rootView.findViewById<TextView>(R.id.tv_score_away)
        val tvScoreSeperator = rootView.findViewById<TextView>(R.id.tv_score_seperator)

        // A null score hides both numbers and the separator together; otherwise home and away
        // strings are shown exactly as given.
        val score = mScoreBoardViewModel.score
        if (score != null) {
            scoreHome.visibility = View.VISIBLE
            scoreAway.visibility = View.VISIBLE
            tvScoreSeperator.visibility = View.VISIBLE
            scoreHome.text = score.home
            scoreAway.text = score.away
        } else {
            scoreHome.visibility = View.GONE
            scoreAway.visibility = View.GONE
            tvScoreSeperator.visibility = View.GONE
        }
    }

    /**
     * Substitutes "0" for a null, "-" or non-numeric side, as judged by H.isNumeric; unlike
     * setSetsEventIncidents it keeps zero and negative numbers. For example, home "3" and away "-"
     * render "3 - 0".
     */
    private fun setFootballIncidentText(incident: HomeAwayDto, textView: TextView) {
        val homeIncidents = incident.home
        val awayIncidents = incident.away
        val home = if (homeIncidents != null && homeIncidents != "-" && H.isNumeric(homeIncidents)) homeIncidents else "0"
        val away = if (awayIncidents != null && awayIncidents != "-" && H.isNumeric(awayIncidents)) awayIncidents else "0"
        textView.text = String.format("%s - %s", home, away)
    }

    /**
     * Null data hides the row. HomeAwayDto data fills the single text field. A list is treated as
     * scorers, and a sub-row is bound for each ScorerDto. The icon is set in both non-null cases,
     * and the tooltip listener is attached only once per row view.
     */
    private fun setFootballIncidents(type: SoccerIncidentType, evr: FootballInterfaceEvr, parentView: ViewGroup) {

        val rightEvrData = getRightEvrDataFromType(type, evr)

        if (rightEvrData != null) {
            parentView.visibility = View.VISIBLE
            val tv = parentView.findViewById<TextView>(R.id.tv_stat)
            val iv = parentView.findViewById<ImageView>(R.id.iv_stat)

            // Guards against stacking listeners on reused rows. The tooltip text is resolved from
            // the type captured when the listener was first attached.
            if (!parentView.hasOnClickListeners()) {
                parentView.setOnClickListener { view ->
                    val tooltipPopupLayoutView = LayoutInflater.from(view.context).inflate(R.layout.tooltip_popup_layout, null)
                    tooltipPopupLayoutView.findViewById<TextView>(R.id.tooltip_indicator_tv).text = getFootballIncidentDescription(type)
                    // Wrap-content popup anchored 10 px below the tapped row and marked
                    // outside-touchable.
                    PopupWindow(tooltipPopupLayoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.isOutsideTouchable = true
                    }.also { popup -> popup.showAsDropDown(view, 0, 10) }
                }
            }

            if (rightEvrData is HomeAwayDto) {
                tv.visibility = View.VISIBLE
                setFootballIncidentText(rightEvrData, tv)
            } else if (rightEvrData is ArrayList<*>) {
                tv.visibility = View.GONE
                val scorerList = rightEvrData
                // the first two children are the stat icon and text, scorer rows follow
                val numOfViews = scorerList.size + 2
                // Grows or shrinks the sub-rows so children beyond the first two match the scorer
                // count. For example, with 3 scorers and 2 children, three rows are inflated; with
                // 1 scorer and 5 children, indices 4 and 3 are removed, from the end.
                if (parentView.childCount < numOfViews) {
                    (parentView.childCount until numOfViews).forEach { _ ->
                        inflater.inflate(R.layout.inc_soccer_stats_scorer_row, parentView, false)
                                .also { parentView.addView(it) }
                    }
                } else if (parentView.childCount > numOfViews) {
                    (parentView.childCount - 1 downTo numOfViews).forEach { index ->
                        parentView.removeViewAt(index)
                    }
                }

                // After the adjustment, viewCount equals the scorer count, so every row gets a
                // scorer.
                val viewCount = parentView.childCount - 2

                for (index in 0 until viewCount) {
                    val tempRow = parentView.getChildAt(index + 2)
                    if (index < scorerList.size) {
                        val scorer = scorerList[index] as ScorerDto
                        val homeAwayView = tempRow.findViewById<View>(R.id.view_home_away)
                        val tempTVScoreRow = tempRow.findViewById<TextView>(R.id.tv_stat)
                        // Each row's colour bar takes the team's shirt colour from
                        // setHomeAwayColor, and the text is the scorer's minutesListString.
                        val homeAwayType = if (scorer.homeAwayDescription == Enums.ParticipantSide.Home.value) HomeAwayType.HOME else HomeAwayType.AWAY
                        setHomeAwayColor(homeAwayType, homeAwayView)
                        tempTVScoreRow.text = scorer.minutesListString
                    } else {
                        break
                    }
                }
            }

            setFootballIncidentImage(type, iv)
        } else {
            parentView.visibility = View.GONE
        }
    }

    /**
     * Returns the raw field for the type, typed as Any? because scorers are a list while the
     * others are HomeAwayDto; setFootballIncidents branches on the runtime type.
     */
    private fun getRightEvrDataFromType(type: SoccerIncidentType, evr: FootballInterfaceEvr): Any? {
        return when (type) {
            SoccerIncidentType.CORNER -> {
                evr.corners
            }
            SoccerIncidentType.RED_CARD -> {
                evr.redCards
            }
            SoccerIncidentType.YELLOW_CARD -> {
                evr.yellowCards
            }
            SoccerIncidentType.SHOTS -> {
                evr.shots
            }
            SoccerIncidentType.SCORERS -> {
                evr.scorers
            }
            SoccerIncidentType.X_GOAL -> {
                evr.xGoals
            }
        }
    }

    /**
     * Icons are set through FS.Resources_setImageResource rather than ImageView.setImageResource.
     */
    private fun setFootballIncidentImage(type: SoccerIncidentType, imageView: ImageView) {
        when (type) {
            SoccerIncidentType.CORNER -> {
                FS.Resources_setImageResource(imageView, R.drawable.ic_corners_svg)
            }
            SoccerIncidentType.RED_CARD -> {
                FS.Resources_setImageResource(imageView, R.drawable.ic_red_card_svg)
            }
            SoccerIncidentType.YELLOW_CARD -> {
                FS.Resources_setImageResource(imageView, R.drawable.ic_yellow_card_svg)
            }
            SoccerIncidentType.SHOTS -> {
                FS.Resources_setImageResource(imageView, R.drawable.ic_shots_svg)
            }
            SoccerIncidentType.SCORERS -> {
                FS.Resources_setImageResource(imageView, R.drawable.ic_scorer_svg)
            }
            SoccerIncidentType.X_GOAL -> {
                FS.Resources_setImageResource(imageView, R.drawable.ic_xgoals)
            }
        }
    }

    /**
     * Returns an empty string when context is null, so the tooltip then opens with no text.
     */
    private fun getFootballIncidentDescription(type: SoccerIncidentType): String {
        context?.let {
            return when (type) {
                SoccerIncidentType.CORNER -> {
                    it.getString(R.string.live_event_scoreboard_mini_summary___corners)
                }
                SoccerIncidentType.RED_CARD -> {
                    it.getString(R.string.live_event_scoreboard_mini_summary___red_cards)
                }
                SoccerIncidentType.YELLOW_CARD -> {
                    it.getString(R.string.live_event_scoreboard_mini_summary___yellow_cards)
                }
                SoccerIncidentType.SHOTS -> {
                    it.getString(R.string.live_event_scoreboard_mini_summary___shots)
                }
                SoccerIncidentType.SCORERS -> {
                    it.getString(R.string.live_event_scoreboard_mini_summary___scorers)
                }
                SoccerIncidentType.X_GOAL -> {
                    it.getString(R.string.live_event_scoreboard_mini_summary___xgoals)
                }
            }
        }
        return ""
    }

    /**
     * Trims control and space characters from the chosen team colour and paints the view with it,
     * or makes the view INVISIBLE when nothing usable remains. A null colour for the requested
     * side leaves the view untouched.
     */
    private fun setHomeAwayColor(type: HomeAwayType, view: View) {
        val home = mScoreBoardViewModel.colorHome
        val away = mScoreBoardViewModel.colorAway

        if (type == HomeAwayType.HOME && home != null) {
            val len = home.length - 1

            // trim leading and trailing control and space characters
            var i = 0
            var j = len
            // flag switches the scan from the front to the back. For example, "  #00FF00\n" leaves
            // i at 2 and j at the index of the last "0", giving "#00FF00".
            var flag = false
            while (i <= j) {
                val c = if (!flag) home[i] else home[j]
                val match = c.code <= 0x20
                if (!flag) {
                    if (!match) {
                        flag = true
                    } else {
                        i++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    j--
                }
            }
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB"; the trimmed text
            // goes to it unchanged.
            val noSpaceHome = home.subSequence(i, j + 1).toString()


            if (H.hasString(noSpaceHome)) {
                view.visibility = View.VISIBLE
                view.setBackgroundColor(Color.parseColor(noSpaceHome))
            } else {
                view.visibility = View.INVISIBLE
            }
        } else if (type == HomeAwayType.AWAY && away != null) {
            // Mirrors the HOME branch for the away colour.
            val len = away.length - 1

            // trim leading and trailing control and space characters
            var i = 0
            var j = len
            var flag = false
            while (i <= j) {
                val c = if (!flag) away[i] else away[j]
                val match = c.code <= 0x20
                if (!flag) {
                    if (!match) {
                        flag = true
                    } else {
                        i++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    j--
                }
            }
            val noSpaceAway = away.subSequence(i, j + 1).toString()


            if (H.hasString(noSpaceAway)) {
                view.visibility = View.VISIBLE
                view.setBackgroundColor(Color.parseColor(noSpaceAway))
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Always makes the line visible. Formats it as "descriptor home - away", substituting "0" for
     * null, "-", non-numeric or non-positive values. For example, ("2", null) under label L gives
     * "L 2 - 0".
     */
    private fun setSetsEventIncidents(descriptor: String, incidentHome: String?, incidentAway: String?, textView: TextView) {
        textView.visibility = View.VISIBLE

        val home = if (incidentHome == null || incidentHome == "-" || !H.isNumeric(incidentHome) || Integer.parseInt(incidentHome) <= 0) "0" else incidentHome
        val away = if (incidentAway == null || incidentAway == "-" || !H.isNumeric(incidentAway) || Integer.parseInt(incidentAway) <= 0) "0" else incidentAway

        textView.text = String.format("%s %s - %s", descriptor, home, away)
    }

    /**
     * Rebuilds the period table from scratch on each call: the header, home and away rows are
     * cleared and refilled. allPeriodsScore must be non-null here, or the !! throws.
     */
    private fun createAdvancedViewHolder() {
        val advancedView = container.findViewById<View>(R.id.inc_advanced_scoreboard)
        val periodHolder = advancedView.findViewById<LinearLayout>(R.id.ll_period_holder)
        val homeHolder = advancedView.findViewById<LinearLayout>(R.id.ll_home_score_holder)
        val awayHolder = advancedView.findViewById<LinearLayout>(R.id.ll_away_score_holder)

        if (advancedView.visibility != View.VISIBLE) {
            advancedView.visibility = View.VISIBLE
        }

        val nflLogo = advancedView.findViewById<AppCompatImageView>(R.id.iv_nfl_logo)
        if (SportsHelper.instance.isNFL(mScoreBoardViewModel.leagueId)) {
            nflLogo.visibility = View.VISIBLE
        } else {
            nflLogo.visibility = View.GONE
        }

        homeHolder.removeAllViews()
        awayHolder.removeAllViews()
        periodHolder.removeAllViews()

        // The column count is the larger of totalNumberOfSets and the number of scored periods.
        // For example, 5 sets with 2 scored gives 5 columns, where only the first 2 receive
        // scores.
        val period = mScoreBoardViewModel.totalNumberOfSets
        val scorePeriods = mScoreBoardViewModel.allPeriodsScore!!
        if (period != null && period > scorePeriods.size) {
            inflateScoreBoardRow(period, periodHolder, homeHolder, awayHolder)
        } else {
            inflateScoreBoardRow(scorePeriods.size, periodHolder, homeHolder, awayHolder)
        }

        for (i in scorePeriods.indices) {
            val tempScorePeriodHome = homeHolder.getChildAt(i) as TextView
            val tempScorePeriodAway = awayHolder.getChildAt(i) as TextView

            val score = scorePeriods[i]
            // Cells whose score lacks a string (as judged by H.hasString) keep the inflated row's
            // default text.
            if (H.hasString(score.home)) {
                tempScorePeriodHome.text = score.home
            }

            if (H.hasString(score.away)) {
                tempScorePeriodAway.text = score.away
            }
            try {
                // A set counts as finished when the next period already has a home score; its
                // winner is coloured saffron, and ties colour the away side. For the last period,
                // index i + 1 is out of range, so the catch leaves the current set uncoloured. For
                // example, periods 6-4 and 3-2 colour home in the first set only.
                if (mScoreBoardViewModel.hasSets && H.hasString(mScoreBoardViewModel.allPeriodsScore!![i + 1].home)) {
                    if (score.home!!.toInt() > score.away!!.toInt()) {
                        tempScorePeriodHome.setTextColor(H.getColor(R.color.saffron))
                    } else {
                        tempScorePeriodAway.setTextColor(H.getColor(R.color.saffron))
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }

    /**
     * Each column adds one header cell (g800) and two score cells (g700), then labels them.
     * Callers clear the three rows first, so the child index matches the period index.
     */
    private fun inflateScoreBoardRow(rows: Int, periodHolder: LinearLayout, homeHolder: LinearLayout, awayHolder: LinearLayout) {
        for (i in 0 until rows) {
            val periodText = inflater.inflate(R.layout.row_scoreboard_score, periodHolder, false) as TextView
            periodText.setBackgroundColor(H.getColor(R.color.g800))
            periodHolder.addView(periodText)

            val scorePeriodHome = inflater.inflate(R.layout.row_scoreboard_score, homeHolder, false) as TextView
            scorePeriodHome.setBackgroundColor(H.getColor(R.color.g700))
            homeHolder.addView(scorePeriodHome)

            val scorePeriodAway = inflater.inflate(R.layout.row_scoreboard_score, awayHolder, false) as TextView
            scorePeriodAway.setBackgroundColor(H.getColor(R.color.g700))
            awayHolder.addView(scorePeriodAway)

            setPeriodTextAndColors(i, periodText, scorePeriodHome, scorePeriodAway)
        }
    }

    private fun setPeriodTextAndColors(i: Int, period: TextView, homePeriod: TextView, awayPeriod: TextView) {
        // The default label is the 1-based column number; the sport blocks below may replace it.
        period.text = (i + 1).toString()

        // For "BASK" the foul-bonus markers are updated on every column, although they depend only
        // on evr. A four-period game inserts a half-time column at 2 and a full-time column at 5;
        // other counts put full time at 2 with no half time.
        if (mScoreBoardViewModel.sportId == "BASK") {
            val evr = mScoreBoardViewModel.evr as BasketballEvrDto
            evr.foulBonus?.let {
                rootView.findViewById<AppCompatTextView>(R.id.tv_basket_bonus_home).visibility = if (it.home == true) View.VISIBLE else View.GONE
                rootView.findViewById<AppCompatTextView>(R.id.tv_basket_bonus_away).visibility = if (it.away == true) View.VISIBLE else View.GONE
            }

            val hasHalfTimePeriod = (evr.regularPeriodsCount == 4)
            val halfTimeIndex = if (hasHalfTimePeriod) 2 else -1
            val fullTimeIndex = if (hasHalfTimePeriod) 5 else 2

            setPeriodScore(hasHalfTimePeriod, halfTimeIndex, fullTimeIndex, i, period, homePeriod, awayPeriod, evr.regularPeriodsCount)
        }

        // "WTPL" always uses the four-period layout: half time at 2, full time at 5, and extra
        // time after column 4.
        if (mScoreBoardViewModel.sportId == "WTPL") {
            val hasHalfTimePeriod = true
            val halfTimeIndex = 2
            val fullTimeIndex = 5
            setPeriodScore(hasHalfTimePeriod, halfTimeIndex, fullTimeIndex, i, period, homePeriod, awayPeriod, regularPeriodsCount = 4)
        }

        // For "ICEH", the fourth column (index 3) is relabelled with the overtime string and
        // shaded like a summary column.
        if (mScoreBoardViewModel.sportId == "ICEH") {
            if (i == 3) {
                val value = context?.getString(R.string.live_scoreboard___ot) ?: ""
                period.text = value
                period.setBackgroundColor(H.getColor(R.color.g700))
                homePeriod.setBackgroundColor(H.getColor(R.color.g600))
                awayPeriod.setBackgroundColor(H.getColor(R.color.g600))
            }
        }

        // For "DART", evr must be DartsEvrDto with non-null server flags, or the !! throws. A
        // firstThrowerOfLeg of 2 marks the home shooter and 1 marks the away shooter. Column
        // labels depend on hasSets: with sets the columns are sets, legs, 180s; without sets they
        // are legs, 180s, and the third column is still labelled 180s.
        if (mScoreBoardViewModel.sportId == "DART") {
            val evr = mScoreBoardViewModel.evr as DartsEvrDto
            rootView.findViewById<LinearLayout>(R.id.ll_darts_shooter_holder_home).visibility = View.VISIBLE
            rootView.findViewById<LinearLayout>(R.id.ll_darts_shooter_holder_away).visibility = View.VISIBLE
            rootView.findViewById<ImageView>(R.id.iv_darts_server_home).run {
                visibility = if (evr.isServerHomeTeam!!) View.VISIBLE else View.INVISIBLE
            }

            rootView.findViewById<ImageView>(R.id.iv_darts_server_away).run {
                visibility = if (evr.isServerAwayTeam!!) View.VISIBLE else View.INVISIBLE
            }

            rootView.findViewById<ImageView>(R.id.iv_darts_shooter_home).run {
                visibility = if (evr.firstThrowerOfLeg == 2) View.VISIBLE else View.INVISIBLE
            }

            rootView.findViewById<ImageView>(R.id.iv_darts_shooter_away).run {
                visibility = if (evr.firstThrowerOfLeg == 1) View.VISIBLE else View.INVISIBLE
            }
            val hasSets = evr.hasSets()
            period.setTextSize(H.getDp(H.getDimension(R.dimen.text_size_xs).toInt()).toFloat())

            if (i == 0) {
                val valueSets = context?.getString(R.string.live_scoreboard___sets_incident) ?: ""
                val valueLegs = context?.getString(R.string.live_scoreboard___legs) ?: ""
                period.text = if (hasSets) valueSets else valueLegs
            }

            if (i == 1) {
                val valueLegs = context?.getString(R.string.live_scoreboard___legs) ?: ""
                val value180 = context?.getString(R.string.live_scoreboard___180s) ?: ""
                period.text = if (hasSets) valueLegs else value180
            }

            if (i == 2) {
                val string180 = context?.getString(R.string.live_scoreboard___180s) ?: ""
                period.text = string180
            }
        }
    }

    /**
     * Overrides labels for summary columns. Worked example with regularPeriodsCount 4 (half time
     * 2, full time 5): columns read 1, 2, half time, 3, 4, full time, then extra time from index
     * 6. With count 2 (half time -1, full time 2): 1, 2, full time, then extra time.
     */
    private fun setPeriodScore(hasHalfTimePeriod: Boolean, halfTimeIndex: Int, fullTimeIndex: Int, i: Int, period: TextView, homePeriod: TextView, awayPeriod: TextView, regularPeriodsCount: Int) {

        if (i == halfTimeIndex && hasHalfTimePeriod) {
            period.text = H.getString(R.string.live_event___scoreboard_half_time)
            period.setBackgroundColor(H.getColor(R.color.g700))
            homePeriod.setBackgroundColor(H.getColor(R.color.g600))
            awayPeriod.setBackgroundColor(H.getColor(R.color.g600))
        }

        // Columns after half time are labelled with i rather than i + 1, so the half-time column
        // does not consume a period number.
        if (i > halfTimeIndex && hasHalfTimePeriod) {
            period.text = i.toString()
        }

        if (i == fullTimeIndex) {
            period.text = H.getString(R.string.live_event___scoreboard_full_time)
            period.setBackgroundColor(H.getColor(R.color.g700))
            homePeriod.setBackgroundColor(H.getColor(R.color.g600))
            awayPeriod.setBackgroundColor(H.getColor(R.color.g600))
        } else if (i > regularPeriodsCount) {
            period.text = H.getString(R.string.live_event___scoreboard_extra_time)
        }
    }

    /**
     * In extra time or a shootout, the tennis incidents row is reused to show the full-time and
     * extra-time scores in tv_sets and tv_games. Detailed scoreboards also get the extra-time
     * panel and, during a shootout, the per-kick grid.
     */
    private fun createExtraTimeHolder(evr: FootballInterfaceEvr) {
        val incidentsSeparator = rootView.findViewById<View>(R.id.incidents_separator)
        if (evr.showPenaltyShootout == true || evr.showExtraTime == true) {
            tennisIncidents.visibility = View.VISIBLE
            incidentsSeparator.visibility = View.VISIBLE
            if (!mScoreBoardViewModel.isDetailedScoreboard) {
                footballIncidents.visibility = View.GONE
            }

            when {
                // The penalty case wins over extra time. The clock listener is detached first so
                // ticks cannot overwrite the penalties label.
                evr.showPenaltyShootout == true -> {
                    removeScoreBoardOnSecondChangedListeners()
                    timeTextView.text = H.getString(R.string.scoreboard_penalties)
                }
                evr.showExtraTime == true -> {
                    overtimeTextView.text = H.getString(R.string.scoreboard_overtime)
                    overtimeTextView.visibility = View.VISIBLE
                }
            }

            evr.standardScore?.let { score ->
                val tvScoreSeperator = tennisIncidents.findViewById<TextView>(R.id.tv_sets)
                tvScoreSeperator.visibility = View.VISIBLE
                tvScoreSeperator.text = H.getString(R.string.scoreboard_penalties_full_time) + " " + score.home + " - " + score.away
            }
            evr.extraScore?.let { score ->
                val tvScoreSeperator = tennisIncidents.findViewById<TextView>(R.id.tv_games)
                tvScoreSeperator.visibility = View.VISIBLE
                tvScoreSeperator.text = H.getString(R.string.scoreboard_penalties_extra_time) + " " + score.home + " - " + score.away
            }
        } else {
            tennisIncidents.visibility = View.GONE
            incidentsSeparator.visibility = View.GONE
        }

        // Compact scoreboards stop here, after the summary lines.
        if (!mScoreBoardViewModel.isDetailedScoreboard) return

        val extraTimeHolder = container.findViewById<View>(R.id.inc_soccer_extra_scoreboard)
        extraTimeHolder.visibility = View.VISIBLE
        val penaltyShootoutContainer = extraTimeHolder.findViewById<View>(R.id.hsv_penalty_scroll_holder)
        if (evr.showPenaltyShootout == true) {
            penaltyShootoutContainer.visibility = View.VISIBLE

            // findViewById also matches a view's own id, so scrollView is the container itself.
            val scrollView = penaltyShootoutContainer.findViewById<android.widget.HorizontalScrollView>(R.id.hsv_penalty_scroll_holder)
            val homePenalty = evr.penaltyShootOut?.home
            val awayPenalty = evr.penaltyShootOut?.away
            // The grid is drawn only when both sides report the same number of kicks; otherwise it
            // is hidden.
            if (homePenalty != null && awayPenalty != null && homePenalty.size == awayPenalty.size) {
                val penaltyHolder = penaltyShootoutContainer.findViewById<LinearLayout>(R.id.ll_penalty_holder)
                val penaltyShootoutSize = homePenalty.size
                // Columns are added only beyond the existing count and only past five kicks. Each
                // added column schedules a scroll to the right end after 100 ms, when the new
                // column has been laid out.
                if (penaltyShootoutSize > 5) {
                    for (i in penaltyHolder.childCount until penaltyShootoutSize) {
                        inflater.inflate(R.layout.column_penalty, penaltyHolder, true)
                        scrollView.postDelayed({ scrollView.fullScroll(View.FOCUS_RIGHT) }, 100)
                    }
                }
                for (i in 0 until penaltyHolder.childCount) {
                    val penaltyRow = penaltyHolder.getChildAt(i)
                    val penaltyCount = penaltyRow.findViewById<TextView>(R.id.tv_penalty_count)
                    val homePenaltyImage = penaltyRow.findViewById<ImageView>(R.id.iv_penalty_home)
                    val awayPenaltyImage = penaltyRow.findViewById<ImageView>(R.id.iv_penalty_away)

                    penaltyCount.text = (i + 1).toString()
                    // When a column lies past the kick lists, the whole method returns. That
                    // column has already been numbered, but it and any later columns keep their
                    // previous images.
                    if (i > homePenalty.size - 1 || i > awayPenalty.size - 1) return
                    val homeCurrentScore = homePenalty[i]
                    val awayCurrentScore = awayPenalty[i]
                    val blink = AnimationUtils.loadAnimation(context, R.anim.blink)
                    // Kick codes: "1" success, "0" missed, "-" current kick with a blinking
                    // animation; any other value clears the image and stops the animation.
                    val homeImage = when (homeCurrentScore) {
                        "1" -> {
                            homePenaltyImage.clearAnimation()
                            H.getDrawable(R.drawable.penalty_success)
                        }
                        "0" -> {
                            homePenaltyImage.clearAnimation()
                            H.getDrawable(R.drawable.penalty_missed)
                        }
                        "-" -> {
                            homePenaltyImage.startAnimation(blink)
                            H.getDrawable(R.drawable.penalty_current)
                        }
                        else -> {
                            homePenaltyImage.clearAnimation()
                            null
                        }
                    }
                    homePenaltyImage.setImageDrawable(homeImage)
                    val awayImage = when (awayCurrentScore) {
                        "1" -> {
                            awayPenaltyImage.clearAnimation()
                            H.getDrawable(R.drawable.penalty_success)
                        }
                        "0" -> {
                            awayPenaltyImage.clearAnimation()
                            H.getDrawable(R.drawable.penalty_missed)
                        }
                        "-" -> {
                            awayPenaltyImage.startAnimation(blink)
                            H.getDrawable(R.drawable.penalty_current)
                        }
                        else -> {
                            awayPenaltyImage.clearAnimation()
                            null
                        }
                    }
                    awayPenaltyImage.setImageDrawable(awayImage)
                }
            } else {
                penaltyShootoutContainer.visibility = View.GONE
            }
        } else {
            penaltyShootoutContainer.visibility = View.GONE
        }
    }

    /**
     * Requires evr to be SnookerEvrDto. Fills the break, last action, match and frame summaries,
     * puts the period description into the time slot, and sets the white server icons from the
     * side flags.
     */
    private fun handleSnooker() {
        val evr = mScoreBoardViewModel.evr as SnookerEvrDto
        val snookerIncident = container.findViewById<View>(R.id.inc_snooker_scoreboard)
        snookerIncident.visibility = View.VISIBLE

        val tvPointsOnTable = snookerIncident.findViewById<TextView>(R.id.tv_points_on_table)
        val tvCurrentBreak = snookerIncident.findViewById<TextView>(R.id.tv_current_break)
        val tvLastAction = snookerIncident.findViewById<TextView>(R.id.tv_last_action)
        val tvHomeScore = snookerIncident.findViewById<TextView>(R.id.tv_home_score)
        val tvAwayScore = snookerIncident.findViewById<TextView>(R.id.tv_away_score)
        val tvBestOfFrames = snookerIncident.findViewById<TextView>(R.id.tv_best_of_frames)
        val frameScoreHome = evr.frameScore.home
        val frameScoreAway = evr.frameScore.away
        // A missing frame score counts as 0.
        val scoreHome = if (H.hasString(frameScoreHome)) frameScoreHome!!.toInt() else 0
        val scoreAway = if (H.hasString(frameScoreAway)) frameScoreAway!!.toInt() else 0
        val diffHomeAway = Math.abs(scoreHome - scoreAway)
        // When the frame-score gap exceeds the points on the table, the lead text is appended. For
        // example, 60-20 with 27 on the table gives a gap of 40 > 27. Everything before the first
        // "(" of the combined text is painted red, so the point-lead format string must contain
        // "(".
        if (diffHomeAway > evr.getPointsOnTable()) {
            val spanTextFormat = H.getString(R.string.snooker___point_lead)
            val pointLead = String.format(spanTextFormat, diffHomeAway)
            val titleText = String.format("%s %s", evr.getPointsOnTable(), pointLead)
            val title = SpannableString(titleText)
            title.setSpan(ForegroundColorSpan(Color.RED), 0, titleText.indexOf("("), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvPointsOnTable.text = title
        } else {
            tvPointsOnTable.text = evr.getPointsOnTable().toString()
        }

        tvCurrentBreak.text = evr.getCurrentBreak().toString()
        tvLastAction.text = evr.getLastAction()
        tvHomeScore.text = evr.matchScore.home
        tvAwayScore.text = evr.matchScore.away
        val valueBestOf = context?.getString(R.string.live_scoreboard___best_of) ?: ""

        tvBestOfFrames.text = String.format("%s %s", valueBestOf, evr.getBestOfFrames())

        timeTextView.visibility = View.VISIBLE
        // A null period description shows as empty text.
        setTime(mScoreBoardViewModel.periodDescription ?: "")

        homeServer.setImageDrawable(H.getDrawable(R.drawable.server_icon_white))
        awayServer.setImageDrawable(H.getDrawable(R.drawable.server_icon_white))

        homeServer.visibility = if (evr.isServerHomeTeam == true) View.VISIBLE else View.INVISIBLE
        if (evr.isServerAwayTeam == true) {
            awayServer.visibility = View.VISIBLE
        } else {
            awayServer.visibility = View.INVISIBLE
        }
    }

    /**
     * Shows the leaderboard panel with the event name and, when leaders exist, the lap text.
     * Leader rows are filled only on detailed scoreboards.
     */
    private fun handleRacingEvent() {
        val leaderBoardHolder = rootView.findViewById<LinearLayout>(R.id.ll_leaderboard_holder)
        val leaderboardPart = leaderBoardHolder.findViewById<LinearLayout>(R.id.ll_leaderboard)

        val leads = SportsHelper.instance.getLeaders(mScoreBoardViewModel.evr)
        leaderBoardHolder.visibility = View.VISIBLE
        mainHolder.visibility = View.GONE
        eventBackgroundColor.visibility = View.GONE
        extrasHolder.visibility = View.VISIBLE
        leaderBoardHolder.findViewById<TextView>(R.id.tv_racing_event).text = mScoreBoardViewModel.eventName

        if (!leads.isNullOrEmpty()) {
            leaderBoardHolder.findViewById<TextView>(R.id.tv_leaderboard_laps).text = SportsHelper.instance.getLaps(mScoreBoardViewModel.evr)

            // Rows are only ever added, never removed, so a shorter list leaves earlier extra rows
            // showing their old text.
            if (mScoreBoardViewModel.isDetailedScoreboard) { // update views if we have to.
                (leaderboardPart.childCount until leads.size).forEach { i ->
                    inflater.inflate(R.layout.row_leader, leaderboardPart, false)
                            .also { leaderboardPart.addView(it) }
                }

                var i = 0
                for (lead in leads) {
                    val tempLeadRow = leaderboardPart.getChildAt(i)
                    // Positions are 1-based and follow the order returned by
                    // SportsHelper.getLeaders.
                    tempLeadRow.findViewById<TextView>(R.id.row_leader_position).text = (i + 1).toString()
                    tempLeadRow.findViewById<TextView>(R.id.row_leader_desc).text = lead
                    i += 1
                }
            }

            leaderboardPart.visibility = View.VISIBLE
        } else {
            leaderboardPart.visibility = View.GONE
        }
    }
}
