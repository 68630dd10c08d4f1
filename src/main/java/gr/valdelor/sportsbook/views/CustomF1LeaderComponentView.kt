/*
 * Recycler view holder that looks up a position and a name text view once, then fills them from a
 * FormulaLeader each time bind is called.
 */
package gr.valdelor.sportsbook.views

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.scoreboards.FormulaLeader

class CustomF1LeaderComponentView(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val positionTextView: TextView = itemView.findViewById(R.id.position)
    private val nameTextView: TextView = itemView.findViewById(R.id.name)

    fun bind(formula: FormulaLeader) {
        // Appends a period to the position, so position 3 shows as "3.".
        positionTextView.text = "${formula.position}."
        nameTextView.text = formula.name
    }
}
