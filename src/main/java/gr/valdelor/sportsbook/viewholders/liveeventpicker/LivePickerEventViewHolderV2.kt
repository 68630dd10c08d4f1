/*
 * Binds a live event view model to one row of a live event picker, showing participants, scores,
 * jerseys, red cards, serve markers, match time and stream or VAR icons. bindData is the single
 * entry point; it stores the model and runs each setter in turn, and most setters set both the
 * shown and the hidden state of their views, so a recycled row carries little over from its last
 * event. For sports with a self-running clock, a seconds listener re-runs the time display through
 * the supplied Handler. That listener is added while binding, and only
 * removeOnSecondChangeListener takes it off again.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RedCardHelper
import common.helpers.extensions.hide
import common.helpers.extensions.setServerIcon
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import io.melsator.common.extensions.gone

class LivePickerEventViewHolderV2(
    itemView: View,
    handler: Handler,
    val localConfiguration: LocalConfiguration,
    onClickListener: (LiveEventDto) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Assigned only in bindData. The click listener and removeOnSecondChangeListener read it, so
     * calling either before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LiveEventViewModel
    private val time: TextView = itemView.findViewById(R.id.tv_time)
    private val extraTime: TextView = itemView.findViewById(R.id.tv_extra_time)
    private val stream: ImageView = itemView.findViewById(R.id.iv_stream_icon)
    private val homeTeam: TextView = itemView.findViewById(R.id.tv_participants)
    private val awayTeam: TextView = itemView.findViewById(R.id.tv_participants2)
    private val cardContainer: MaterialCardView = itemView.findViewById(R.id.cv_market_holder)
    private val americanAt: TextView = itemView.findViewById(R.id.tv_american_at)
    private val homeCards: TextView = itemView.findViewById(R.id.tv_cards_home)
    private val awayCards: TextView = itemView.findViewById(R.id.tv_cards_away)
    private val scoreHolder: ViewGroup = itemView.findViewById(R.id.ll_score_holder)
    private val homeServer: ImageView = itemView.findViewById(R.id.iv_server_home)
    private val awayServer: ImageView = itemView.findViewById(R.id.iv_server_away)
    private val homeJersey: ImageView = itemView.findViewById(R.id.iv_jerseys_home)
    private val awayJersey: ImageView = itemView.findViewById(R.id.iv_jerseys_away)
    private val homeJerseyStroke: ImageView = itemView.findViewById(R.id.iv_jerseys_home_outline)
    private val awayJerseyStroke: ImageView = itemView.findViewById(R.id.iv_jerseys_away_outline)
    private val jerseysContainer: Group = itemView.findViewById(R.id.ll_jerseys_container)
    private val varIndicator: ImageView = itemView.findViewById(R.id.iv_var_icon)
    private val infoSpacer: View = itemView.findViewById(R.id.info_spacer)
    private val infoContainer: View = itemView.findViewById(R.id.icons_container)

    /**
     * One instance per holder, so the same reference can be added and later removed. It reads
     * viewModel when it fires, so it refreshes whichever model is bound at that moment, and it
     * routes the refresh through the supplied Handler.
     */
    private val onSecondsChangedListener = OnSecondsChangedListener {
        handler.post {
            setTimeInfo(viewModel)
        }
    }

    /**
     * Clicks are ignored while the holder has no adapter position (NO_POSITION); otherwise they
     * report the last bound model.
     */
    init {
        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onClickListener.invoke(viewModel.model)
            }
        }
    }

    /**
     * A null event returns before anything changes, so the row keeps its previous binding.
     * initializeClock runs before setTimeInfo, so a new listener can fire only after the model has
     * been assigned.
     */
    fun bindData(event: LiveEventViewModel?, isCurrent: Boolean?, scoreBoardType: Int?) {
        event ?: return

        viewModel = event
        initializeClock()

        handleCurrentEventInPicker(isCurrent)

        setTeamName(viewModel)

        showAmericanHomeParticipant(viewModel.model.isReversed)

        setTeamScore(viewModel, scoreBoardType)

        setJerseys(viewModel)

        setCards(viewModel)

        setServer(viewModel)

        setTimeInfo(viewModel)

        handleInfoContainer(viewModel)
    }

    /**
     * Example: a stream with VAR enabled shows both icons and the spacer between them. No stream,
     * with VAR present but disabled by server configuration, hides the whole container.
     */
    private fun handleInfoContainer(viewModel: LiveEventViewModel) {
        val hasStream = viewModel.hasStream()
        val hasVar = viewModel.isVarState
        val liveOverviewConfigurationDto =
            localConfiguration.serverConfiguration.liveOverviewConfigurationDto
        val varIsDisabled = liveOverviewConfigurationDto.varIndicationDisabled

        // The container hides when neither icon would be visible.
        if (!hasStream && (!hasVar || varIsDisabled)) {
            infoContainer.hide()
            return
        }

        infoContainer.show()
        infoSpacer.isVisible = hasStream && hasVar && !varIsDisabled
        handleStream(hasStream)
        handleVar(hasVar, varIsDisabled)
    }

    private fun handleVar(hasVar: Boolean, varIsDisabled: Boolean) {
        varIndicator.isVisible = hasVar && !varIsDisabled
    }

    /**
     * A null isCurrent counts as false, so the row gets the non-current background g700.
     */
    private fun handleCurrentEventInPicker(isCurrent: Boolean?) {
        cardContainer.setCardBackgroundColor(
            H.getColor(
                if (isCurrent == true) R.color.g600
                else R.color.g700
            )
        )
    }

    /**
     * The listener is added only when both checks pass: the sport has a self-running clock, and
     * the event is live with data. Otherwise nothing is added here.
     */
    private fun initializeClock() {
        val sportsHelper = SportsHelper.getInstance()
        if (!sportsHelper.hasSelfRunningClock(viewModel.model.sportId)) {
            return
        }

        if (viewModel.isLiveAndHasData) {
            addOnSecondChangeListener()
        }
    }

    private fun handleStream(hasStream: Boolean) {
        stream.isVisible = hasStream
    }

    /**
     * The jersey group is hidden when the sport has no configured jersey or the participants have
     * no colours. The first colour tints the home jersey and the second tints the away jersey. The
     * body drawable is fetched once per side, and the outline drawable is shared by both sides. A
     * null drawable leaves that view's previous image in place.
     */
    private fun setJerseys(viewModel: LiveEventViewModel) {
        val sportJersey = viewModel.getSportJersey(
            LocalConfiguration.getInstance().serverConfiguration.liveOverviewJerseysSports
        )
        if (sportJersey == null) {
            jerseysContainer.gone()
            return
        }

        val participantsColors = viewModel.participantsColors
        if (participantsColors == null) {
            jerseysContainer.gone()
            return
        }

        val homeJerseyBodyDrawable = H.getDrawable(sportJersey.jerseyBody)
        val awayJerseyBodyDrawable = H.getDrawable(sportJersey.jerseyBody)
        val jerseyStrokeDrawable = H.getDrawable(sportJersey.jerseyStroke)

        jerseysContainer.show()

        homeJerseyBodyDrawable?.let {
            homeJersey.setImageDrawable(it)
            homeJersey.setColorFilter(
                H.getColor(participantsColors.first)
            )
        }

        awayJerseyBodyDrawable?.let {
            awayJersey.setImageDrawable(it)
            awayJersey.setColorFilter(
                H.getColor(participantsColors.second)
            )
        }

        jerseyStrokeDrawable?.let {
            homeJerseyStroke.setImageDrawable(it)
            awayJerseyStroke.setImageDrawable(it)
        }
    }

    /**
     * Visibility follows isServerVisible first, then UNKNOWN_SERVER (-1) hides both icons whatever
     * that flag said. Example: correctServer 1 dims home to 0.1 and shows away at 1.0. Any value
     * other than 0, 1 or -1 keeps the alpha from the previous binding.
     */
    private fun setServer(event: LiveEventViewModel) {
        if (event.isServerVisible) {
            homeServer.show()
            awayServer.show()
        } else {
            homeServer.hide()
            awayServer.hide()
        }

        homeServer.setServerIcon(
            SportsHelper.getInstance().sportDrawable(event.getSportId()),
            true
        )
        awayServer.setServerIcon(
            SportsHelper.getInstance().sportDrawable(event.getSportId()),
            true
        )

        when (event.correctServer) {
            HOME_SERVER -> {
                homeServer.alpha = 1.0f
                awayServer.alpha = 0.1f
            }

            AWAY_SERVER -> {
                homeServer.alpha = 0.1f
                awayServer.alpha = 1.0f
            }

            UNKNOWN_SERVER -> {
                homeServer.hide()
                awayServer.hide()
            }
        }
    }

    /**
     * Public so callers can detach the listener from the bound model; nothing in this holder calls
     * it.
     */
    fun removeOnSecondChangeListener() {
        viewModel.removeOnSecondsChangedListener(onSecondsChangedListener)
    }

    private fun addOnSecondChangeListener() {
        viewModel.addOnSecondsChangedListener(onSecondsChangedListener)
    }

    /**
     * Clearing first is required because each score helper appends rows; without it, rebinding a
     * recycled row would stack old scores. Type 0 shows one total row, while null or any other
     * value takes the sport-specific path.
     */
    private fun setTeamScore(event: LiveEventViewModel, scoreBoardType: Int?) {
        scoreHolder.removeAllViews()
        if (scoreBoardType == TOTAL_SETS_POINTS_INDEX) {
            val homeScore = event.homeScore
            val awayScore = event.awayScore
            setSimpleScore(homeScore, awayScore, R.color.white)
            return
        }

        handleAdvancedScores(event)
    }

    /**
     * The first matching branch wins, so snooker and darts are matched before the generic
     * AdvancedScoreBoard case. A model of none of these types leaves the score holder empty.
     */
    private fun handleAdvancedScores(event: LiveEventViewModel) {
        when (event.model) {
            is LiveSnookerDto -> {
                setSnookerScore(event)
            }

            is LiveDartsDto -> {
                setDartsScore(event)
            }

            is AdvancedScoreBoard -> {
                setAdvancedScore(event)
            }
        }
    }

    /**
     * Two rows are appended: matches in white_snow, then frames in silver_mist.
     */
    private fun setSnookerScore(event: LiveEventViewModel) {
        val homeSnookerMatches = event.homeSnookerMatches
        val awaySnookerMatches = event.awaySnookerMatches
        setSimpleScore(homeSnookerMatches, awaySnookerMatches, R.color.white_snow)
        val homeSnookerFrames = event.homeSnookerFrames
        val awaySnookerFrames = event.awaySnookerFrames
        setSimpleScore(homeSnookerFrames, awaySnookerFrames, R.color.silver_mist)
    }

    /**
     * Legs come first in white_snow, followed by matches in silver_mist.
     */
    private fun setDartsScore(event: LiveEventViewModel) {
        val homeDartsLegs = event.homeDartsLegs
        val awayDartsLegs = event.awayDartsLegs
        setSimpleScore(homeDartsLegs, awayDartsLegs, R.color.white_snow)
        val homeDartsMatches = event.homeDartsMatches
        val awayDartsMatches = event.awayDartsMatches
        setSimpleScore(homeDartsMatches, awayDartsMatches, R.color.silver_mist)
    }

    /**
     * The cast returns quietly when the model is not an AdvancedScoreBoard.
     */
    private fun setAdvancedScore(scoreBoard: LiveEventViewModel) {
        val model = scoreBoard.model
        val advancedScoreBoard = model as? AdvancedScoreBoard ?: return

        val isTennis = advancedScoreBoard is LiveTennisDto
        val setsScore = advancedScoreBoard.advancedScore
        // Null periods add no row, but the index still advances, so each column's colour depends
        // on its position in the original list.
        setsScore.forEachIndexed { index, periodScoreDto ->
            if (periodScoreDto == null) {
                return@forEachIndexed
            }

            val inflate =
                LayoutInflater.from(itemView.context).inflate(
                    R.layout.row_score_holder,
                    scoreHolder,
                    false
                )

            inflate.isVisible = true
            val homeScoreTextView: TextView = inflate.findViewById(R.id.tv_scores)
            val awayScoreTextView: TextView = inflate.findViewById(R.id.tv_scores2)

            val textColor = SportsHelper.getInstance().getSetScoreOrGameSetColor(isTennis, index)
            setTextAndVisibility(homeScoreTextView, periodScoreDto.home, textColor)
            setTextAndVisibility(awayScoreTextView, periodScoreDto.away, textColor)
            scoreHolder.addView(inflate)
        }

        // Tennis alone appends the current game score as a final silver_mist row after the set
        // columns.
        if (isTennis) {
            val home = advancedScoreBoard.currentScore.home
            val away = advancedScoreBoard.currentScore.away
            setSimpleScore(home, away, R.color.silver_mist)
        }
    }

    /**
     * Each call inflates one row and appends it, with home on top and away below.
     */
    private fun setSimpleScore(home: String, away: String, @ColorRes textColor: Int) {
        val inflate =
            LayoutInflater.from(itemView.context).inflate(
                R.layout.row_score_holder,
                scoreHolder,
                false
            )
        val homeScoreTextView: TextView = inflate.findViewById(R.id.tv_scores)
        val awayScoreTextView: TextView = inflate.findViewById(R.id.tv_scores2)

        setTextAndVisibility(homeScoreTextView, home, textColor)
        setTextAndVisibility(awayScoreTextView, away, textColor)
        scoreHolder.addView(inflate)
    }

    /**
     * The bounds come from the " - " separator. For "A - B" the separator index is 1, so home gets
     * 0 and 1, and away gets 4 and 5. Without a separator, indexOf returns -1, and the bounds
     * become 0 and -1 for home and 2 and the name length for away.
     */
    private fun setTeamName(event: LiveEventViewModel) {
        setTextAndVisibility(
            scoreTextView = homeTeam,
            scoreText = event.getParticipant(
                0,
                0,
                event.wholeEventName.indexOf(" - ")
            ),
            opacity = 0.87f
        )

        setTextAndVisibility(
            scoreTextView = awayTeam,
            scoreText = event.getParticipant(
                1,
                event.wholeEventName
                    .indexOf(" - ") + 3,
                event.wholeEventName.length
            ),
            opacity = 0.87f
        )
    }

    private fun showAmericanHomeParticipant(isAmerican: Boolean) {
        americanAt.isVisible = isAmerican
    }

    /**
     * This runs on each bind and on every seconds tick. A sport with a clock and a non-null clock
     * shows penalties or running time. Failing that, a period description switches to set mode,
     * and with neither, both time views are hidden.
     */
    private fun setTimeInfo(event: LiveEventViewModel) {
        if (SportsHelper.getInstance().hasClock(event.model.sportId) && event.model.clock != null) {
            val inPenalty = event.isInPenalty
            if (inPenalty) {
                handlePenalties()
            } else {
                handleNormalTimeState(event)
            }
            return
        }

        if (H.hasString(event.model.periodDescription)) {
            handleSets(event)
            return
        }

        handleUnknownTimeState()
    }

    private fun handleUnknownTimeState() {
        time.hide()
        extraTime.hide()
    }

    /**
     * The extra-time view is shown only when shouldShowPeriodOrInjury is true, but its text is set
     * either way.
     */
    private fun handleNormalTimeState(event: LiveEventViewModel) {
        time.show()

        time.text = event.formattedTime
        extraTime.isVisible = event.shouldShowPeriodOrInjury()
        extraTime.text = event.correctExtraTime
    }

    /**
     * In set mode the main time view shows correctExtraTime instead of formattedTime.
     */
    private fun handleSets(event: LiveEventViewModel) {
        time.show()
        extraTime.hide()

        time.text = event.correctExtraTime
    }

    private fun handlePenalties() {
        time.hide()
        extraTime.show()

        extraTime.text =
            extraTime.resources.getString(R.string.live_overview__penalty)
    }

    /**
     * Visibility follows H.hasString, but the text, alpha and colour are applied even when the
     * view ends up hidden.
     */
    private fun setTextAndVisibility(
        scoreTextView: TextView,
        scoreText: String,
        @ColorRes textColor: Int = R.color.white,
        opacity: Float = 1.0f
    ) {
        scoreTextView.isVisible = H.hasString(scoreText)
        scoreTextView.text = scoreText
        scoreTextView.alpha = opacity

        val color: Int = H.getColor(textColor)
        scoreTextView.setTextColor(color)
    }

    /**
     * When cards are shown, RedCardHelper handles both views. Otherwise both are set to GONE.
     */
    private fun setCards(event: LiveEventViewModel) {
        if (event.shouldShowCards()) {
            RedCardHelper.setRedCard(homeCards, event.homeCards)
            RedCardHelper.setRedCard(awayCards, event.awayCards)
        } else {
            homeCards.visibility = View.GONE
            awayCards.visibility = View.GONE
        }
    }

    /**
     * These codes are compared against scoreBoardType (TOTAL_SETS_POINTS_INDEX) and correctServer
     * (the three server codes).
     */
    private companion object {
        @Deprecated("")
        const val TOTAL_SETS_POINTS_INDEX = 0

        @Deprecated("")
        const val HOME_SERVER = 0

        @Deprecated("")
        const val AWAY_SERVER = 1

        @Deprecated("")
        const val UNKNOWN_SERVER = -1
    }
}
