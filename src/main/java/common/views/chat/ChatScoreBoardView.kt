/*
 * Shows a chat header with the event name, a running time or period text, the score, and toggle
 * buttons for a field view and a stream. populateData moves the seconds listener onto the new
 * model's self-running clock, which then keeps writing ticks into the time view. It also lays out
 * the name, score and timer from that model. populateChatData decides which buttons and whether
 * the separator appear. The two buttons behave as a toggle pair: each click reports the new
 * selected state to every registered listener and clears the other button.
 * removeScoreBoardListeners detaches the clock listener from the current model.
 */
package common.views.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import common.helpers.H
import common.views.common.BaseObservableView
import common.views.scoreboard.ScoreBoardViewModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.interfaces.OnSecondsChangedListener
import gr.valdelor.sportsbook.models.StatDto
import java.util.Locale

class ChatScoreBoardView(val inflater: LayoutInflater, parent: ViewGroup?) :
        BaseObservableView<ChatScoreBoardViewInterface.ChatScoreBoardViewListener, Void>(),
        ChatScoreBoardViewInterface {

    private var scoreBoardViewModel: ScoreBoardViewModel? = null
    override val rootView: View =
            inflater.inflate(R.layout.chat_scoreboard, parent, false)
    private val fieldButton = rootView.findViewById<ImageButton>(R.id.ib_field)
    private val streamButton = rootView.findViewById<ImageButton>(R.id.ib_stream)
    private val separator = rootView.findViewById<View>(R.id.separator)
    private val timeTextView = rootView.findViewById<TextView>(R.id.tv_time)
    private val eventNameTextView = rootView.findViewById<TextView>(R.id.event_name)
    /**
     * Null ticks are ignored, so the time view keeps its last text.
     */
    private val onSecondsChangedListener = OnSecondsChangedListener { time ->
        if (time != null) {
            setTime(time)
        }
    }

    /**
     * The seconds listener is moved from the previous model's clock to the new one on every call.
     * removeScoreBoardListeners detaches it only from
     * the clock of the most recently set model.
     */
    override fun populateData(data: ScoreBoardViewModel) {
        removeScoreBoardListeners()
        scoreBoardViewModel = data
        scoreBoardViewModel?.let {
            it.selfRunningClock.addOnSecondsChangedListener(onSecondsChangedListener)
            // Without two participants, or for an outright, the event name and timer are still
            // filled, and only the score is hidden.
            if (!it.has2participantsAndNotOutright) {
                hideScoreboard()
            } else {
                showScoreboard()
            }
        }
        // The click listeners are replaced on every populateData call. Listeners receive the state
        // the button is about to have, because isSelected flips only after notifying; clicking an
        // unselected button sends true, and the other button is always cleared.
        fieldButton.setOnClickListener {
            for (listener in mCommonListeners) listener.onFieldsClicked(!it.isSelected)
            it.isSelected = !it.isSelected
            streamButton.isSelected = false
        }
        streamButton.setOnClickListener {
            for (listener in mCommonListeners) listener.onStreamClicked(!it.isSelected)
            it.isSelected = !it.isSelected
            fieldButton.isSelected = false
        }
    }

    override fun populateChatData(chatScoreBoardViewData: ChatScoreBoardViewData) {
        val stats: List<StatDto> = chatScoreBoardViewData.field.stats
        // Empty stats leave the field button's visibility unchanged; only the stream button is
        // explicitly hidden when it is not needed.
        if (stats.isNotEmpty()) {
            fieldButton.visibility = View.VISIBLE
            showSeparator()
        }
        if (chatScoreBoardViewData.hasStream) {
            streamButton.visibility = View.VISIBLE
            showSeparator()
        } else {
            streamButton.visibility = View.GONE
        }
    }

    override fun deselectPitchView() {
        fieldButton.isSelected = false
    }

    override fun deselectStreamView() {
        streamButton.isSelected = false
    }

    override fun removeScoreBoardListeners() {
        // Does nothing before the first populateData, when no model is set.
        scoreBoardViewModel?.selfRunningClock?.removeOnSecondsChangedListener(onSecondsChangedListener)
    }

    private fun showSeparator() {
        // Once shown, the separator is hidden again only by hideStreamButtons.
        if (separator.visibility == View.GONE) separator.visibility = View.VISIBLE
    }

    override fun hideStreamButtons() {
        separator.visibility = View.GONE
        fieldButton.visibility = View.GONE
        streamButton.visibility = View.GONE
    }

    private fun hideScoreboard() {
        rootView.findViewById<TextView>(R.id.tv_score).visibility = View.GONE
        handleEventName()
        handleScoreTimer()
    }

    override fun setTime(time: String) {
        timeTextView.text = time
    }

    private fun showScoreboard() {
        if (scoreBoardViewModel == null) return
        handleEventName()
        handleScoreVisibility()
        handleScoreTimer()
    }

    private fun handleEventName() {
        val name = scoreBoardViewModel?.eventName
        eventNameTextView.visibility = View.VISIBLE
        eventNameTextView.text = name
    }

    private fun handleScoreVisibility() {
        scoreBoardViewModel?.let {
            val scoreView = rootView.findViewById<TextView>(R.id.tv_score)
            val score = it.score
            if (score != null) {
                scoreView.visibility = View.VISIBLE
                // Joins home and away with a dash, so 2 and 1 give "2-1".
                val scoreText = String.format("%s-%s", score.home, score.away)
                scoreView.text = scoreText
            } else {
                scoreView.visibility = View.GONE
            }
        }
    }

    private fun handleScoreTimer() {
        scoreBoardViewModel?.let {
            // Nonzero seconds with a period description show the formatted event time plus the
            // description in the extra-time view. Nonzero seconds without a description show the
            // clock's text only when eventFakeTime is set. Null or zero seconds show the period
            // description itself, or hide the time view.
            if (it.seconds != null && it.seconds != 0) {
                val extraTimeTextView = rootView.findViewById<TextView>(R.id.tv_extra_time)
                timeTextView.visibility = View.VISIBLE
                if (it.periodDescription != null && it.periodDescription != "") {
                    val timeText = String.format(
                        Locale.getDefault(),
                        "%s",
                        SportsHelper.getInstance().eventTime(it.seconds!!)
                    )
                    setTime(timeText)
                    extraTimeTextView.visibility = View.VISIBLE
                    extraTimeTextView.text = it.periodDescription
                } else {
                    extraTimeTextView.visibility = View.GONE
                    // eventFakeTime only decides visibility; the text comes from the self-running
                    // clock.
                    if (it.eventFakeTime != null) {
                        timeTextView.visibility = View.VISIBLE
                        val fakeTime = it.selfRunningClock.timeToShow
                        setTime(fakeTime)
                    } else {
                        timeTextView.visibility = View.GONE
                    }
                }
            } else {
                // The extra-time view is not touched on this path, so it keeps its previous
                // visibility.
                if (H.hasString(it.periodDescription)) {
                    timeTextView.visibility = View.VISIBLE
                    setTime(it.periodDescription!!)
                } else {
                    timeTextView.visibility = View.GONE
                }
            }
        }
    }
}
