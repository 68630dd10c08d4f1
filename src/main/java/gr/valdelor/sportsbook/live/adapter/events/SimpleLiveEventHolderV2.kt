/*
 * Binds one live event row in the live overview list. bind pulls the event and its view model from
 * the visible list item and stores the view model in the inherited viewModel field. It then runs a
 * fixed series of helpers that refresh the clock, names, score, stream and timer icons, jerseys,
 * selections, red cards, starred state, time and VAR icon. Several of these helpers read that
 * field through viewModel!!, so they rely on the assignment happening first. When a score changes,
 * the scoring side's name is tinted until the view model reports that its update timer has
 * finished, and then both names are set back to white.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import arch.adapters.AdapterContract

import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RedCardHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class SimpleLiveEventHolderV2(
    mainContract: AdapterContract,
    liveEventContract: LiveOverviewEventContract,
    layoutInflater: LayoutInflater,
    itemView: View,
    pushNotificationHelper: PushNotificationHelper,
    analyticsEngine: AnalyticsEngine,
    viewFactory: ViewFactory,
    val localConfiguration: LocalConfiguration
) : LiveEventHolderV2<ViewHoldersData>(
    mainContract,
    liveEventContract,
    layoutInflater,
    itemView,
    pushNotificationHelper,
    analyticsEngine,
    viewFactory
) {

    /**
     * Icon shown by handleVar; it is looked up once, when the holder is created.
     */
    val varIndicator: ImageView = itemView.findViewById(R.id.iv_var_icon)

    /**
     * Returns early, leaving the row as it was, when the model, its visible item or the item's
     * view model is null.
     */
    override fun bind(model: ViewHoldersData?) {
        val listItem: ListItem? = model?.visibleListItem
        val liveEventViewModel = listItem?.eventViewModel ?: return
        listItem ?: return
        // Server icons are hidden on every bind, so none stay behind on a recycled row.
        handleServerIcons(View.GONE)
        val event = listItem.event
        // Must be assigned before initializeClock, which dereferences viewModel!! rather than
        // taking a parameter.
        viewModel = liveEventViewModel
        // Copies the subscription flag from the underlying model onto the view model.
        viewModel!!.isSubscribed = viewModel!!.model.isSubscribed

        // setScore reads this first child as the score layout, so it is made visible here; it is
        // only written when it isn't already VISIBLE.
        if (scoreHolder.getChildAt(0).visibility != View.VISIBLE) {
            scoreHolder.getChildAt(0).visibility = View.VISIBLE
        }
        val sportId: String = event.sportId
        // Only sports with a self-running clock and a live view model with data get the seconds
        // listener.
        initializeClock(sportId)
        setParticipantsName(event)
        highlightScorerParticipant(viewModel)
        setScore(event)

        handleStreamIcon(viewModel)
        handleTimerSeparator(viewModel)
        setJerseys(viewModel)
        createHolderSelections(event, listItem.sportViewModel)
        handleCards(viewModel)
        toggleStarredState()
        setHolderTime(viewModel)
        handleVar(viewModel)
    }

    private fun handleVar(viewModel: LiveEventViewModel){
        // Visible only when the view model is in VAR state and the server configuration doesn't
        // disable the indication; if either fails, the icon is GONE.
        varIndicator.visibility = if (viewModel.isVarState && !localConfiguration.serverConfiguration.liveOverviewConfigurationDto.varIndicationDisabled){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    private fun initializeClock(sportId: String) {
        if (SportsHelper.getInstance().hasSelfRunningClock(sportId) && viewModel!!.isLiveAndHasData) {
            viewModel!!.addOnSecondsChangedListener(onSecondsChangedListener)
        }
    }

    /**
     * whoScored 1 tints the home name and 2 tints the away name, each over its full text from 0 to
     * its length; any other value tints nothing, but the timer is still started.
     */
    private fun highlightScorerParticipant(viewModel: LiveEventViewModel) {
        if (viewModel.wasScoreUpdated()) {
            val scoreUpdateSpannableHome: Spannable = SpannableString(participants.text)
            val scoreUpdateSpannableAway: Spannable = SpannableString(participants2.text)

            when (viewModel.whoScored()) {
                1 -> {
                    scoreUpdateSpannableHome.setSpan(
                        ForegroundColorSpan(H.getColor(R.color.liveMarketSelectionOddsColor)),
                        0,
                        participants.text.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    participants.text = scoreUpdateSpannableHome
                }
                2 -> {
                    scoreUpdateSpannableAway.setSpan(
                        ForegroundColorSpan(H.getColor(R.color.liveMarketSelectionOddsColor)),
                        0,
                        participants2.text.toString().length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    participants2.text = scoreUpdateSpannableAway
                }
            }

            viewModel.setTimerToShowScoreUpdate()
        }

        // Checked on every bind, separately from the score update, so a later bind after the timer
        // ends resets both names to white.
        if (viewModel.hasUpdateTimerFinished()) {
            participants.setTextColor(H.getColor(R.color.white))
            participants2.setTextColor(H.getColor(R.color.white))
        }
    }

    /**
     * Expects the first child of scoreHolder to be a ViewGroup holding the home score and then the
     * away score. A null participant list changes nothing. A single participant or a missing score
     * hides both; for example, one participant with a score still hides them.
     */
    private fun setScore(event: LiveEventDto) {
        val scoreLayout = scoreHolder.getChildAt(0) as ViewGroup
        val score1 = scoreLayout.getChildAt(0) as TextView
        val score2 = scoreLayout.getChildAt(1) as TextView
        if (event.participants != null) {
            if (event.participants.size > 1 && event.score != null) {
                score1.show()
                score2.show()
                setScore(score1, event.score.home, R.color.white)
                setScore(score2, event.score.away, R.color.white)
            } else {
                score1.hide()
                score2.hide()
            }
        }
    }

    /**
     * When shouldShowCards is false, both card views are GONE. Otherwise RedCardHelper gets each
     * view together with its side's count.
     */
    private fun handleCards(event: LiveEventViewModel) {
        if (event.shouldShowCards()) {
            RedCardHelper.setRedCard(homeCards, event.homeCards)
            RedCardHelper.setRedCard(awayCards, event.awayCards)
        } else {
            homeCards.visibility = View.GONE
            awayCards.visibility = View.GONE
        }
    }
}
