/*
 * A bare view holder that uses the rootView of a MissionItemViewInterface as its item view and has
 * no binding code of its own.
 */
package gr.valdelor.sportsbook.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.views.MissionItemViewInterface

@StabilityInferred(parameters = 0)
class MissionsViewHolder(itemView: MissionItemViewInterface) :
    RecyclerView.ViewHolder(itemView.rootView)
