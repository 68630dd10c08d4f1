/*
 * Shows a next or previous stage button and calls loadNewStage with the target stage id when it is
 * tapped. The click listener is attached once, at construction, and reads stageToNavigateId, which
 * each bind() overwrites. As a result, the single listener always follows the last bound model.
 */
package calendar.stage.viewholders

import androidx.recyclerview.widget.RecyclerView
import calendar.stage.models.CalendarTimelineNavigation
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.databinding.CalendarTimelineNavigationButtonLayoutBinding

sealed class TimelineNavigationButtonViewHolder(
    private val binding: CalendarTimelineNavigationButtonLayoutBinding,
    private val loadNewStage: (stageId: String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var stageToNavigateId: String = ""

    init {
        binding.root.setOnClickListener {
            if (stageToNavigateId.isNotEmptyOrBlank())
                loadNewStage(stageToNavigateId)
        }
    }

    /**
     * A null model hides the whole button. Text and arrow rotation change only for a non-null
     * model, so a hidden holder keeps its earlier values.
     */
    fun bind(navigationButtonModel: CalendarTimelineNavigation?) {
        stageToNavigateId = navigationButtonModel?.stageToNavigateId.toString()
        binding.run {
            if (navigationButtonModel == null)
                root.hide()
            else {
                root.show()
                buttonText.text = navigationButtonModel.buttonText
                arrowIcon.rotation = navigationButtonModel.arrowRotation
            }
        }
    }

    /**
     * NextButton and PreviousButton add no behaviour of their own; they only give the two buttons
     * separate holder types, and the arrow direction comes from the model's arrowRotation.
     */
    class NextButton(
        binding: CalendarTimelineNavigationButtonLayoutBinding,
        loadNewStage: (stageId: String) -> Unit
    ) : TimelineNavigationButtonViewHolder(binding, loadNewStage)

    class PreviousButton(
        binding: CalendarTimelineNavigationButtonLayoutBinding,
        loadNewStage: (stageId: String) -> Unit
    ) : TimelineNavigationButtonViewHolder(binding, loadNewStage)
}
