/*
 * Fills a single-column live scoreboard from a BetOfDayViewModel. onBind is the entry point and
 * calls the private helpers. It always writes both team names, then returns unless live data
 * exists. With live data it sets the baseball action icons, the "at" icon and the current score,
 * in that order. Action icons appear only for a BaseballEvrDto whose act is non-null; every other
 * case hides both icons.
 */
package gr.valdelor.sportsbook.betofday.scoreboards

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.fullstory.FS

import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.LiveScoreboardView
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import gr.valdelor.sportsbook.models.events.BaseballEvrDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel

/**
 * Used by sports that present just a single column score.
 * Baseball is a special case
 */
class GenericOneColumnView(itemView: View) : LiveScoreboardView {

    private val homeTeamText: TextView = itemView.findViewById(R.id.home_team_text)
    private val awayTeamText: TextView = itemView.findViewById(R.id.away_team_text)

    // AKA current score
    private val regularScoreHomeText: TextView = itemView.findViewById(R.id.regular_home_score_text)
    private val regularScoreAwayText: TextView = itemView.findViewById(R.id.regular_away_score_text)

    private val homeServerImageView: AppCompatImageView = itemView.findViewById(R.id.iv_server_home)
    private val awayServerImageView: AppCompatImageView = itemView.findViewById(R.id.iv_server_away)
    private val americanAtTextView: AppCompatImageView = itemView.findViewById(R.id.at_icon)

    override fun onBind(bodModel: BetOfDayViewModel) {
        homeTeamText.text = bodModel.homeTeamName
        awayTeamText.text = bodModel.awayTeamName
        // With no live data the method returns here, so the icons and score texts keep whatever an
        // earlier bind left in them.
        val liveData = bodModel.model.liveData ?: return
        liveData.evr.let {
            if (it !is BaseballEvrDto || it.act == null) {
                homeServerImageView.visibility = View.GONE
                awayServerImageView.visibility = View.GONE
            } else {
                // An unrecognised action string leaves that side's icon exactly as it was before,
                // because bindBaseballActions returns before touching it.
                bindBaseballActions(homeServerImageView, it.act.home)
                bindBaseballActions(awayServerImageView, it.act.away)
            }
        }
        // The "at" icon shows only for reversed events and is hidden otherwise.
        americanAtTextView.visibility = if (bodModel.model.isReversed) View.VISIBLE else View.GONE
        bindScore(liveData)
    }

    /**
     * A null side is shown as "0", so home null and away "3" displays "0" and "3". isSelected
     * marks both texts with the same flag, and bindScore always passes true.
     */
    private fun HomeAwayDto.populateScore(homeText: TextView, awayText: TextView, isCurrent: Boolean) {
        homeText.text = home ?: "0"
        homeText.isSelected = isCurrent

        awayText.text = away ?: "0"
        awayText.isSelected = isCurrent
    }

    private fun bindScore(liveEventDataDto: LiveEventDataDto) {
        liveEventDataDto.scores.populateScore(regularScoreHomeText, regularScoreAwayText, true)
    }

    /**
     * "batting" picks the bat drawable and "pitching" picks sport_base. Any other value returns
     * early, so the view is never shown or hidden for it.
     */
    private fun bindBaseballActions(view: AppCompatImageView, action: String) {
        @DrawableRes
        val id = when (action) {
            "batting" -> R.drawable.ic_baseball_bat
            "pitching" -> R.drawable.sport_base
            else -> return
        }
        view.setImageResourceChecked(id)
        view.show()
    }

    // Sets the image through FullStory so the change is recorded
    private fun AppCompatImageView.setImageResourceChecked(@DrawableRes id: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, id)
        } else {
            setImageResource(id)
        }
    }

}
