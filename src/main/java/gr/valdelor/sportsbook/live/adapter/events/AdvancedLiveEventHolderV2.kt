/*
 * Binds one live event row that uses an advanced score layout. `bind` stores the row's event view
 * model, then refreshes the names, stream icon, timer, server marker, starred state, time, score
 * and selections. The server marker depends on the sport: set-based sports and "SNOO" use
 * home/away serve flags, "DART" uses the first thrower of the leg, and every other sport hides the
 * icons. The score layout depends on the event type. Each branch fills indexed child blocks of
 * `scoreHolder` through `handleScoreAtPosition`: blocks 0 and 1 hold scores, and block 2 holds the
 * tennis points.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorRes

import arch.adapters.AdapterContract

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setServerIcon
import common.helpers.extensions.show
import common.helpers.extensions.updateAlpha

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard
import gr.valdelor.sportsbook.interfaces.ServerEvr
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.events.DartsEvrDto
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto

class AdvancedLiveEventHolderV2(
        mainContract: AdapterContract,
        liveEventContract: LiveOverviewEventContract,
        layoutInflater: LayoutInflater,
        itemView: View,
        pushNotificationHelper: PushNotificationHelper,
        analyticsEngine: AnalyticsEngine,
        viewFactory: ViewFactory
) : LiveEventHolderV2<ViewHoldersData>(mainContract, liveEventContract, layoutInflater, itemView, pushNotificationHelper, analyticsEngine, viewFactory) {

    /**
     * Does nothing when there is no visible list item or that item has no event view model, so the
     * row keeps whatever it showed before.
     */
    override fun bind(model: ViewHoldersData) {
        model.visibleListItem?.let {
            if (it.eventViewModel != null) {
                val event = it.event
                // This must be assigned before the helper calls below, because they read
                // `viewModel` with `!!`.
                viewModel = it.eventViewModel
                jerseysHolder.hide()

                handleRedCardIcons(View.GONE)
                setParticipantsName(event)
                handleStreamIcon(viewModel!!)
                handleTimerSeparator(viewModel!!)
                showServer(event)

                toggleStarredState()
                setHolderTime(viewModel!!)
                handleScore(event)

                createHolderSelections(event, it.sportViewModel)
            }
        }
    }

    /**
     * Snooker and darts are checked before the `AdvancedScoreBoard` interface, so a type matching
     * both would use its own sport layout. A missing `scoreHolder` leaves the score untouched.
     */
    private fun handleScore(event: LiveEventDto) {
        if (scoreHolder == null)
            return
        if (event is LiveSnookerDto) {
            refreshSnookerScore(event)
        } else if (event is LiveDartsDto) {
            refreshDartsScore(event)
        } else if (event is AdvancedScoreBoard) {
            refreshScoreRow(event as AdvancedScoreBoard?)
        }
    }

    private fun showServer(event: LiveEventDto) {
        if (SportsHelper.instance.hasSets(event.sportId) || event.sportId == "SNOO") {
            setRightServer(event)
        } else if (event.sportId == "DART") {
            setDartsServer(event)
        } else {
            handleServerIcons(View.GONE)
        }
    }


    /**
     * Player 2 leading the leg gives home alpha 1.0 and away 0.1, and player 1 gives the reverse.
     * Any other `firstThrowerOfLeg` value leaves the alphas as they were.
     */
    private fun setDartsServer(event: LiveEventDto) {
        val evr = event.evr as? DartsEvrDto
        if (evr == null) {
            handleServerIcons(View.GONE)
            return
        }
        // The icons are made visible before the view null check, so missing views still change
        // visibility.
        handleServerIcons(View.VISIBLE)
        val serverHome = serverHome
        val serverAway = serverAway
        if (serverHome == null || serverAway == null) {
            return
        }
        serverHome.setServerIcon(SportsHelper.instance.sportDrawable(event.sportId), true)
        serverAway.setServerIcon(SportsHelper.instance.sportDrawable(event.sportId), true)
        if (evr.firstThrowerOfLeg == 2) {
            serverHome.alpha = 1.0f
            serverAway.alpha = 0.1f
        }
        if (evr.firstThrowerOfLeg == 1) {
            serverAway.alpha = 1.0f
            serverHome.alpha = 0.1f
        }
    }

    /**
     * Hides the icons when the detail isn't a `ServerEvr`, when both icon views are missing, or
     * when either serve flag is null. Otherwise both icons get the sport drawable and an alpha
     * from their flag.
     */
    private fun setRightServer(event: LiveEventDto) {
        val evr = event.evr as? ServerEvr
        if (evr == null) {
            handleServerIcons(View.GONE)
            return
        }
        if (serverHome == null && serverAway == null) {
            handleServerIcons(View.GONE)
            return
        }
        if (evr.isServerHomeTeam == null || evr.isServerAwayTeam == null) {
            handleServerIcons(View.GONE)
            return
        }
        handleServerIcons(View.VISIBLE)
        val serverHome = serverHome
        val serverAway = serverAway
        serverHome.setServerIcon(SportsHelper.instance.sportDrawable(event.sportId), true)
        serverAway.setServerIcon(SportsHelper.instance.sportDrawable(event.sportId), true)
        serverHome.updateAlpha(evr.isServerHomeTeam!!)
        serverAway.updateAlpha(evr.isServerAwayTeam!!)
    }


    /**
     * Exceptions from filling the set scores go to `H.handleEx` instead of propagating out of
     * `bind`.
     */
    private fun refreshScoreRow(advancedScoreboardEvent: AdvancedScoreBoard?) {

        if (advancedScoreboardEvent == null) return

        try {
            refreshSetsScores(advancedScoreboardEvent)
        } catch (ex: Exception) {
            H.handleEx(ex)
        }
    }

    /**
     * Clears every block first, so a null detail leaves an empty score area. Otherwise it ensures
     * two blocks: the match score goes in block 0 (smokey) and the frame score in block 1 (white).
     */
    private fun refreshSnookerScore(event: LiveSnookerDto) {
        val evr = event.evr
        hideAllChildViews(scoreHolder)
        if (evr == null) return
        inflateScoreHoldersIfNeeded(
            scoreHolder,
            SCORE_HOLDERS
        )
        evr.matchScore?.let { handleScoreAtPosition(it, 0, R.color.smokey) }
        evr.frameScore?.let { handleScoreAtPosition(it, 1, R.color.white) }
    }

    /**
     * With period scores present, it ensures three blocks for tennis or two otherwise, then fills
     * blocks 0 and 1 with colors picked by sport and index. A tennis event with a current score
     * also shows the points in block 2, and in every other case block 2, if present, is hidden.
     */
    private fun refreshSetsScores(event: AdvancedScoreBoard) {
        var noPointsBlock: ViewGroup?

        val isTennis = event is LiveTennisDto
        var scoreColor: Int

        if (event.allPeriodsScore?.isNotEmpty() == true) {
            val advancedScoreList = event.advancedScore

            inflateScoreHoldersIfNeeded(
                scoreHolder,
                if (isTennis) 3 else 2
            )

            // `advancedScore` must hold at least two entries. A null entry leaves its block as it
            // was.
            for (i in 0 until 2) {
                val score = advancedScoreList[i]
                if (score != null) {
                    scoreColor = SportsHelper.instance.getSetScoreOrGameSetColor(isTennis, i)
                    handleScoreAtPosition(score, i, scoreColor)
                }
            }
        } else
            hideAllChildViews(scoreHolder)

        // if event is tennis : add point labels
        if (event.currentScore != null && isTennis) {
            inflateScoreHoldersIfNeeded(
                scoreHolder,
                3
            ) //points block

            val score = event.currentScore as HomeAwayDto

            handleScoreAtPosition(score, 2, R.color.silver_mist)

        } else {
            // With fewer than three children, `getChildAt` returns null and nothing is hidden.
            noPointsBlock = scoreHolder.getChildAt(2) as? ViewGroup
            noPointsBlock?.visibility = View.GONE
        }
    }

    /**
     * Blocks are inflated even when the detail is null, but they stay hidden. Block 0 shows the
     * match score only when `hasSets()` is true, and block 1 shows the leg score.
     */
    private fun refreshDartsScore(event: LiveDartsDto) {
        val evr = event.evr
        hideAllChildViews(scoreHolder)

        inflateScoreHoldersIfNeeded(
            scoreHolder,
            2
        )
        if (evr == null) return
        if (evr.matchScore != null && evr.hasSets()) {
            val score = evr.matchScore as HomeAwayDto
            handleScoreAtPosition(score, 0, R.color.silver_mist)
        }
        val score = evr.legScore
        if (score != null) {
            handleScoreAtPosition(score, 1, R.color.white)
        }
    }

    /**
     * Expects the child at `scoreHolderPosition` to be a `ViewGroup` whose first two children are
     * the home and away `TextView`s. A missing child makes the cast throw.
     */
    private fun handleScoreAtPosition(
            score: HomeAwayDto,
            scoreHolderPosition: Int,
            @ColorRes scoreColor: Int
    ) {
        val setScoresHolderWithIndex =
                scoreHolder.getChildAt(scoreHolderPosition) as ViewGroup
        setScoresHolderWithIndex.show()


        val scoreHomeTextView =
                setScoresHolderWithIndex.getChildAt(0) as TextView
        val scoreAwayTextView =
                setScoresHolderWithIndex.getChildAt(1) as TextView

        setScore(scoreHomeTextView, score.home, scoreColor)
        setScore(scoreAwayTextView, score.away, scoreColor)
    }

    private companion object {
        /**
         * This is the number of score blocks the snooker layout needs: match and frame.
         */
        const val SCORE_HOLDERS = 2
    }
}
