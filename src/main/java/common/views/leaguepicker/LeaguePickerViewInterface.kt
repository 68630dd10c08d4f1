package common.views.leaguepicker

import common.views.common.BaseObservableViewInterface
import gr.valdelor.sportsbook.models.SportsIdDto

interface LeaguePickerViewInterface :
    BaseObservableViewInterface<LeaguePickerViewInterface.LeaguePickerViewListener, Void> {
    /**
     * A null value, or one with no leagues or region groups, shows the no-results state.
     */
    fun setData(sports: SportsIdDto?)

    fun filterData(filterText: String)

    fun resetMultipleLeaguesToggle(isChecked: Boolean)

    interface LeaguePickerViewListener {
        /**
         * This function is invoked when the user has changed the Search input box's text.
         * @param text The text in the box
         */
        fun onTextUpdated(text: String)

        /**
         * This function is invoked when the user has pressed the Show button.
         *
         * @param leagueList the leagueList that has been selected.
         */
        fun onShowLeaguesPressed(leagueList: List<String>)

        /**
         * This function is invoked when the user has pressed the Clear button.
         */
        fun onClearLeaguesPressed()

        // Called after the user taps the toggle, with its new state. resetMultipleLeaguesToggle
        // does not trigger it.
        fun onMultipleLeaguesToggleChange(isChecked: Boolean)
    }
}
