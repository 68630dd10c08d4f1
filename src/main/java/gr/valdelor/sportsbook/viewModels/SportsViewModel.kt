/*
 * Holds state shared by the sports screen: a toggle flag that starts false and one-shot league
 * theming events. Theming is emitted only while the caller reports itself visible, and dark theme
 * is inferred from the last emitted value.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import common.helpers.SingleLiveEvent

import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel

class SportsViewModel : ViewModel() {
    private val _toggleState = MutableLiveData<Boolean>(false)
    val toggleState: LiveData<Boolean>
        get() = _toggleState

    val leagueThemingUiModelState = SingleLiveEvent<LeagueThemingUiModel>()

    fun onUpdateToggleState(isChecked: Boolean) {
        _toggleState.value = isChecked
    }

    fun emitLeagueThemingState(leagueThemingUiModelState: LeagueThemingUiModel?, isVisible: Boolean) {
        if (!isVisible) return
        this.leagueThemingUiModelState.value = leagueThemingUiModelState
    }

    /**
     * A visible emit of null turns this back to false.
     */
    fun isDarkTheme(): Boolean = leagueThemingUiModelState.value != null
}
