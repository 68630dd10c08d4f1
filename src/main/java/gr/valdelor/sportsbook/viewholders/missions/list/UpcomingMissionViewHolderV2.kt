/*
 * Shows an upcoming mission as a timeline entry with a rounded background, start date and time,
 * and an offer card that has a countdown. bind stores the model's startsInMs, and each
 * TimeAwareViewHolder onChanged call subtracts the incoming timestamp from it and passes the
 * result to the card's timer. The subtraction gives a meaningful remaining time only if startsInMs
 * and the incoming value use the same clock and unit.
 */
package gr.valdelor.sportsbook.viewholders.missions.list

import androidx.annotation.DimenRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import common.helpers.DateFormatHelper
import common.helpers.H
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ItemMissionsUpcomingBinding
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import gr.valdelor.sportsbook.ui.extensions.missions.setBackgroundRounded

import loyalty.common.TimeAwareViewHolder

class UpcomingMissionViewHolderV2(
    private val binding: ItemMissionsUpcomingBinding,
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: DateFormatHelper
) : RecyclerView.ViewHolder(binding.root), TimeAwareViewHolder {
    /**
     * Set only by bind and stays 0 until the first bind, so an earlier onChanged call would pass a
     * negative value.
     */
    private var startsIn : Long = 0

    override fun onChanged(value: Long?) {
        // Null values are ignored, so the timer keeps whatever it last showed.
        value ?: return
        binding.offerCardView.setUpTimer(getRemainingTime(value))
    }

    /**
     * For example, startsIn 10_000 and currentTimestamp 4_000 give 6_000. Once the current time
     * passes startsIn, the result goes negative and is passed on unchanged.
     */
    private fun getRemainingTime(currentTimestamp: Long) = startsIn - currentTimestamp

    fun bind(model: MissionListItem.UpcomingMissionModel){
        with(binding) {
            handleBackground(model.bgRadiusBottom)
            handlePaddings(model.paddingBottom)

            verticalLine.isVisible = !model.lastOfKind
            date.setText(dateFormatHelper.getShortDateNoYear(model.startDate.time, false))
            time.setText(dateFormatHelper.getShortTime(model.startDate.time))
            offerCardView.bind(model.offerCardModel, imageUtils)
            // bind itself does not update the timer; the stored value is first used on the next
            // onChanged call.
            startsIn = model.startsInMs
        }
    }

    private fun handleBackground(@DimenRes radiusBottom: Int) {
        binding.root.setBackgroundRounded(
            H.getColor(R.color.blacka50),
            H.getDimension(R.dimen.no_radius),
            H.getDimension(radiusBottom)
        )
    }

    /**
     * Only the bottom padding changes; the other sides keep their current values.
     */
    private fun handlePaddings( @DimenRes paddingBottom: Int) {
        binding.root.setPadding(
            binding.root.paddingLeft,
            binding.root.paddingTop,
            binding.root.paddingRight,
            H.getInt(paddingBottom)
        )
    }
}
