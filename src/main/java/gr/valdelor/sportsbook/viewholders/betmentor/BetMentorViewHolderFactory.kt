/*
 * Inflates the bet mentor row within its parent and wraps it in a holder with the click callback.
 */
package gr.valdelor.sportsbook.viewholders.betmentor

import android.view.LayoutInflater
import android.view.ViewGroup
import gr.valdelor.sportsbook.R
import kotlin.jvm.JvmStatic

object BetMentorViewHolderFactory {
    @JvmStatic
    fun createBetMentorViewHolder(parent: ViewGroup, onBetMentorClickedCallback: () -> Unit): BetMentorViewHolder {
        // False applies the parent's layout params without attaching the row; the RecyclerView
        // attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_bet_mentor, parent, false)
        return BetMentorViewHolder(view, onBetMentorClickedCallback)
    }
}
