/*
 * Shows one tournament event as a list row: bind stores the event and fills the image,
 * description, opt-in badge and participating-game previews. The holder is also an Observer<Long>
 * that takes a current time in milliseconds and turns it into a countdown, a running timer or a
 * finished state. The stored event is shared state. Clicks and time updates do nothing until bind
 * has set it, and each later bind replaces it, so later ticks are measured against the new event's
 * start and end.
 */
package common.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.UctEvent
import casino.views.WidgetHomePageView
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.views.CountDownTimerView
import gr.valdelor.sportsbook.R

class EligibleTournamentViewHolder(view: View, private val imageUtils: ImageUtilsIf, private val listener: WidgetHomePageView.WidgetHomePageListener) : RecyclerView.ViewHolder(view), Observer<Long> {
    private val container : ViewGroup = view.findViewById(R.id.uct_widget_event_container)
    private val tournamentImage: ImageView = view.findViewById(R.id.iv_tournament_image)
    private val tournamentName: TextView = view.findViewById(R.id.tv_tournament_description)
    private val optedInImage: ImageView = view.findViewById(R.id.img_opted_in)
    private val tournamentTimeInfoHolder: View = view.findViewById(R.id.time_info)
    private val tournamentTimeInfo: CountDownTimerView = CountDownTimerView(tournamentTimeInfoHolder)
    private val participatingGamesHolder: View = view.findViewById(R.id.cl_participating_games_holder)
    private val participatingGamesCounterTextView: TextView = view.findViewById(R.id.tv_participating_games_value)
    private val participatingGameImageView1: ImageView = participatingGamesHolder.findViewById(R.id.iv_game1)
    private val participatingGameImageView2: ImageView = participatingGamesHolder.findViewById(R.id.iv_game2)
    /**
     * Null until the first bind. The click handler and onChanged both check it, so nothing reaches
     * the listener or the timer before then.
     */
    private var event: UctEvent? = null

    init {
        container.setOnClickListener {
            event?.let { listener.onEligibleTournamentClick(it) }
        }
    }

    fun bind(event : UctEvent) {
        this.event = event
        setData()
    }

    private fun setData() {
        imageUtils.loadImage(tournamentImage.context, event?.imageUrl, tournamentImage)
        tournamentName.text = event?.description
        optedInImage.visibility = if(event?.optInStatus?.hasOptedIn == true) View.VISIBLE else View.GONE
        // Missing event data becomes an empty list and a monitored count of 0, which hides the
        // participating-games section.
        val participatingGames = event?.participatingGames ?: emptyList()

        handleParticipatingGames(participatingGames, event?.numOFMonitoredGames ?: 0)
    }

    private fun handleParticipatingGames(participatingGames : List<CasinoGameViewModel>, numOfMonitoredGames : Int) {

        // The section shows only with at least one game and more than one monitored game. For
        // example, 3 games of 5 monitored shows "3/5", while any number of games with 1 monitored
        // hides it.
        if (participatingGames.isNotEmpty() && numOfMonitoredGames > 1) {
            participatingGamesHolder.visibility = View.VISIBLE
            val numOfGamesText = String.format("%d/%d", participatingGames.size, numOfMonitoredGames)

            // Only the first two games get previews. With a one-entry list getOrNull gives null,
            // so the second image view is hidden rather than left showing a recycled row's image.
            val firstGame = participatingGames.getOrNull(0)
            val firstImageUrl = firstGame?.imageUrl
            val firstFallbackImageUrl = firstGame?.fallbackImageUrl

            val secondGame = participatingGames.getOrNull(1)
            val secondImageUrl = secondGame?.imageUrl
            val secondFallbackImageUrl = secondGame?.fallbackImageUrl

            participatingGamesCounterTextView.text = numOfGamesText

            if(firstImageUrl != null) {
                participatingGameImageView1.visibility = View.VISIBLE
                imageUtils.loadImage(participatingGameImageView1.context, participatingGameImageView1, ImageUtilsInput.Builder(firstImageUrl).setFallbackImageUrl(firstFallbackImageUrl).build())
            } else {
                participatingGameImageView1.visibility = View.GONE
            }

            if(secondImageUrl != null) {
                participatingGameImageView2.visibility = View.VISIBLE
                imageUtils.loadImage(participatingGameImageView2.context, participatingGameImageView2, ImageUtilsInput.Builder(secondImageUrl).setFallbackImageUrl(secondFallbackImageUrl).build())
            } else {
                participatingGameImageView2.visibility = View.GONE
            }

        } else {
            participatingGamesHolder.visibility = View.GONE
        }
    }

    override fun onChanged(currentTimeInMillis: Long) {
        if (currentTimeInMillis != null && event != null) {
            // Worked example with start 1000 and end 5000: at 500 the event has not started and at
            // 3000 it is running. At 5000 or later neither check holds, because end must be
            // strictly greater than now, so the event counts as finished.
            val timeMore = event!!.startTimeMillis > currentTimeInMillis
            // running only if already started and not yet ended
            val timeLess = !timeMore && event!!.endTimeMillis > currentTimeInMillis

            if (timeLess) {
                // At a current time of 3000 this gives 2000 ms left.
                val timeTillEventEndInMs: Long = event!!.endTimeMillis - currentTimeInMillis
                tournamentTimeInfo.setTimeTillEventEnd(timeTillEventEndInMs, true)
            } else if (timeMore) {
                val timeTillEventStartInMs = maxOf (0L , event!!.startTimeMillis - currentTimeInMillis)
                // The second value is the full event length, 4000 in the example, not the time
                // from now until the end.
                val timeTillEventEndInMs = (event!!.endTimeMillis - event!!.startTimeMillis)
                tournamentTimeInfo.setTimeTillEventStart(timeTillEventStartInMs, timeTillEventEndInMs, true)
            } else {
                // This branch runs for every observed time at or past the end, so the listener
                // receives onEventFinished on each such update, not only the first.
                tournamentTimeInfo.setTimeToEventHasFinished(true)
                listener.onEventFinished()
            }
        }
    }

}
