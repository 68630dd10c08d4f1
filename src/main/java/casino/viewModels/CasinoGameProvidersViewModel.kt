/*
 * Loads the game providers page for one tab and exposes the result as a state flow that starts at
 * Loading and ends at Success or Error. Provider taps become an analytics event plus a one-shot
 * navigation event. The tab id arrives through assisted injection, and Factory hands its own tabId
 * to the assisted factory so a ViewModelProvider can build the instance. Loading runs once, in
 * init.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import casino.interfaces.CasinoNetworkServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.analytics.casinoProviders.CasinoProviderAnalytics
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CasinoGameProvidersViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val casinoNetworkServiceController: CasinoNetworkServiceControllerIf,
    private val analyticsEngine: AnalyticsEngine,
    @Assisted private val tabId: Int
) : ViewModel() {

    /**
     * With default settings this flow has no replay, so a provider emitted while no collector is
     * active is not kept for later collectors.
     */
    private val _navigateToProvider = MutableSharedFlow<GameProvider>()
    val navigateToProvider: SharedFlow<GameProvider> = _navigateToProvider.asSharedFlow()

    sealed class UiState<out T> {
        data class Success(val data: GameProviders) : UiState<GameProviders>()
        object Loading : UiState<Nothing>()
        object Error : UiState<Nothing>()
    }

    private val _uiState = MutableStateFlow<UiState<GameProviders>>(UiState.Loading)
    val uiState: StateFlow<UiState<GameProviders>> = _uiState.asStateFlow()

    init {
        // A tabId of 0 or less skips the network request and reports Error at once.
        if (tabId > 0) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                _uiState.value = UiState.Loading
                casinoNetworkServiceController.fetchGameProvidersPage(tabId).let { providers ->
                    if (providers is NetworkState.Success && providers.data != null) {
                        _uiState.value = UiState.Success(GameProviders(providers.data))
                    } else {
                        _uiState.value = UiState.Error
                    }
                }
            }
        } else {
            _uiState.value = UiState.Error
        }
    }

    fun providerSelected(provider: GameProvider, position: Int) {
        analyticsEngine.send(CasinoProviderAnalytics.providerClickEvent(provider.name, position))
        // The click event is sent right away, and the navigation emit runs in a coroutine because
        // emit is a suspend call.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) { _navigateToProvider.emit(provider) }
    }

    @AssistedFactory
    interface CasinoGameProvidersViewModelFactory {
        fun create(tabId: Int): CasinoGameProvidersViewModel
    }

    class Factory @Inject constructor(
        private val viewModelFactory: CasinoGameProvidersViewModelFactory,
        private val tabId: Int
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a superclass such as ViewModel itself; any other class
            // throws.
            if (modelClass.isAssignableFrom(CasinoGameProvidersViewModel::class.java)) {
                return viewModelFactory.create(tabId) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
