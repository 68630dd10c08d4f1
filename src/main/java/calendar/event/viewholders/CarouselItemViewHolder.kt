/*
 * Binds one stage of a calendar event carousel: a key-reward badge, a numbered label, the stage
 * card and the timeline segments that link it to its neighbours. The stage card is created once
 * per holder. Its click callback reports the holder's adapter position.
 */
package calendar.event.viewholders

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.event.views.CarouselItemView
import calendar.event.views.CarouselKeyRewardView
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarEventCarouselItemLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarNonEligibleDialogLayoutBinding

class CarouselItemViewHolder(
    private val binding: CalendarEventCarouselItemLayoutBinding,
    dialogBinding: CalendarNonEligibleDialogLayoutBinding,
    imageUtils: ImageUtilsIf,
    sbCasinoUserHelper: SbCasinoUserHelper,
    rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val openStage: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val keyReward = CarouselKeyRewardView(binding.keyRewardContainer.root, imageUtils)

    private val carouselItem = CarouselItemView(
        binding.stageItemView.root, dialogBinding, imageUtils, rewardsAndCommsHelper, sbCasinoUserHelper
    ) {
        // bindingAdapterPosition is read when the card fires, not when the holder is built, so it
        // follows item moves. It is RecyclerView.NO_POSITION if the holder is no longer bound.
        openStage(bindingAdapterPosition)
    }

    @SuppressLint("SetTextI18n")
    fun bindData(
        model: CalendarStageOverviewUiModel,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        setupKeyRewardIconView(model, isFirst, isLast)
        binding.stageNumberedLabel.text = model.stageNumberedLabel

        carouselItem.bind(model)
    }

    private fun setupKeyRewardIconView(
        model: CalendarStageOverviewUiModel,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        keyReward.bind(model.stageStatus.rewardKeyContainer, model.stageKeyImage)

        // The first stage has no left connector and the last stage has no right one. A carousel
        // with a single stage hides both.
        if (isFirst) binding.timelineLeft.hide() else binding.timelineLeft.show()
        if (isLast) binding.timelineRight.hide() else binding.timelineRight.show()
    }
}
