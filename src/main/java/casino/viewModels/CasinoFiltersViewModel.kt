/*
 * Holds the editable state of a casino lobby filter dialog, made of provider selections and one
 * sorting option, seeded from the CasinoFilters handed in through the assisted factory. Each
 * change handler updates a working provider list and the current sorting option, then pushes a new
 * CasinoFilters into a state flow. A derived flow compares that state with the starting filters
 * and reports whether anything is selected and whether the selection has changed. The button
 * handlers send an analytics event and emit a one-shot action that either navigates back or
 * carries the current filters to be applied.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import casino.enums.CasinoSortingOption
import casino.models.CasinoAnalyticsMetadataParcel
import common.helpers.AnalyticsEngine
import common.helpers.analytics.casinoLobbyFilter.CasinoLobbyFilterAnalytics
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class CasinoFiltersViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val analyticsEngine: AnalyticsEngine,
    @Assisted internal val casinoFilters: CasinoFilters,
    @Assisted private val analyticsMetadata: CasinoAnalyticsMetadataParcel
) : ViewModel() {
    /**
     * Working list that the handlers change in place; every CasinoFilters pushed to the state is
     * built from this same list.
     */
    private val providers = ArrayList<CasinoProvider>(casinoFilters.providers.size)
    private val sortingOptions = ArrayList<CasinoSortingOption>(casinoFilters.sortingOptions.size)

    /**
     * Has no replay, so an action emitted while nothing collects is not delivered later.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions = _actions.asSharedFlow()

    /**
     * Current sorting choice; it starts as the applied option from the starting filters.
     */
    private var sortingOption = casinoFilters.appliedSortingOption

    private val _filtersState: MutableStateFlow<CasinoFilters>
    val filtersState: StateFlow<CasinoFilters>
    private val _uiState: Flow<UiState>
    /**
     * The getter calls stateIn on every read, so each access starts its own eager collection in
     * viewModelScope.
     */
    val uiState: StateFlow<UiState>
        get() = _uiState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UiState.NoSelectedFilters(false)
        )

    init {
        providers.addAll(casinoFilters.providers)
        sortingOptions.addAll(casinoFilters.sortingOptions)

        _filtersState = MutableStateFlow(
            CasinoFilters(
                _providers = providers,
                _sortingOptions = casinoFilters.sortingOptions,
                _appliedSortingOption = sortingOption
            )
        )

        filtersState = _filtersState.asStateFlow()

        // Each new filter state maps to one UiState, and hasChanges is always measured against the
        // starting casinoFilters.
        _uiState = flow<UiState> {
            _filtersState.collect { filters ->
                val hasChanges =
                    hasChangesInFilterSelection(casinoFilters, filtersState.value)

                if (isAnyFilterApplied(filters)) {
                    emit(UiState.HasSelectedFilters(hasChanges = hasChanges))
                } else {
                    emit(UiState.NoSelectedFilters(hasChanges = hasChanges))
                }
            }
        }
    }

    /**
     * Sorting is checked first; providers are then compared by position, so the current list must
     * keep the starting order and at least as many entries. For example, starting [A off, B on]
     * and current [A on, B on] returns true at index 0.
     */
    internal fun hasChangesInFilterSelection(
        startingFilters: CasinoFilters,
        currentFilters: CasinoFilters
    ): Boolean {
        if (startingFilters.appliedSortingOption != currentFilters.appliedSortingOption)
            return true

        startingFilters.providers.forEachIndexed { i, casinoProvider ->
            if (casinoProvider.isSelected != currentFilters.providers[i].isSelected)
                return true
        }

        return false
    }

    /**
     * The first sorting option counts as the default, so any other option counts as a filter. With
     * no options, only provider selection decides the result.
     */
    internal fun isAnyFilterApplied(searchFilters: CasinoFilters): Boolean {
        if (sortingOptions.isNotEmpty()) {
            if (searchFilters.appliedSortingOption != sortingOptions.first())
                return true
        }

        return searchFilters.providers.any { it.isSelected }
    }

    /**
     * Looks up the provider by id. An unknown id, or a selection that is already equal, changes
     * nothing and emits no state.
     */
    fun onProviderFilterStateChanged(provider: CasinoProvider, isSelected: Boolean) {

        val providerIndex =
            providers.indexOfFirst { filterProvider -> filterProvider.id == provider.id }

        if (providerIndex < 0) return

        if (providers[providerIndex].isSelected != isSelected) {
            // Replaces the entry with a copy instead of changing it, so the starting casinoFilters
            // entries keep their values for the change check.
            providers[providerIndex] = providers[providerIndex].copy(isSelected = isSelected)
            _filtersState.value = CasinoFilters(
                _providers = providers,
                _sortingOptions = casinoFilters.sortingOptions,
                _appliedSortingOption = sortingOption
            )
        }
    }

    /**
     * An unchanged option is ignored, so no equal state is pushed.
     */
    fun onSortingOptionChanged(sortingOption: CasinoSortingOption) {
        if (this.sortingOption == sortingOption) return

        this.sortingOption = sortingOption

        _filtersState.value = CasinoFilters(
            _providers = providers,
            _sortingOptions = casinoFilters.sortingOptions,
            _appliedSortingOption = sortingOption
        )
    }

    fun onCloseDialogClicked() {
        analyticsEngine.send(
            CasinoLobbyFilterAnalytics.getLobbyFilterXButtonAnalytic(analyticsMetadata.callerLocation)
        )

        // emit is suspending, so it runs in a coroutine on the main dispatcher.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _actions.emit(Actions.NavigateBack)
        }
    }

    /**
     * Sends a different analytics event from the dialog's X button but leads to the same
     * NavigateBack action.
     */
    fun onCloseButtonClicked() {
        analyticsEngine.send(
            CasinoLobbyFilterAnalytics.getLobbyFilterCloseAnalytic(analyticsMetadata.callerLocation)
        )
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _actions.emit(Actions.NavigateBack)
        }
    }

    fun onApplyFiltersButtonClicked() {
        analyticsEngine.send(
            CasinoLobbyFilterAnalytics.getLobbyFilterApplyAnalytic(analyticsMetadata.callerLocation)
        )
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // Carries the filter state as read when the coroutine runs.
            _actions.emit(Actions.ApplyFilters(_filtersState.value))
        }
    }

    fun onClearFiltersButtonClicked() {
        analyticsEngine.send(
            CasinoLobbyFilterAnalytics.getLobbyFilterClearAnalytic(analyticsMetadata.callerLocation)
        )

        // Resets to the same default that isAnyFilterApplied treats as no sorting filter, or to
        // UNDEFINED when there are no options.
        sortingOption = sortingOptions.firstOrNull() ?: CasinoSortingOption.UNDEFINED

        // Only selected providers are replaced; the rest keep their instances.
        for (index in providers.indices) {
            if (providers[index].isSelected)
                providers[index] = providers[index].copy(isSelected = false)
        }

        _filtersState.value = CasinoFilters(
            _providers = providers,
            _sortingOptions = casinoFilters.sortingOptions,
            _appliedSortingOption = sortingOption
        )
    }

    sealed class Actions {
        class ApplyFilters(val casinoFilters: CasinoFilters) : Actions()
        object NavigateBack : Actions()
    }

    sealed class UiState {
        class HasSelectedFilters(val hasChanges: Boolean) : UiState()
        class NoSelectedFilters(val hasChanges: Boolean) : UiState()
    }

    /**
     * Bridges the Dagger assisted factory to ViewModelProvider, passing the injected filters and
     * metadata as the assisted arguments.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: CasinoSearchFiltersViewModelFactory,
        private val casinoFilters: CasinoFilters,
        private val casinoAnalyticsMetadataParcel: CasinoAnalyticsMetadataParcel
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws instead of returning a model.
            if (modelClass.isAssignableFrom(CasinoFiltersViewModel::class.java)) {
                return viewModelFactory.create(
                    casinoFilters,
                    casinoAnalyticsMetadataParcel
                ) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Dagger generates the implementation that supplies the injected constructor parameters
     * alongside these two.
     */
    @AssistedFactory
    interface CasinoSearchFiltersViewModelFactory {
        fun create(
            casinoFilters: CasinoFilters,
            casinoAnalyticsMetadataParcel: CasinoAnalyticsMetadataParcel
        ): CasinoFiltersViewModel
    }

}
