/*
 * Shows ParticipatingEvent items as OfferParticipatingEventView rows, with ListAdapter diffing
 * list updates. Row widths come from a width measured once from a laid-out row. While no width is
 * stored, a bind waits for a global layout, records that view's width, and then sizes the row.
 * Once a width is stored, binds apply it directly: full width when isFullWidth is true, otherwise
 * 70% of it. onEventClicked is passed to every view holder.
 */
package gr.valdelor.sportsbook.adapters.missions

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import common.helpers.FlagManager
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.viewholders.missions.details.ParticipatingEventViewHolder
import gr.valdelor.sportsbook.views.OfferParticipatingEventView

class SbMissionParticipatingEventsAdapter(
    private val imageUtils: ImageUtilsIf,
    private val flagManager: FlagManager,
    private val onEventClicked: (String) -> Unit,
) :
    ListAdapter<ParticipatingEvent, ParticipatingEventViewHolder>(ParticipatingEventDiffCallback) {

    /**
     * Rows are matched by contestants alone, so two events with equal contestants count as the
     * same row. Full equality then decides whether that row is rebound.
     */
    object ParticipatingEventDiffCallback : DiffUtil.ItemCallback<ParticipatingEvent>() {

        override fun areItemsTheSame(
            oldItem: ParticipatingEvent,
            newItem: ParticipatingEvent
        ): Boolean =
            oldItem.contestants == newItem.contestants

        override fun areContentsTheSame(
            oldItem: ParticipatingEvent,
            newItem: ParticipatingEvent
        ): Boolean =
            oldItem == newItem
    }

    /**
     * Null until the first layout callback fires. Every bind made before then registers its own
     * listener, and each listener overwrites this with its view's width, so the last one to run
     * wins.
     */
    private var adapterItemInitialWidth: Int? = null

    override fun onCurrentListChanged(
        previousList: MutableList<ParticipatingEvent>,
        currentList: MutableList<ParticipatingEvent>
    ) {
        super.onCurrentListChanged(previousList, currentList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipatingEventViewHolder {
        val view = OfferParticipatingEventView(parent.context)
        return ParticipatingEventViewHolder(view, imageUtils, flagManager, onEventClicked)
    }

    override fun onBindViewHolder(holder: ParticipatingEventViewHolder, position: Int) {
        val item = getItem(position)

        if (adapterItemInitialWidth == null) {
            adjustViewInitialWidth(holder.view, item)
        } else {
            adjustViewWidth(holder.view, item)
        }

        holder.bind(item)
    }

    private fun adjustViewInitialWidth(view: View, item: ParticipatingEvent) {
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Unregisters first, so each registration measures and resizes only once.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Read after layout and before any resizing here, so this is the row's natural
                // width.
                adapterItemInitialWidth = view.width
                adjustViewWidth(view, item)
            }
        })
    }

    private fun adjustViewWidth(view: View, item: ParticipatingEvent) {
        if (item.isFullWidth) {
            resetViewWidth(view)
        } else {
            resizeViewWidth(view)
        }
    }

    private fun resizeViewWidth(view: View) {
        // An initial width of 1000 px becomes 700 px. If no width is stored yet, the width is left
        // alone but a layout is still requested.
        adapterItemInitialWidth?.let { width ->
            view.layoutParams.width = (width * ADJUSTED_WIDTH_FACTOR).toInt()
        }
        view.requestLayout()
    }

    /**
     * Restores the full measured width on a recycled view that an earlier item had shrunk.
     */
    private fun resetViewWidth(view: View) {
        adapterItemInitialWidth?.let { width ->
            view.layoutParams.width = width
        }
        view.requestLayout()
    }

    companion object {
        private const val ADJUSTED_WIDTH_FACTOR = 0.7f
    }
}
