/*
 * View holder with no bound content; it only wraps its view.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
