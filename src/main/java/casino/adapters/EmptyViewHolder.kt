package casino.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder for an empty view
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
