/*
 * Lists mission history with a header row at position 0 and one row per MissionHistoryModel after
 * it, so adapter position p shows list index p - 1. Item rows alternate background, show the name,
 * opt-in date and time, and a status badge set by handleStatus. Tapping a row passes its model to
 * itemClicked.
 */
package gr.valdelor.sportsbook.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.missions.MissionHistoryModel

class MissionHistoryRecyclerAdapter(
        private val missionHistoryList: List<MissionHistoryModel>,
        private val itemClicked: (MissionHistoryModel) -> Unit,
        private val dateFormatHelper: DateFormatHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    var HEADER = 0
        private set
    val ITEM = 1

    /**
     * Only item rows get a click listener; the header has none.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == HEADER) {
            return MissionHistoryHeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mission_history_header, parent, false))
        }
        return MissionHistoryItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.mission_history_item, parent, false)).also { holder ->
            holder.itemView.setOnClickListener {
                // The header shifts indices by one, so a tap at adapter position 3 opens list
                // index 2.
                itemClicked(missionHistoryList[holder.adapterPosition - 1])
            }
        }
    }

    /**
     * The extra slot is the header, so an empty list still shows one row.
     */
    override fun getItemCount() = missionHistoryList.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bg = holder.itemView.findViewById<LinearLayout>(R.id.mission_history_item_bg)
        // Header rows are not bound; everything below runs only for items.
        if (getItemViewType(position) == ITEM) {
            // Position 1 is the first item, so it is transparent, position 2 gets g800, and so on.
            if (position % 2 == 0) {
                bg.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.g800))
            } else {
                bg.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.transparent))
            }

            // The header offset again: position p reads list index p - 1.
            holder.itemView.findViewById<TextView>(R.id.history_item_name).text = missionHistoryList[position - 1].name
            handleStatus(holder.itemView, position)

            holder.itemView.findViewById<LinearLayout>(R.id.history_item_status_background).backgroundTintMode
            // Date and time come from the same opt-in value, formatted separately as a short date
            // without year and a short time.
            holder.itemView.findViewById<TextView>(R.id.history_item_date).text = dateFormatHelper.getShortDateNoYear(missionHistoryList[position - 1].optinDate.time, false)
            holder.itemView.findViewById<TextView>(R.id.history_item_time).text = dateFormatHelper.getShortTime(missionHistoryList[position - 1].optinDate.time)
        }
    }

    /**
     * Sets the badge background tint, text colour, icon and label from the row's status. Statuses
     * outside the five checked here leave the three views as they were.
     */
    private fun handleStatus(itemView: View, position: Int) {
        val statusBackground = itemView.findViewById<LinearLayout>(R.id.history_item_status_background)
        val statusText = itemView.findViewById<TextView>(R.id.history_item_status_tv)
        val statusIcon = itemView.findViewById<ImageView>(R.id.history_item_status_icon)

        val status = missionHistoryList[position - 1].status
        // Both completion statuses share the green checkmark badge.
        if (status == MissionHistoryModel.COMPLETED || status == MissionHistoryModel.PLACEMENT_COMPLETED) {
            statusBackground.backgroundTintList = ColorStateList.valueOf(itemView.context.resources.getColor(R.color.missions_greena18))
            statusText.setTextColor(itemView.context.resources.getColor(R.color.missions_green))
            statusIcon.setImageDrawable(H.getDrawable(R.drawable.ic_checkmark_green))
            statusText.text = itemView.context.getString(R.string.missions_home_page___completed)
        } else if (status == MissionHistoryModel.FAILED || status == MissionHistoryModel.FAILED_SETTLEMENT_CONDITIONS) {
            statusBackground.backgroundTintList = ColorStateList.valueOf(itemView.context.resources.getColor(R.color.dangera18))
            statusText.setTextColor(itemView.context.resources.getColor(R.color.danger))
            statusIcon.setImageDrawable(H.getDrawable(R.drawable.ic_missions_delete))
            statusText.text = itemView.context.getString(R.string.missions_home_page___aborted)
        } else if (status == MissionHistoryModel.FAILED_CASHOUT) {
            statusBackground.backgroundTintList = ColorStateList.valueOf(itemView.context.resources.getColor(R.color.dangera18))
            statusText.setTextColor(itemView.context.resources.getColor(R.color.danger))
            statusIcon.setImageDrawable(H.getDrawable(R.drawable.ic_missions_delete))
            statusText.text = itemView.context.getString(R.string.missions_home_page___aborted_cashout)
        }
    }

    /**
     * Only position 0 is the header; every later position is an item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else ITEM
    }
}
