/*
 * Builds a shareable link for one top winner and gives the view a screen state plus one-off
 * actions. The state flow holds the injected winner, and the actions flow carries share, error and
 * close events, which each click handler emits on the main dispatcher. A share click sends an
 * analytics event, then joins the configured base URL with the winner's relative share path and
 * normalizes the result before emitting it. Factory passes the injected winner to the assisted
 * factory so Dagger can build the ViewModel with it.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.casinoTopWinnersShareWin.CasinoTopWinnersShareWinAnalytics
import common.helpers.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CasinoShareTopWinnerViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: LocalConfiguration,
    private val analyticsEngine: AnalyticsEngine,
    @Assisted private val topWinner: TopWinner,
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState>(UiState.Initializing)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * There is no replay or buffer, so an action emitted while the view is not collecting is
     * dropped rather than delivered later.
     */
    private val _actions = MutableSharedFlow<Actions>()
    val actions: SharedFlow<Actions> = _actions.asSharedFlow()

    init {
        // This runs during construction, so collectors of uiState start from Normal rather than
        // Initializing.
        _uiState.value = UiState.Normal(
            topWinner,
        )
    }

    fun shareButtonClicked() {

        // The event is sent before validation, so a click is counted even when no link can be
        // built.
        sendShareButtonClickedAnalytic()

        // A missing sportsbook URL becomes empty, which the blank check below catches.
        val basePath = localConfiguration.serverConfiguration.sportsbookUrl.orEmpty()
        val relativePath = topWinner.shareUrl

        if (basePath.isBlank() || relativePath.isBlank()) {
            viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                _actions.emit(Actions.ErrorOccurred)
            }
            return
        }

        // An invalid URI leaves the result empty, which is reported as an error below
        val result = try {
            URI(basePath + relativePath).normalize().toString()
        } catch (exception: Exception) {
            H.handleEx(exception)
            ""
        }

        // The coroutine is launched in viewModelScope, so a pending emit is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            if (result.isBlank()) {
                _actions.emit(Actions.ErrorOccurred)
            } else {
                _actions.emit(Actions.ShareUrl(result))
            }
        }
    }

    fun closeButtonClicked() {
        viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            _actions.emit(Actions.Close)
        }
    }

    private fun sendShareButtonClickedAnalytic() {
        analyticsEngine.send(
            CasinoTopWinnersShareWinAnalytics.shareLinkClicked(
                topWinner.game,
            ),
        )
    }

    /**
     * The states the share screen can be in.
     */
    sealed class UiState {

        object Initializing : UiState()

        data class Normal(
            val topWinner: TopWinner,
        ) : UiState()

    }

    /**
     * One-off actions emitted to the view.
     */
    sealed class Actions {
        data class ShareUrl(val url: String) : Actions()
        object ErrorOccurred : Actions()
        object Close : Actions()
    }

    @AssistedFactory
    interface CasinoShareTopWinnerViewModelFactory {
        fun create(topWinner: TopWinner): CasinoShareTopWinnerViewModel
    }

    /**
     * Lets a ViewModelProvider build this ViewModel with a winner taken from the injection graph.
     * A request for any unrelated class throws.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: CasinoShareTopWinnerViewModelFactory,
        private val topWinner: TopWinner,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            if (modelClass.isAssignableFrom(CasinoShareTopWinnerViewModel::class.java)) {
                return viewModelFactory.create(topWinner) as T
            }

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
