/*
 * Binds a tournament event into a card. Every view is looked up once at construction. setData
 * copies an UctEvent's id, image, description, prize pool and top-pick flag into those views. The
 * three timer methods pass straight through to a CountDownTimerView built over the time-details
 * holder. Subclasses may override setData and refreshData and can read the stored tournament id.
 */
package casino.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import casino.helpers.CasinoUctHelper
import casino.models.CasinoTournamentPrizePool
import casino.viewModels.UctEvent
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import common.views.CountDownTimerView
import gr.valdelor.sportsbook.R

open class UctEventView(val view: View, private val imageUtils: ImageUtilsIf) {
    private val tournamentImage: ImageView = view.findViewById(R.id.iv_tournament_image)
    private val tournamentName: TextView = view.findViewById(R.id.tv_tournament_description)
    private val eventTimeDetailsHolder: View = view.findViewById(R.id.cl_event_time_details)
    /**
     * The timer view wraps this holder, so cl_event_time_details must be in the inflated layout or
     * construction throws.
     */
    private val tournamentTimeInfoView: CountDownTimerView = CountDownTimerView(eventTimeDetailsHolder)
    private val tournamentPrizeHolder: CardView = view.findViewById(R.id.cv_prize_holder)
    private val tournamentPrizeImage: ImageView = view.findViewById(R.id.iv_prize_icon)
    private val tournamentPrizeValue: TextView = view.findViewById(R.id.tv_prize)
    private val topPickView: View = view.findViewById(R.id.top_pick_badge)
    /**
     * This stays empty until setData runs, and subclasses can read it afterwards.
     */
    protected var tournamentId: String = ""

    open fun setData(currentEvent: UctEvent) {
        tournamentId = currentEvent.id
        imageUtils.loadImage(
            tournamentImage.context,
            tournamentImage,
            ImageUtilsInput.Builder(currentEvent.imageUrl)
                .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
                .build()
        )
        tournamentName.text = currentEvent.description
        handleTournamentPrize(currentEvent.prizePool)
        handleTopPickBadge(currentEvent.isTopPick)
    }

    open fun refreshData(currentEvent: UctEvent) {
        // override optionally
    }

    /**
     * The start time, duration and badge flag are passed on unchanged, and the timer view
     * interprets them.
     */
    fun setTimeTillTournamentStart(timeInMillis: Long, durationMillis: Long, withLiveBadge: Boolean) {
        tournamentTimeInfoView.setTimeTillEventStart(
            timeInMillis,
            durationMillis,
            withLiveBadge
        )
    }

    fun setTimeTillTournamentEnd(timeInMillis: Long, withLiveBadge: Boolean) {
        tournamentTimeInfoView.setTimeTillEventEnd(timeInMillis, withLiveBadge)
    }

    fun setTimeToTournamentHasFinished(withLiveBadge: Boolean) {
        tournamentTimeInfoView.setTimeToEventHasFinished(withLiveBadge)
    }

    /**
     * A null pool hides the whole prize card. Otherwise the card is set visible again, because an
     * earlier call on this view may have hidden it.
     */
    private fun handleTournamentPrize(prizePool: CasinoTournamentPrizePool?) {
        if (prizePool == null) {
            tournamentPrizeHolder.visibility = View.GONE
        } else {
            tournamentPrizeHolder.visibility = View.VISIBLE
            imageUtils.loadImage(
                view.context,
                CasinoUctHelper.getPrizeImage(prizePool.prizeType),
                tournamentPrizeImage
            )
            // For example, a value of 500 and a type name of Free Spins give "500 Free Spins".
            tournamentPrizeValue.text = String.format("%s %s", prizePool.prizeValue, prizePool.prizeTypeName)
        }
    }

    /**
     * Visibility is set both ways so that a badge shown for an earlier event does not stay on.
     */
    private fun handleTopPickBadge(isTopPick: Boolean) {
        if (isTopPick) {
            topPickView.visibility = View.VISIBLE
        } else {
            topPickView.visibility = View.GONE
        }
    }
}
