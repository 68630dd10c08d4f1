/*
 * Holds a row view and has no binding logic of its own.
 */
package gr.valdelor.sportsbook.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyMissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
