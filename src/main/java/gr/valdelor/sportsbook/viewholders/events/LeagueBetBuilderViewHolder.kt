/*
 * Binds a bet-builder row in a league list by handing the included layout to the UI model with
 * three callbacks that forward to the listener or the tutorial helper.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.databinding.RowEventBetBuilderLeagueBinding
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.interfaces.BetBuilderListener

class LeagueBetBuilderViewHolder(private val binding: RowEventBetBuilderLeagueBinding, private val tutorialHelper: TutorialHelper?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(betBuilderUIModel: BetBuilderUIModel?, betBuilderListener: BetBuilderListener?, localConfiguration: LocalConfiguration) {
        // With a null model the row is left untouched; otherwise the first callback forwards the
        // combo switch state, the second reports a warning-info tap and the third starts a
        // tutorial, each doing nothing when its listener or helper is null.
        betBuilderUIModel?.bind(binding.betBuilderIncl, LocalConfiguration.getInstance(), true, { isChecked -> betBuilderListener?.onMatchComboChanged(isChecked) }, {
            betBuilderListener?.onWarningInfoClicked(localConfiguration)
        }, { item ->
            tutorialHelper?.apply {
                // The tutorial is anchored to the bet-builder switch and gets a main-looper
                // Handler, so anything it posts runs on the UI thread.
                item.startTutorial(this, binding.betBuilderIncl.betBuilderSwitch, Handler(Looper.getMainLooper()))
            }
        })
    }
}
