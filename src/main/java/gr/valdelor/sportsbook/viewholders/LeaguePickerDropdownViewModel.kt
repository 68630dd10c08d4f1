/*
 * Holds a region list for a league picker dropdown. The regions arrive through an assisted
 * factory, are pushed into a state flow when the view model starts, and are searched for the
 * region that holds a selected league. The nested Factory lets ViewModelProvider build it, passing
 * along a region list it receives by injection.
 */
package gr.valdelor.sportsbook.viewholders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.viewModels.RegionViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LeaguePickerDropdownViewModel @AssistedInject constructor(
    @Assisted("regions") private val regions: List<RegionViewModel>
) : ViewModel() {

    private val _regionList = MutableStateFlow<List<RegionViewModel>>(emptyList())
    val regionList: StateFlow<List<RegionViewModel>> = _regionList

    init {
        submitRegions()
    }

    private fun submitRegions() {
        // The flow starts empty and receives the regions only once the launched coroutine runs on
        // the view model scope.
        viewModelScope.launch {
            _regionList.value = regions
        }
    }

    fun getSelectedRegionIndex(): Int {
        val selectedRegion = regions.find { region ->
            region.model.leagues.any { league ->
                league.selected
            }
        }

        // Returns -1 when no region has a selected league, because indexOf then gets null; if
        // several match, the first wins.
        return regions.indexOf(selectedRegion)
    }

    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory,
        private val regions: List<RegionViewModel>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LeaguePickerDropdownViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(regions) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(@Assisted("regions") regions: List<RegionViewModel>) : LeaguePickerDropdownViewModel
    }

}
