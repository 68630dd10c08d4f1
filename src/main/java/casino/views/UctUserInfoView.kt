/*
 * Fills the player's status area of a tournament card with rank, points, username and a prize
 * block; each falls back to a dash when its data is missing or out of range. The three-argument
 * update also shows the opted-in extra button. It then sets a rank arrow by comparing the new
 * ranking with the previous one. setBackgroundColour lets the host replace the status area's
 * background.
 */
package casino.views

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import casino.models.CasinoTournamentPlayerInfoDto
import common.helpers.H
import common.widgets.ClickableFrameLayout
import gr.valdelor.sportsbook.R

/**
 * Two ways of updating the data:
 * - updateUserInfo(userStatus, eventIsLive) - updates rank, points, username and prize; the prize title depends on whether the event is live
 * - updateUserInfo(userStatus, previousUserStatus, eventIsLive) - additionally shows the ranking change indication
 */
class UctUserInfoView(view: View) {

    /**
     * The view passed in may itself carry this id, as it does from UctHomepageOnGoingEventView;
     * findViewById then returns that view itself.
     */
    private val container: ViewGroup = view.findViewById(R.id.ll_user_status_holder)
    private val userRankValue: TextView = view.findViewById(R.id.tv_user_status_rank)
    private val userPointsValue: TextView = view.findViewById(R.id.tv_user_status_points)

    private val userPrizeHolder: CardView = view.findViewById(R.id.cv_tournament_prize_parent_holder)
    private val userPrizeDash: TextView = view.findViewById(R.id.tv_no_prize)
    private val userPrizeTitle: TextView = view.findViewById(R.id.tv_prize_title)

    private val prizeView: CasinoPrizeFancyView = CasinoPrizeFancyView(userPrizeHolder)

    private val username: TextView? = view.findViewById(R.id.tv_username)

    private val optedInMoreButton: ClickableFrameLayout? = view.findViewById(R.id.cfl_button_opted_in)

    fun updateUserInfo(
        userStatus: CasinoTournamentPlayerInfoDto?,
        previousUserStatus: CasinoTournamentPlayerInfoDto?,
        eventIsLive: Boolean
    ) {
        // This button is made visible only through this overload; the two-argument call leaves it
        // unchanged.
        optedInMoreButton?.visibility = View.VISIBLE
        updateUserInfo(userStatus, eventIsLive)
        handleRankingIndication(userStatus, previousUserStatus)
    }

    /**
     * A rank is shown only when it is above zero, and points only when they are zero or more. So a
     * score of 0 displays "0", while a ranking of 0 displays a dash.
     */
    fun updateUserInfo(userStatus: CasinoTournamentPlayerInfoDto?, eventIsLive: Boolean) {
        userRankValue.text =
            if (userStatus != null && userStatus.ranking > 0) "${userStatus.ranking}" else H.getString(
                R.string.generic_dash
            )
        userPointsValue.text =
            if (userStatus != null && userStatus.score >= 0) "${userStatus.score}" else H.getString(
                R.string.generic_dash
            )
        username?.text =
            if (userStatus != null && userStatus.username.isNotEmpty()) userStatus.username else H.getString(
                R.string.generic_dash
            )

        // A prizeType above zero shows the prize view and hides the dash; any other value does the
        // reverse. The title reads as the prize header while the event is live and as the earned
        // header otherwise.
        if (userStatus != null && userStatus.prizeType > 0) {
            userPrizeHolder.visibility = View.VISIBLE
            userPrizeDash.visibility = View.GONE

            prizeView.setPrize(userStatus.prizeTypeName, userStatus.prizeValue, userStatus.prizeType)

            if (eventIsLive) {
                userPrizeTitle.text =
                    H.getString(R.string.casino_tournament___user_status_prize_header)
            } else {
                userPrizeTitle.text =
                    H.getString(R.string.casino_tournament___user_status_I_earned_header)
            }
        } else {
            userPrizeHolder.visibility = View.GONE
            userPrizeDash.visibility = View.VISIBLE
        }
    }

    fun setBackgroundColour(colour: Int) {
        // Replaces any existing background drawable with a plain colour.
        container.background = ColorDrawable(colour)
    }

    // Ranking -------------------------------------------------------------------------------------
    private fun handleRankingIndication(
        userStatus: CasinoTournamentPlayerInfoDto?,
        previousUserStatus: CasinoTournamentPlayerInfoDto?
    ) {

        // Missing statuses become -1, so they fail the greater-than-zero checks below.
        val newRanking = userStatus?.ranking ?: -1
        val previousRanking = previousUserStatus?.ranking ?: -1

        // With previous 3 and new 5, the rank gets a down arrow tinted with the danger colour.
        // With previous 5 and new 2, or no previous ranking and new 5, it gets an up arrow tinted
        // zeus. An equal rank or a missing new rank clears the arrow. Since equal values are
        // excluded here, the >= below acts as a strict rise in rank number.
        if (newRanking > 0 && newRanking != previousRanking) {
            //first condition ensures we have something to compare with
            //second condition => rank is going down

            if (previousRanking > 0 && newRanking >= previousRanking) {
                userRankValue.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    H.getDrawable(R.drawable.ic_arrow_downward_white_18dp),
                    null
                )
                userRankValue.compoundDrawablePadding = H.getPx(4)
                // Tints every compound slot; only the end slot holds a drawable, and null slots
                // are skipped.
                userRankValue.compoundDrawables.forEach {
                    it?.colorFilter =
                        PorterDuffColorFilter(H.getColor(R.color.danger), PorterDuff.Mode.SRC_IN)
                }
            } else {
                //rank went up, or there is no previous ranking
                userRankValue.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    H.getDrawable(R.drawable.ic_arrow_upward_white_18dp),
                    null
                )
                userRankValue.compoundDrawablePadding = H.getPx(4)
                userRankValue.compoundDrawables.forEach {
                    it?.colorFilter =
                        PorterDuffColorFilter(H.getColor(R.color.zeus), PorterDuff.Mode.SRC_IN)
                }
            }
        } else {
            userRankValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }
}
