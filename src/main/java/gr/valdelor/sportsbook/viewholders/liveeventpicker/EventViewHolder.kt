/*
 * Fills one RecyclerView row for a live event from a LiveEventViewModel. The adapter calls
 * bindData, which stores the model in viewModel and then calls helpers for names, scores, jerseys,
 * red cards, server marker and time. Each bind clears scoreHolder and inflates new score rows into
 * it. For sports with a self-running clock, the holder adds onSecondsChangedListener to the model,
 * and every tick posts setTimeInfo to the given Handler. removeOnSecondChangeListener detaches the
 * listener from whichever model is bound at that moment.
 */
package gr.valdelor.sportsbook.viewholders.liveeventpicker

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import common.helpers.CommonUtils
import common.helpers.LocalConfiguration
import common.helpers.RedCardHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.AdvancedScoreBoard
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.models.events.LiveDartsDto
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.models.events.LiveSnookerDto
import gr.valdelor.sportsbook.models.events.LiveTennisDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel

class EventViewHolder(itemView: View, handler: Handler, onClickListener: (LiveEventDto) -> Unit) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val TOTAL_SETS_POINTS_INDEX = 0
    }

    /**
     * Set only by bindData with a non-null event. The click handler, the tick callback and
     * removeOnSecondChangeListener all read it, so each of them throws
     * UninitializedPropertyAccessException if it runs before the first such bind.
     */
    private lateinit var viewModel: LiveEventViewModel

    private val timeHolder: View = itemView.findViewById(R.id.ll_time_holder)
    private val time: TextView = timeHolder.findViewById(R.id.tv_time)
    private val extraTime: TextView = timeHolder.findViewById(R.id.tv_extra_time)
    private val stream: ImageView = timeHolder.findViewById(R.id.iv_stream_icon)
    private val seperator: View = itemView.findViewById(R.id.v_seperator)
    private val homeTeam: TextView = itemView.findViewById(R.id.tv_participants)
    private val awayTeam: TextView = itemView.findViewById(R.id.tv_participants2)
    private val americanAt: TextView = itemView.findViewById(R.id.tv_american_at)
    private val homeCards: TextView = itemView.findViewById(R.id.tv_cards_home)
    private val awayCards: TextView = itemView.findViewById(R.id.tv_cards_away)
    private val scoreHolder: ViewGroup = itemView.findViewById(R.id.ll_score_holder)
    private val serverHolder: View = itemView.findViewById(R.id.ll_server_container)

    private val homeJersey: ImageView = itemView.findViewById(R.id.iv_jerseys_home)
    private val awayJersey: ImageView = itemView.findViewById(R.id.iv_jerseys_away)
    private val homeJerseyStroke: ImageView = itemView.findViewById(R.id.iv_jerseys_home_outline)
    private val awayJerseyStroke: ImageView = itemView.findViewById(R.id.iv_jerseys_away_outline)
    private val jerseysContainer: LinearLayout = itemView.findViewById(R.id.ll_jerseys_container)

    /**
     * Built once in init, and the same instance is added to every model this holder binds. It is
     * public so code outside the holder can read it.
     */
    lateinit var onSecondsChangedListener: OnSecondsChangedListener

    init {
        // The displayInfo argument is ignored. The posted runnable reads viewModel when it runs,
        // so if the holder was rebound in between, it draws the newer model's time.
        onSecondsChangedListener = OnSecondsChangedListener { displayInfo ->
            handler.post {
                setTimeInfo(
                    viewModel
                )
            }
        }
        // The separator colour never changes between items, so it is set once here rather than on
        // every bind.
        seperator.setBackgroundColor(CommonUtils.getColor(R.color.g500))

        itemView.setOnClickListener {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example
            // during removal, so the click is dropped.
            if (bindingAdapterPosition == RecyclerView.NO_POSITION)
                return@setOnClickListener

            onClickListener.invoke(viewModel.model)
        }
    }

    fun bindData(event: LiveEventViewModel?, isCurrent: Boolean?, scoreBoardType: Int?) {
        // A null event leaves the row showing whatever the previous bind drew.
        if (event == null) return
        viewModel = event

        // The listener is only ever added here, and only when both conditions hold. Detaching it
        // is left to removeOnSecondChangeListener.
        if (SportsHelper.getInstance().hasSelfRunningClock(viewModel.model.sportId)) {
            if (viewModel.isLiveAndHasData) {
                addOnSecondChangeListener()
            }
        }

        // A null isCurrent is treated like false, which gives the g700 background.
        itemView.setBackgroundColor(CommonUtils.getColor(if (isCurrent == true) R.color.g600 else R.color.g700))

        stream.visibility = if (viewModel.hasStream()) View.VISIBLE else View.GONE

        setTeamName(viewModel)
        showAmericanHomeParticipant(viewModel.model.isReversed)
        setTeamScore(viewModel, scoreBoardType)
        setJerseys(viewModel)
        setCards(viewModel)
        setServer(viewModel)
        setTimeInfo(viewModel)
    }

    /**
     * The jersey container is hidden when getSportJersey returns null for the configured sport
     * list, or when the model has no participant colours.
     */
    private fun setJerseys(event: LiveEventViewModel) {
        val config = LocalConfiguration.getInstance().serverConfiguration
        val jerseys = event.getSportJersey(config.liveOverviewJerseysSports)
        if (jerseys == null) {
            jerseysContainer.visibility = View.GONE
            return
        }

        val colors = event.participantsColors
        if (colors == null) {
            jerseysContainer.visibility = View.GONE
            return
        }

        // Home and away each get their own body drawable so each ImageView can take its own colour
        // filter. The single stroke drawable is shared by both outline views and is not tinted.
        val hJersey = CommonUtils.getDrawable(jerseys.jerseyBody)
        val aJersey = CommonUtils.getDrawable(jerseys.jerseyBody)
        val bJersey = CommonUtils.getDrawable(jerseys.jerseyStroke)
        jerseysContainer.visibility = View.VISIBLE

        // If a drawable comes back null, that view keeps the image it had from an earlier bind.
        if (hJersey != null) {
            homeJersey.setImageDrawable(hJersey)
            homeJersey.setColorFilter(CommonUtils.getColor(colors.first))
        }
        if (aJersey != null) {
            awayJersey.setImageDrawable(aJersey)
            awayJersey.setColorFilter(CommonUtils.getColor(colors.second))
        }
        if (bJersey != null) {
            homeJerseyStroke.setImageDrawable(bJersey)
            awayJerseyStroke.setImageDrawable(bJersey)
        }
    }

    /**
     * Visibility is set from isServerVisible first, and correctServer can override it afterwards.
     * For serverIcon, 0, 1 and 2 pick an icon and any other value gives a null image.
     */
    private fun setServer(event: LiveEventViewModel) {
        serverHolder.visibility = if (event.isServerVisible) View.VISIBLE else View.GONE
        val serverImage = when (event.serverIcon) {
            0 -> CommonUtils.getDrawable(R.drawable.server_icon)
            1 -> CommonUtils.getDrawable(R.drawable.server_icon_darts)
            2 -> CommonUtils.getDrawable(R.drawable.server_icon_white)
            else -> null
        }
        val homeServ = serverHolder.findViewById<ImageView>(R.id.iv_server_home)
        val awayServ = serverHolder.findViewById<ImageView>(R.id.iv_server_away)
        // -1 hides the whole holder. 0 marks home and 1 marks away, using INVISIBLE so both slots
        // keep their space. Any other value leaves the two marker views as they were after the
        // previous bind.
        when (event.correctServer) {
            -1 -> {
                serverHolder.visibility = View.GONE
            }
            0 -> {
                homeServ.visibility = View.VISIBLE
                awayServ.visibility = View.INVISIBLE
                homeServ.setImageDrawable(serverImage)
            }
            1 -> {
                homeServ.visibility = View.INVISIBLE
                awayServ.visibility = View.VISIBLE
                awayServ.setImageDrawable(serverImage)
            }
        }
    }

    fun removeOnSecondChangeListener() {
        viewModel.removeOnSecondsChangedListener(onSecondsChangedListener)
    }

    private fun addOnSecondChangeListener() {
        viewModel.addOnSecondsChangedListener(onSecondsChangedListener)
    }

    private fun setTeamScore(event: LiveEventViewModel, scoreBoardType: Int?) {
        // Without this clear, score rows would pile up each time a recycled holder is bound again.
        scoreHolder.removeAllViews()

        // Only scoreBoardType 0 gives the plain home/away row. Null or any other value picks a
        // layout by model type, checked in order with the first match winning. A model matching
        // none of the three types leaves scoreHolder empty.
        if (scoreBoardType == null || scoreBoardType != 0) {
            when (val liveEvent = event.model) {
                is LiveSnookerDto -> setSnookerScore(event)
                is LiveDartsDto -> setDartsScore(event)
                is AdvancedScoreBoard -> setAdvancedScore(liveEvent)
            }
        } else {
            setSimpleScore(event.homeScore, event.awayScore, R.color.white)
        }
    }

    private fun setSnookerScore(event: LiveEventViewModel) {
        // Rows are added left to right, so matches (smokey) appear before frames (white).
        setSimpleScore(event.homeSnookerMatches, event.awaySnookerMatches, R.color.smokey)
        setSimpleScore(event.homeSnookerFrames, event.awaySnookerFrames, R.color.white)
    }

    private fun setDartsScore(event: LiveEventViewModel) {
        // Legs in saffron are added first, then matches in white.
        setSimpleScore(event.homeDartsLegs, event.awayDartsLegs, R.color.saffron)
        setSimpleScore(event.homeDartsMatches, event.awayDartsMatches, R.color.white)
    }

    private fun setAdvancedScore(scoreBoard: AdvancedScoreBoard) {
        val isTennis = scoreBoard is LiveTennisDto
        // Each non-null entry produces one row. Null entries are skipped, but they still advance
        // index, so colours follow the original position. For example, [s0, null, s2] gives two
        // rows coloured for index 0 and index 2.
        for ((index, homeScore) in scoreBoard.advancedScore.withIndex()) {
            if (homeScore != null) {
                val scoreView = LayoutInflater.from(itemView.context).inflate(R.layout.row_score_holder, scoreHolder, false)
                scoreView.visibility = View.VISIBLE
                val homeScoreText = scoreView.findViewById<TextView>(R.id.tv_scores)
                val awayScoreText = scoreView.findViewById<TextView>(R.id.tv_scores2)

                val color = SportsHelper.getInstance().getSetScoreOrGameSetColor(isTennis, index)

                setTextAndVisibility(homeScoreText, homeScore.home, color)
                setTextAndVisibility(awayScoreText, homeScore.away, color)

                scoreHolder.addView(scoreView)
            }
        }

        // For tennis, the current game score is appended in white after all the set rows.
        if (isTennis) {
            setSimpleScore(scoreBoard.currentScore.home, scoreBoard.currentScore.away, R.color.white)
        }
    }

    private fun setSimpleScore(home: String, away: String, @ColorRes color: Int) {
        // The row is inflated with attachToRoot false and then added by hand, so it gets
        // scoreHolder's layout params without being attached twice.
        val scoreView = LayoutInflater.from(itemView.context).inflate(R.layout.row_score_holder, scoreHolder, false)
        val homeScoreText = scoreView.findViewById<TextView>(R.id.tv_scores)
        val awayScoreText = scoreView.findViewById<TextView>(R.id.tv_scores2)
        setTextAndVisibility(
            scoreTextView = homeScoreText,
            scoreText = home,
            color = color
        )
        setTextAndVisibility(
            scoreTextView = awayScoreText,
            scoreText = away,
            color = color
        )
        scoreHolder.addView(scoreView)
    }

    private fun setTeamName(event: LiveEventViewModel) {
        // The name is split at the first " - ". For "Alpha - Beta", delimiter is 5, so home uses
        // range 0..5 and away uses 8..12.
        val delimiter = event.wholeEventName.indexOf(" - ")
        // With no separator, the whole name goes to the home view. The away view gets an empty
        // string, so its visibility follows CommonUtils.hasString for that value.
        if (delimiter == -1) {
            // there is no away team
            setTextAndVisibility(
                scoreTextView = homeTeam,
                scoreText = event.wholeEventName,
                opacity = 0.87f
            )
            setTextAndVisibility(
                scoreTextView = awayTeam,
                scoreText = "",
                opacity = 0.87f
            )
        } else {
            setTextAndVisibility(
                scoreTextView = homeTeam,
                scoreText = event.getParticipant(
                    0,
                    0,
                    delimiter
                ),
                opacity = 0.87f
            )
            // The +3 skips the length of " - ", and the end bound is the full name length.
            setTextAndVisibility(
                scoreTextView = awayTeam,
                scoreText = event.getParticipant(
                    1,
                    delimiter + 3,
                    event.wholeEventName.length
                ),
                opacity = 0.87f
            )
        }
    }

    private fun showAmericanHomeParticipant(isAmerican: Boolean) {
        // Driven by the model's isReversed flag.
        americanAt.visibility = if (isAmerican) View.VISIBLE else View.GONE
    }

    private fun setTimeInfo(event: LiveEventViewModel) {
        // Outright events hide both the time holder and the separator, then return early, so the
        // time texts keep their old values.
        if (event.isOutrightEvent) {
            timeHolder.visibility = View.GONE
            seperator.visibility = View.GONE
            return
        } else {
            timeHolder.visibility = View.VISIBLE
            seperator.visibility = View.VISIBLE
        }

        // When time is not visible, INVISIBLE keeps the time slot's width and the extra-time view
        // is removed. The texts below are still assigned, so they are ready once visibility
        // changes.
        if (event.isTimeVisible) {
            time.visibility = View.VISIBLE
            extraTime.visibility = if (event.shouldShowPeriodOrInjury()) View.VISIBLE else View.GONE
        } else {
            time.visibility = View.INVISIBLE
            extraTime.visibility = View.GONE
        }
        time.text = event.formattedTime
        extraTime.text = event.correctExtraTime
    }

    /**
     * Colour and alpha are reset on every call, so a recycled view never keeps an old colour or
     * opacity. The defaults are white and fully opaque.
     */
    private fun setTextAndVisibility(scoreTextView: TextView, scoreText: String, @ColorRes color: Int = R.color.white, opacity: Float = 1f) {
        // An empty or blank score hides its own view and does not affect the other side.
        scoreTextView.visibility = if (CommonUtils.hasString(scoreText)) View.VISIBLE else View.GONE
        scoreTextView.text = scoreText
        scoreTextView.alpha = opacity
        scoreTextView.setTextColor(CommonUtils.getColor(color))
    }

    private fun setCards(event: LiveEventViewModel) {
        // When cards are shown, RedCardHelper sets both the text and, as far as this code needs,
        // the visibility. The else branch must hide both views itself, or a recycled row could
        // show an earlier event's cards.
        if (event.shouldShowCards()) {
            RedCardHelper.setRedCard(homeCards, event.homeCards)
            RedCardHelper.setRedCard(awayCards, event.awayCards)
        } else {
            homeCards.visibility = View.GONE
            awayCards.visibility = View.GONE
        }
    }
}
