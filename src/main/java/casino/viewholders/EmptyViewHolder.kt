/*
 * Holds a row view with no binding logic or state of its own.
 */
package casino.viewholders

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
