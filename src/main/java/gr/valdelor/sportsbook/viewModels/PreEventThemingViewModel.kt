/*
 * Loads theming for a pre-event screen and publishes it with its event as a StateFlow. The nested
 * Factory lets ViewModelProvider build this class through the Dagger assisted factory.
 * getPreTheming reads the league id and the first two participant ids from the event. It then
 * calls the use case on the default dispatcher and emits the finished result. If the use case
 * invokes onJobUnfinished, an interim state holding the event with null theming is published
 * first.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import common.helpers.assets.GetPreEventAssetsUseCase
import common.helpers.coroutines.DispatcherProvider

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PreEventThemingViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val getPreAssetsUseCase: GetPreEventAssetsUseCase
) : ViewModel() {

    class Factory @Inject constructor(
        private val assistedFactory: PreEventThemingViewModelAssistedFactory
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any other requested class throws, so this factory serves only this ViewModel.
            if (modelClass.isAssignableFrom(PreEventThemingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create() as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    data class PreEventFragmentState(
        val event: EventIdDto?,
        val theming: PreEventThemingUiModel?
    )

    /**
     * Until getPreTheming runs, collectors see both event and theming as null.
     */
    private val _theming = MutableStateFlow(PreEventFragmentState(event = null, theming = null))
    val theming: StateFlow<PreEventFragmentState> = _theming

    val currentTheming: PreEventThemingUiModel?
        get() = theming.value.theming

    fun getPreTheming(event: EventIdDto) {
        // If getEvent returns null, nothing is launched and the current state stays as it was.
        val mappedEvent = event.getEvent() ?: return
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Participant 0 is passed as home and participant 1 as away. With fewer participants,
            // the missing ids are null. The onJobUnfinished callback uses tryEmit because it is
            // not a suspending lambda.
            val theming = getPreAssetsUseCase.getLeagueThemingUiModel(
                leagueId = mappedEvent.leagueId,
                homeParticipantId = mappedEvent.participants.getOrNull(0)?.id,
                awayParticipantId = mappedEvent.participants.getOrNull(1)?.id,
                onJobUnfinished = {
                    _theming.tryEmit(
                        PreEventFragmentState(
                            event = event,
                            theming = null
                        )
                    )
                }
            )
            // This emit replaces any interim state sent by onJobUnfinished with the use case's
            // result.
            _theming.emit(
                PreEventFragmentState(
                    event = event,
                    theming = theming
                )
            )
        }
    }

    /**
     * create takes no assisted arguments, so Factory can call it without parameters.
     */
    @AssistedFactory
    interface PreEventThemingViewModelAssistedFactory {
        fun create(): PreEventThemingViewModel
    }
}
