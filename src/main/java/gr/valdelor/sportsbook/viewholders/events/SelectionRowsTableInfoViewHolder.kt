/*
 * A view holder for a table-info row that only holds its view.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SelectionRowsTableInfoViewHolder (
    val view: View
): RecyclerView.ViewHolder(view)
