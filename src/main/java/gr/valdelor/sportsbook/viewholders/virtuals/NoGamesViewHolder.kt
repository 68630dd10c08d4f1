/*
 * Holds the empty-list row, and it binds no data and handles no clicks.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NoGamesViewHolder(view: View) : RecyclerView.ViewHolder(view)
