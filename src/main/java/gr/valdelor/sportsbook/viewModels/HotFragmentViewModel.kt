/*
 * Loads the home pre-event page for a tag and publishes it as a UiState through a StateFlow that
 * starts in Loading. Dagger builds it through an assisted factory with no assisted arguments,
 * which Factory wraps for ViewModelProvider.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import arch.states.UiState

import common.di.modules.IoDispatcher

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.homepage.usecase.HomePreEventUseCase
import gr.valdelor.sportsbook.state.HotFragmentState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HotFragmentViewModel @AssistedInject constructor(
    private val homePreEventUseCase: HomePreEventUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,

    ) : ViewModel() {

    private val _state = MutableStateFlow<UiState<HotFragmentState>>(UiState.Loading())

    val state: StateFlow<UiState<HotFragmentState>> = _state

    @AssistedFactory
    interface ViewModelAssistedFactory {
        fun create(): HotFragmentViewModel
    }

    class Factory @Inject constructor(
        private val assistedFactory: ViewModelAssistedFactory
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class HotFragmentViewModel is assignable to, ViewModel included, is accepted.
            if (modelClass.isAssignableFrom(HotFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create() as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * With loading false the old state stays until the fetch ends. Overlapping calls are not
     * cancelled, so whichever fetch finishes last sets the state.
     */
    fun fetchHomePage(tag: String, useCache: Boolean, loading: Boolean) {
        if (loading) {
            _state.value = UiState.Loading()
        }

        viewModelScope.launch {
            // The result is written from the IO thread, which MutableStateFlow allows; clearing
            // the ViewModel cancels the fetch.
            withContext(ioDispatcher) {
                _state.value = homePreEventUseCase.fetchHomePreEventPage(tag, useCache)
            }
        }
    }
}
