/*
 * Binds one leg row of a mission bet: sport icon, title, description, participants, odd, score and
 * status icon. Whether the leg can be expanded decides if the chevron and divider show and which
 * colour the title and odd use. The bet status decides the live indicator, the score view and the
 * status icon. The chevron rotation constants are shared with the header row so both turn the same
 * way.
 */
package gr.valdelor.sportsbook.viewholders.missions.details

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SbMissionBetLegBinding
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.missions.ui.BetStatus
import gr.valdelor.sportsbook.models.missions.ui.ExpandableBetModel
import gr.valdelor.sportsbook.viewholders.missions.details.BetHeaderViewHolder.Companion.HALF_ROTATION_IN_DEGREES
import gr.valdelor.sportsbook.viewholders.missions.details.BetHeaderViewHolder.Companion.NO_ROTATION_IN_DEGREES

class BetLegViewHolder(private val binding: SbMissionBetLegBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: ExpandableBetModel.LegModel, onChevronClicked: () -> Unit) {
        with(binding) {
            legChevron.isVisible = model.canBeExpanded
            pipeDivider.isVisible = model.canBeExpanded
            legChevron.rotation = if (model.isExpanded) HALF_ROTATION_IN_DEGREES else NO_ROTATION_IN_DEGREES
            legChevron.setSafeOnClickListener { onChevronClicked() }

            // The sport id is mapped to a light drawable resource by the shared SportsHelper
            // instance.
            legSportIcon.setImageResourceSafely(SportsHelper.getInstance().sportDrawableLight(model.sportId))
            legTitle.text = model.title
            legDescription.isVisible = model.description.isNotEmpty()
            legDescription.text = model.description
            legOdd.text = model.odd

            // Expandable legs use the moonBaseLight colour and all others use white. Both branches
            // set the colour so a recycled row does not keep the old one.
            if (model.canBeExpanded) {
                legTitle.setTextColor(H.getColor(R.color.moonBaseLight))
                legOdd.setTextColor(H.getColor(R.color.moonBaseLight))
            } else {
                legTitle.setTextColor(H.getColor(R.color.white))
                legOdd.setTextColor(H.getColor(R.color.white))
            }

            legParticipants.isVisible = model.participants.isNotEmpty()
            legParticipants.text = model.participants

            legScoreView.score = model.score
            handleStatus(model.status, model.score.isNotEmpty())
        }
    }

    private fun handleStatus(status: BetStatus, scoreNotEmpty: Boolean) {
        with(binding) {
            legLiveIndicator.isVisible = status.liveIndicatorVisible
            // The score view needs both a status that allows it and a non-empty score, so a live
            // leg with score "" stays hidden.
            legScoreView.isVisible = status.scoreViewVisible && scoreNotEmpty
            // A status with no icon resource hides the icon view instead of leaving the previous
            // row's icon in place.
            status.statusIconResId?.let { statusIconResId ->
                legStatusIcon.show()
                legStatusIcon.setImageResourceSafely(statusIconResId)
            } ?: run {
                legStatusIcon.hide()
            }
        }
    }

    // Sets the image through FullStory so the change is recorded
    private fun AppCompatImageView.setImageResourceSafely(resId: Int) {
        if (this is ImageView) {
            FS.Resources_setImageResource(this, resId)
            return
        }
        setImageResource(resId)
    }
}
