/*
 * Lists missions in a RecyclerView, followed by a legal footer and, in some states, an
 * empty-missions placeholder. refreshMissions replaces the list and the emptyUpcoming flag, and
 * getItemViewType and getItemCount use both to map each position to a mission row, the placeholder
 * or the footer. Each mission row's type comes from its data: a non-null progress gives
 * in-progress, an empty rewards list gives upcoming, and anything else gives live. Live and
 * in-progress holders pass "more" taps to the listener, using the mission at the holder's current
 * adapter position.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.image_processing.ImageUtilsIf
import common.models.FooterDto
import common.operation.footer.FetchFooterDataOperation
import common.viewholders.FooterLegalViewHolder

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.missions.MissionModel
import gr.valdelor.sportsbook.views.MissionItemViewInterface

class MissionFragmentRecyclerAdapter(
    private val imageUtils: ImageUtilsIf,
    private val fetchFooterDataOperation: FetchFooterDataOperation,
    private val viewFactory: ViewFactory,
    private val listener: MissionFragmentActionListener,
    private val dateFormatHelper: DateFormatHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder, so
     * each one must stay distinct.
     */
    private var LIVE = 0
    private val INPROGRESS = 1
    private val UPCOMING = 2
    private val FOOTER = 3
    private val EMPTY_VIEW = 4

    /**
     * When true, the placeholder is placed after the missions and no mission row is typed as
     * upcoming.
     */
    private var emptyUpcoming = false
    private var missions: MutableList<MissionModel> = ArrayList()
    private var eeepData: FooterDto? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        LIVE -> {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.live_mission_recycler_item, parent, false)
            val missionItemView = viewFactory.getMissionItemView(parent)
            val vh = LiveMissionViewHolder(view, missionItemView)
            // The listener ignores the model it is given and looks up the mission at the holder's
            // current adapter position, so the callback still matches the row after the holder is
            // rebound.
            vh.missionView.registerCommonListener(object : MissionItemViewInterface.MissionItemViewListener {

                override fun onMoreClicked(missionModel: MissionModel?) {
                    listener.onMoreClicked(missions[vh.adapterPosition])
                }

            })
            vh
        }
        UPCOMING -> {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.upcoming_mission_recycler_item, parent, false)
            val missionItemView = viewFactory.getMissionItemView(parent)
            // Upcoming rows register no "more" listener.
            UpcomingMissionViewHolder(view, missionItemView)
        }
        INPROGRESS -> {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.in_progress_mission_recycler_item, parent, false)
            val missionItemView = viewFactory.getMissionItemView(parent)
            val vh = InProgressMissionViewHolder(view, missionItemView)

            vh.missionView.registerCommonListener(object : MissionItemViewInterface.MissionItemViewListener {

                override fun onMoreClicked(missionModel: MissionModel?) {
                    listener.onMoreClicked(missions[vh.adapterPosition])
                }

            })
            vh
        }
        EMPTY_VIEW -> {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.empty_missions_layout, parent, false)
            EmptyMissionViewHolder(view)
        }
        else -> {
            val newView = viewFactory.getLegalView(parent, imageUtils)
            FooterLegalViewHolder(newView, eeepData, fetchFooterDataOperation, null)
        }
    }

    /**
     * Trace: with no missions, position 0 is EMPTY_VIEW and 1 is FOOTER. With 3 missions and
     * emptyUpcoming set, positions 0–2 are INPROGRESS or LIVE, 3 is EMPTY_VIEW and 4 is FOOTER.
     * With 3 missions otherwise, positions 0–2 may also be UPCOMING, and 3 is FOOTER.
     */
    override fun getItemViewType(position: Int): Int = if (missions.isEmpty()) if (position == 0) EMPTY_VIEW else FOOTER else if (emptyUpcoming) if (position == missions.size) EMPTY_VIEW else if (position == missions.size + 1) FOOTER else if (missions[position].progress != null) INPROGRESS else LIVE else if (position == missions.size) FOOTER else if (missions[position].progress != null) INPROGRESS else if (missions[position].rewards.isEmpty()) UPCOMING else LIVE

    /**
     * The count must match the positions that getItemViewType handles: the missions plus the
     * footer, plus one more for the placeholder when emptyUpcoming is set, or 2 rows (placeholder
     * and footer) when there are no missions.
     */
    override fun getItemCount(): Int = if (missions.isNotEmpty()) {
        if (emptyUpcoming) 2 + missions.size else missions.size + 1
    } else {
        2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The dispatch is by holder class. Any holder that matches no earlier branch is cast to
        // the footer holder.
        when {
            getItemViewType(position) == LIVE && holder is LiveMissionViewHolder -> {
                bindLiveMissions(holder, position)
            }
            holder is UpcomingMissionViewHolder -> {
                bindUpcomingMissions(holder, position)
            }
            holder is InProgressMissionViewHolder -> {
                bindInProgressMissions(holder, position)
            }
            holder is EmptyMissionViewHolder -> {
                bindEmptyMissionsView(holder)
            }
            else -> (holder as FooterLegalViewHolder).bindLegalViewAndData()
        }
    }

    private fun bindInProgressMissions(holder: InProgressMissionViewHolder, position: Int) {
        holder.missionView.loadData(missions[position], false)
        // The section header is shown only on the row marked firstOfKind, so a run of in-progress
        // missions gets one heading.
        if (missions[position].firstOfKind) {
            holder.inProgressMissionsHeader.visibility = View.VISIBLE
        } else {
            holder.inProgressMissionsHeader.visibility = View.GONE
        }
    }

    private fun bindUpcomingMissions(holder: UpcomingMissionViewHolder, position: Int) {

        holder.missionView.loadData(missions[position], false)

        val dateTV: TextView = holder.itemView.findViewById(R.id.date_tv)
        // The date and time labels both come from the mission's startingDate.
        dateTV.text = dateFormatHelper.getShortDateNoYear(missions[position].startingDate.time, false)

        val timeTV: TextView = holder.itemView.findViewById(R.id.time_tv)
        timeTV.text = dateFormatHelper.getShortTime(missions[position].startingDate.time)

        if (missions[position].firstOfKind) {
            holder.upcomingMissionsHeader.visibility = View.VISIBLE
        } else {
            holder.upcomingMissionsHeader.visibility = View.GONE
        }
        // The vertical side line connects this upcoming row to the next one, so it is hidden on
        // the row marked lastOfKind.
        if (missions[position].lastOfKind) {
            holder.itemView.findViewById<View>(R.id.upcoming_missions_vertical_side_line).visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.upcoming_missions_vertical_side_line).visibility = View.VISIBLE
        }

    }

    private fun bindLiveMissions(holder: LiveMissionViewHolder, position: Int) {
        holder.missionView.loadData(missions[position], false)
        if (missions[position].firstOfKind) {
            holder.liveMissionsHeader.visibility = View.VISIBLE
        } else {
            holder.liveMissionsHeader.visibility = View.GONE
        }
    }

    private fun bindEmptyMissionsView(holder: EmptyMissionViewHolder) {
        // The placeholder is visible when there are no missions or emptyUpcoming is set, and
        // hidden otherwise. The visibility is set on itemView's rootView.
        if (missions.isNotEmpty() && !emptyUpcoming) holder.itemView.rootView.visibility = View.GONE else holder.itemView.rootView.visibility = View.VISIBLE
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list. A null
     * items list gives the empty state: placeholder plus footer. After a full data-set change
     * notification, refreshFinished is called synchronously.
     */
    fun refreshMissions(items: List<MissionModel>?, emptyUpcoming: Boolean, refreshFinished: () -> Unit) {
        missions.clear()
        this.emptyUpcoming = emptyUpcoming
        items?.let { missionsList ->
            for (item in missionsList) {
                missions.add(item)
            }

        }
        notifyDataSetChanged()
        refreshFinished()
    }

    /**
     * Receives the mission behind a "more" tap on a live or in-progress row.
     */
    interface MissionFragmentActionListener {
        fun onMoreClicked(missionModel: MissionModel?)
    }
}
