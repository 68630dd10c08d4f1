/*
 * Empty holder for one mission history row.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MissionHistoryItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
