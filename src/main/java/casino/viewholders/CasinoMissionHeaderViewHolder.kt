/*
 * Binds a casino mission header row: the main image loads with a cross-fade, then the title,
 * subtitle and open/close text are filled in. The progress section is shown or hidden by the
 * model's opt-in status. When it is shown, the progress data is converted and passed to a handler
 * that holds the progress layout.
 */
package casino.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.CasinoMissionItem
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.ItemCasinoMissionHeaderBinding
import gr.valdelor.sportsbook.helpers.MissionsProgressBarUiHandler
import gr.valdelor.sportsbook.models.casinoMissions.toProgressBarModel

class CasinoMissionHeaderViewHolder(
    private val binding: ItemCasinoMissionHeaderBinding,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per view holder around the progress layout and reused on every rebind; each bind
     * only passes it new data.
     */
    private var progressBarUiHandler: MissionsProgressBarUiHandler = MissionsProgressBarUiHandler(binding.missionItemCurrentProgressLayout)

    fun bind(model: CasinoMissionItem.CasinoMissionHeaderItem){
        imageUtils.loadImage(
            binding.root.context, binding.ivMainImage, ImageUtilsInput.Builder(
                model.imgUrl
            ).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
        )
        binding.apply {
            tvTitle.text = model.title
            tvSubtitle.text = model.subtitle
            // Visibility is set again on every bind because holders are recycled, so an empty
            // subtitle must hide a view that an earlier item showed.
            tvSubtitle.isVisible = model.subtitle.isNotEmpty()
            tvDateText.text = model.openClosesText

            // Progress is shown only for opt-in statuses 1, 2 and 3
            when(model.progressBarModel.optinStatus) {
                1, 2, 3 -> {
                    binding.missionItemCurrentProgressLayout.show()
                    progressBarUiHandler.handleProgress(model.progressBarModel.toProgressBarModel())
                }
                else -> {
                    // Hiding is needed so a recycled holder that showed progress for an earlier
                    // item does not keep it; the handler is not called in this branch.
                    binding.missionItemCurrentProgressLayout.hide()
                }
            }
        }
    }
}
