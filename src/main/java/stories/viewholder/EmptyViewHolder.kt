/*
 * A RecyclerView holder that wraps a view and binds no data.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView)
