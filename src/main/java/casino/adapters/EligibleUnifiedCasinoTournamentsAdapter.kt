/*
 * Lists eligible tournament events and pushes a shared clock tick to the rows on screen. setData
 * replaces every item and refreshes the whole list. onClockTick writes the current time into a
 * LiveData. Each holder observes that LiveData from attach until detach, so only attached rows
 * receive ticks.
 */
package casino.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import casino.viewModels.UctEvent
import casino.views.WidgetHomePageView
import common.image_processing.ImageUtilsIf
import common.viewholders.EligibleTournamentViewHolder
import gr.valdelor.sportsbook.R

class EligibleUnifiedCasinoTournamentsAdapter(
    private val imageUtils: ImageUtilsIf,
    private val listener: WidgetHomePageView.WidgetHomePageListener
) : RecyclerView.Adapter<EligibleTournamentViewHolder>() {
    private val itemList = mutableListOf<UctEvent>()
    /**
     * observeForever has no lifecycle owner. The removeObserver call on detach is the only thing
     * that stops a holder receiving ticks.
     */
    private var eventTimer = MutableLiveData<Long>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EligibleTournamentViewHolder {
        return EligibleTournamentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_uct_widget_live_event, parent, false
            ), imageUtils, listener
        )
    }

    override fun onBindViewHolder(holder: EligibleTournamentViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount() = itemList.size

    override fun onViewAttachedToWindow(holder: EligibleTournamentViewHolder) {
        super.onViewAttachedToWindow(holder)
        eventTimer.observeForever(holder)
    }

    override fun onViewDetachedFromWindow(holder: EligibleTournamentViewHolder) {
        super.onViewDetachedFromWindow(holder)
        eventTimer.removeObserver(holder)
    }

    fun onClockTick() {
        val currentTimeMillis = System.currentTimeMillis()
        // LiveData.setValue must run on the main thread, so onClockTick must be called there.
        eventTimer.value = currentTimeMillis
    }

    fun setData(events: List<UctEvent>?) {
        itemList.clear()
        // A null list clears the adapter and leaves it empty.
        itemList.addAll(events?.toMutableList() ?: mutableListOf())
        notifyDataSetChanged()
    }
}
