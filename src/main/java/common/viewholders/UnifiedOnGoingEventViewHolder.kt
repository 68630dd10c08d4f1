/*
 * Wraps a UctHomepageOnGoingEventView in a RecyclerView row and updates its countdown from
 * observed current-time values. bindData stores the event and fills the view. Each later time tick
 * then shows either the time remaining or the finished state. Ticks that arrive before any bind do
 * nothing, because no event is stored yet.
 */
package common.viewholders

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.UctEvent
import casino.views.UctHomepageOnGoingEventView
import common.image_processing.ImageUtilsIf

class UnifiedOnGoingEventViewHolder(
    view: View,
    imageUtils: ImageUtilsIf,
    clickListener: UctHomepageOnGoingEventView.CommonListener,
    joinEventListener: UctHomepageOnGoingEventView.LiveEventListener?,
    isForCasinoLobby: Boolean = false
): RecyclerView.ViewHolder(view), Observer<Long>{

    /**
     * The anonymous listeners forward to the constructor's listeners, so a null join listener
     * makes join clicks do nothing.
     */
    private val onGoingEventView = UctHomepageOnGoingEventView(view,
        imageUtils,
        isForCasinoLobby,
        object : UctHomepageOnGoingEventView.CommonListener{
            override fun onEventClicked(eventId: String) {
               clickListener.onEventClicked(eventId)
            }
        },
        object : UctHomepageOnGoingEventView.LiveEventListener{
            override fun onJoinButtonClicked(eventId: String) {
                joinEventListener?.onJoinButtonClicked(eventId)
            }
        })

    private var event: UctEvent? = null

    fun bindData(event: UctEvent) {
        this.event = event
        onGoingEventView.setData(event)
    }

    override fun onChanged(currentTimeInMillis: Long) {
        currentTimeInMillis ?: return
        event?.let { event ->
            val isOngoing = event.startTimeMillis <= currentTimeInMillis && event.endTimeMillis > currentTimeInMillis
            if (isOngoing) {
                onGoingEventView.setTimeTillTournamentEnd(event.endTimeMillis - currentTimeInMillis, false)
            } else {
                onGoingEventView.setTimeToTournamentHasFinished(false)
            }
        }
    }
}
