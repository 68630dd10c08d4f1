/*
 * Empty holder for the mission history header row.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MissionHistoryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
