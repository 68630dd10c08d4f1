package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.SbMissionsParticipatingEventBinding
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent

/**
 * One participating event of a mission: its date, one or two contestants and an icon. The icon is
 * set apart from bind, from a url or a drawable.
 */
class OfferParticipatingEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Inflates with this view as the parent, so the layout's children sit directly inside it.
     */
    private val binding: SbMissionsParticipatingEventBinding =
        SbMissionsParticipatingEventBinding.inflate(
            LayoutInflater.from(context), this
        )

    fun bind(event: ParticipatingEvent, onEventClicked: (String) -> Unit) {
        binding.eventDate.text = event.date
        binding.eventFirstContestantName.text = event.contestants.getOrNull(0)?.name.orEmpty()
        // The second contestant and its dividers show only for events with more than one.
        val secondContestant = event.contestants.getOrNull(1)
        binding.eventSecondContestantName.text = secondContestant?.name.orEmpty()
        binding.groupEventMultipleParticipants.isVisible = secondContestant != null

        // Only an event with a redirect url shows the chevron and takes clicks.
        val hasRedirect = event.redirectUrl.isNotEmpty()
        binding.eventChevron.isVisible = hasRedirect
        if (hasRedirect) {
            setOnClickListener { onEventClicked(event.redirectUrl) }
        } else {
            setOnClickListener(null)
            isClickable = false
        }
    }

    fun bindIconFromUrl(url: String, imageUtils: ImageUtilsIf) {
        imageUtils.loadImage(context, url, binding.sportIcon)
    }

    fun bindIconFromRes(@DrawableRes drawableId: Int) {
        binding.sportIcon.setImageResource(drawableId)
    }
}
