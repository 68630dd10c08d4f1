/*
 * Shows a list of missions as cards, each sized to 90% of the screen width, in one of two styles
 * chosen by missionsHelper.isMissionsRevampedUiEnabled. New data arrives through
 * refreshMissionsForHub, which copies the incoming list and posts the replacement to the main
 * looper. The posted update also recomputes shouldKeepChainRowInvisible and redraws every row.
 * When a card is tapped in either style, the tap reaches listener.onMoreClicked with the mission
 * for that card.
 */
package gr.valdelor.sportsbook.adapters

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.viewholders.missions.hub.HubMissionsViewHolder
import gr.valdelor.sportsbook.views.MissionItemViewInterface
import gr.valdelor.sportsbook.views.OfferCardView

@StabilityInferred(parameters = 0)
class MissionsRecyclerAdapter(
    private val viewFactory: ViewFactory,
    private val screenWidth: Int,
    private val closable: Boolean = false,
    private val listener: MissionsRecyclerAdapter.OnMissionActionListener,
    private val missionsHelper: MissionsHelper,
    private val imageUtils: ImageUtilsIf
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only changed inside the runnable posted to the main looper, so getItemCount and
     * onBindViewHolder on the main thread never see it half replaced.
     */
    private val missions = mutableListOf<MissionModel>()
    /**
     * True when at least one loaded mission has a non-empty nextStepName. The same value goes to
     * every legacy row.
     */
    private var shouldKeepChainRowInvisible: Boolean = false

    interface OnMissionActionListener {
        fun onMoreClicked(missionModel: MissionModel?)
        fun refresh()
    }

    /**
     * viewType is ignored, so every holder is built in the style the flag selects at creation
     * time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (missionsHelper.isMissionsRevampedUiEnabled) {
            val view = OfferCardView(parent.context)
            view.setBackgroundDrawable(R.drawable.bg_rounded_16)
            view.setBackgroundTint(R.color.g700)
            HubMissionsViewHolder(view, imageUtils)
        } else {
            MissionsViewHolder(viewFactory.getMissionItemView(parent), listener, missionsHelper)
        }
    }

    override fun getItemCount() = missions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, a screenWidth of 1080 gives 972. If layoutParams is still null, the width
        // is left unchanged.
        holder.itemView.layoutParams?.width = (screenWidth * 0.9).toInt()
        if (missionsHelper.isMissionsRevampedUiEnabled) {
            // If the holder was built while the flag had the other value, the safe cast gives null
            // and this row is left unbound.
            val hubMissionsViewHolder = holder as? HubMissionsViewHolder
            hubMissionsViewHolder?.apply {
                bind(missions[position].toOfferCardModel())
                // missions[position] is read when the tap happens, so it returns whatever entry
                // sits at that index at that moment.
                view.setSafeOnClickListener {
                    listener.onMoreClicked(missions[position])
                }
            }
        } else {
            val missionsViewHolder = holder as? MissionsViewHolder
            missionsViewHolder?.apply {
                missionView.loadData(missions[position], shouldKeepChainRowInvisible, closable)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshMissionsForHub(activeMissions: List<MissionModel>) {
        // The snapshot is taken on the caller's thread, so later changes to activeMissions do not
        // reach the posted update.
        val newMissions = activeMissions.toList()
        Handler(Looper.getMainLooper()).post {
            this.missions.clear()
            this.missions.addAll(newMissions)
            // For example, missions whose nextStepName is null or "" give false. A single mission
            // with a non-empty nextStepName makes it true.
            shouldKeepChainRowInvisible = (missions.find { it?.nextStepName.isNullOrEmpty().not() } != null)
            notifyDataSetChanged()
        }
    }


    /**
     * The catch only covers exceptions thrown while posting; notifyDataSetChanged runs later,
     * outside the try.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun notifyDataSetChangedAndHandleException() {
        try {
            Handler(Looper.getMainLooper()).post {
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    @StabilityInferred(parameters = 0)
    class MissionsViewHolder(
        itemView: MissionItemViewInterface,
        listener: OnMissionActionListener,
        missionsHelper: MissionsHelper
    ) : RecyclerView.ViewHolder(itemView.rootView) {

        /**
         * The view handed in becomes missionView, with a listener that passes "more" taps straight
         * to the adapter's listener.
         */
        val missionView = itemView.apply {
            registerCommonListener(object : MissionItemViewInterface.MissionItemViewListener {
                override fun onMoreClicked(missionModel: MissionModel?) {
                    listener.onMoreClicked(missionModel)
                }
            })
        }
    }

}
