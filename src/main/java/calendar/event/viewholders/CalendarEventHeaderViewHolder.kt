/*
 * Binds the header row of a calendar event: it shows the title, duration, subtitle and icon, and
 * wires the opt-in control and the how-to-play button to callbacks supplied by the caller.
 */
package calendar.event.viewholders

import androidx.recyclerview.widget.RecyclerView
import calendar.common.models.CalendarOptInStatus
import calendar.common.viewExtensions.handleOptInStatus
import calendar.common.viewExtensions.setup
import calendar.event.models.CalendarHeader
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarEventHeaderBinding

class CalendarEventHeaderViewHolder(
    private val binding: CalendarEventHeaderBinding,
    private val imageUtils: ImageUtilsIf,
    private val optIn: () -> Unit,
    private val howToPlay: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(
        headerModel: CalendarHeader?,
        optInStatus: CalendarOptInStatus?
    ) {
        // Both the header and the opt-in status are needed, so the row is hidden instead of
        // showing stale data from a recycled item. The show() call below undoes the hide on the
        // next complete bind.
        if (headerModel == null || optInStatus == null) {
            binding.root.hide()
            return
        }

        binding.root.show()
        binding.eventDurationLabel.text = headerModel.durationLabel
        binding.eventName.text = headerModel.title
        binding.eventDescription.text = headerModel.subtitle

        imageUtils.loadImage(itemView.context, headerModel.iconImage, binding.calendarEventImageView)

        binding.statusAndOptInBtnView.apply {
            setup { optIn() }
            handleOptInStatus(optInStatus)
        }

        binding.howToPlayButton.setSafeOnClickListener {
            howToPlay()
        }
    }
}
