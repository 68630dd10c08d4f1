/*
 * Defines what a scoreboard view must offer. Callers push a ScoreBoardViewModel and time text into
 * it, read its measured heights, and register a ScoreBoardViewListener to hear about league-holder
 * and notification taps.
 */
package common.views.scoreboard

import common.views.common.BaseObservableViewInterface

interface ScoreBoardViewInterface : BaseObservableViewInterface<ScoreBoardViewInterface.ScoreBoardViewListener, Void> {

    fun setSportsPickerClickable(shouldBeClickable: Boolean)

    fun populateData(scoreBoardViewModel: ScoreBoardViewModel)

    fun setTime(time:String)

    val scoreBoardHeightNoExtras: Int

    val scoreBoardHeightWithExtras: Int

    fun setBackground(color: Int)

    fun removeScoreBoardOnSecondChangedListeners()

    val leagueHolderHeight: Int


    interface ScoreBoardViewListener {

        fun onLeagueHolderClicked()
        fun onNotificationsClicked()
    }
}
