/*
 * Supplies one carousel page per calendar stage, each built by a CarouselItemViewHolder with its
 * own non-eligible dialog binding. showStages replaces the whole list and refreshes every page. It
 * then reports the index of the first ACTIVE stage through scrollToActiveStage, or -1 when no
 * stage is active. onBindViewHolder passes each page flags that mark the first and last positions.
 */
package calendar.event.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import calendar.common.enums.TimeState
import calendar.event.models.CalendarCarouselStage
import calendar.event.viewholders.CarouselItemViewHolder

import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.CalendarEventCarouselItemLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarNonEligibleDialogLayoutBinding

class CarouselViewPagerAdapter(
    private val imageUtils: ImageUtilsIf,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val scrollToActiveStage: (position: Int) -> Unit,
    private val openStage: (position: Int) -> Unit
) : RecyclerView.Adapter<CarouselItemViewHolder>() {

    private var carouselStages: MutableList<CalendarCarouselStage> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val binding =
            CalendarEventCarouselItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Each page inflates its own dialog binding, unattached to the parent.
        val dialogBinding = CalendarNonEligibleDialogLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarouselItemViewHolder(
            binding,
            dialogBinding,
            imageUtils,
            sbCasinoUserHelper,
            rewardsAndCommsHelper,
            openStage
        )
    }

    /**
     * With 3 stages, position 0 gets first=true and last=false, position 1 gets both false, and
     * position 2 gets first=false and last=true. A single stage gets both true.
     */
    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        holder.bindData(
            carouselStages[position].carouselStageUiModel, position == 0,
            position == carouselStages.size - 1
        )
    }

    override fun getItemCount(): Int {
        return carouselStages.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showStages(newCarouselStageList: List<CalendarCarouselStage>) {
        carouselStages.run {
            clear()
            addAll(newCarouselStageList)
        }
        // The adapter is notified before the scroll callback, so the caller is asked to scroll
        // only after the new count has been reported.
        notifyDataSetChanged()
        checkForScrollingToActiveStage()
    }

    /**
     * A linear scan where the first ACTIVE stage wins: stages [other, ACTIVE, ACTIVE] give 1, and
     * an empty list gives -1. The callback runs every time, even with -1, so the receiver must
     * handle that value.
     */
    private fun checkForScrollingToActiveStage() {
        var activeStagePos = INVALID_POSITION
        for ((pos, stage) in carouselStages.withIndex()) {
            if (stage.timeState == TimeState.ACTIVE) {
                activeStagePos = pos
                break
            }
        }
        scrollToActiveStage.invoke(activeStagePos)
    }

    private companion object {
        const val INVALID_POSITION: Int = -1
    }
}
