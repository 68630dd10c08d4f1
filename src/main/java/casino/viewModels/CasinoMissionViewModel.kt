/*
 * Loads one casino mission's details and progress in parallel for the id given at creation, merges
 * them into a model, and exposes header, how-to-play and terms items plus opt-in data through a
 * state flow. Creating the view model starts the fetch. If either request fails, a one-shot error
 * event is emitted and the UI state is left unchanged. A successful load also sets contentLoaded.
 * Opting in calls the bonus service and, when the server confirms it, replaces the state with an
 * opted-in state that carries the model.
 */
package casino.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import arch.states.NetworkState

import casino.models.CasinoMissionOptInData

import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.DateFormatHelper
import common.helpers.TimeWrapper
import common.helpers.coroutines.DispatcherProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionDto
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionModel
import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressDto
import gr.valdelor.sportsbook.models.casinoMissions.toCasinoMissionModel
import gr.valdelor.sportsbook.models.casinoMissions.toCasinoMissionProgressBarModel

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class CasinoMissionViewModel @AssistedInject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val bonusNetworkServiceController: BonusServiceControllerIf,
    private val dateFormatHelper: DateFormatHelper,
    private val timeWrapper: TimeWrapper,
    @Assisted private val casinoMissionId: String
) : ViewModel() {

    /**
     * Starts as a default model and is replaced after a successful load. optinCasinoMission
     * mutates it in place, so the opted-in state carries whichever model is current at that
     * moment.
     */
    private var casinoMissionModel = CasinoMissionModel()

    /**
     * Stays empty until both fetches succeed and a state is built from their results.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.EmptyState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Set to true after the first mission state is published and never set back to false here.
     */
    private val _contentLoaded = MutableStateFlow(false)
    val contentLoaded: StateFlow<Boolean> = _contentLoaded.asStateFlow()

    /**
     * The flow has no replay, so an error emitted while nothing is collecting is not delivered to
     * a later collector.
     */
    private val _error = MutableSharedFlow<Unit>()
    val error: SharedFlow<Unit> = _error.asSharedFlow()

    /**
     * Runs during construction, so casinoMissionId must already be supplied by the assisted
     * factory.
     */
    init {
        fetchCasinoMissionDetails()
    }

    private fun fetchCasinoMissionDetails() {
        viewModelScope.launch {
            // Both requests run concurrently. A NetworkState.Error from either becomes null rather
            // than an exception.
            val casinoMissionResponse = async { getCasinoMissionDetails() }
            val casinoMissionResponseProgress = async { getCasinoMissionProgress() }

            // Waits for both results before handling them, so a failed details call still waits
            // for the progress call to finish.
            handleCasinoMissionResponse(casinoMissionResponse.await(), casinoMissionResponseProgress.await())
        }
    }

    private suspend fun handleCasinoMissionResponse(detailsResponse: CasinoMissionDto?, progressResponse: CasinoMissionProgressDto?) {

        // Either response missing counts as a failure, and the previous UI state stays in place.
        if(detailsResponse == null || progressResponse == null) {
            showError()
            return
        }

        // The progress bar model and opt-in status come from the progress response and override
        // anything the details mapping set.
        casinoMissionModel = detailsResponse.toCasinoMissionModel().apply {
            progress = progressResponse.toCasinoMissionProgressBarModel()
            progress.optinStatus = progressResponse.missionStatus
        }

        val visibleList = buildCasinoMissionVisibleList(casinoMissionModel)
        if (visibleList.isEmpty()) return

        // async followed by await makes the new UI state visible before contentLoaded flips to
        // true.
        withContext(dispatcherProvider.defaultDispatcher) {
            async {
                showUiData(
                    UiState.CasinoMissionUiState(
                        visibleList = visibleList,
                        optInData = CasinoMissionOptInData(
                            optInStatus = casinoMissionModel.progress.optinStatus,
                            optInAvailable = casinoMissionModel.getOptInButtonAvailable(timeWrapper.currentTimestamp)
                        )
                    )
                )
            }.await()
            notifyInGameWidgetContentLoaded()
        }
    }

    fun optinCasinoMission() {
        viewModelScope.launch {
            // Opts in for the same id used to load the mission.
            when (val casinoMissionOptinResponse = bonusNetworkServiceController.optinCasinoMission(casinoMissionId)) {
                is NetworkState.Success -> {
                    // Null data, or isOptedIn false or null, is treated as a failed opt-in.
                    if (casinoMissionOptinResponse.data?.isOptedIn == true) {
                        // Writes status 1 into the shared model, then publishes the same value
                        // with opt-in marked available.
                        casinoMissionModel.progress.optinStatus = 1
                        _uiState.value = UiState.CasinoMissionOptedInState(
                            casinoMissionModel = casinoMissionModel,
                            optInData = CasinoMissionOptInData(
                                optInStatus = 1,
                                optInAvailable = true
                            )
                        )
                    } else showError()
                }

                is NetworkState.Error -> showError()
            }
        }
    }

    private fun showUiData(data: UiState.CasinoMissionUiState) {
        _uiState.value = data
    }

    private fun notifyInGameWidgetContentLoaded() {
        _contentLoaded.value = true
    }

    /**
     * Maps Success to its possibly null data and Error to null, so the caller sees one nullable
     * result.
     */
    private suspend fun getCasinoMissionDetails(): CasinoMissionDto? =
        when (val casinoMissionResponse =  bonusNetworkServiceController.getCasinoMissionDetails(casinoMissionId)) {
            is NetworkState.Success -> casinoMissionResponse.data
            is NetworkState.Error -> null
        }

    private suspend fun getCasinoMissionProgress(): CasinoMissionProgressDto? =
        when (val casinoMissionResponseProgress = bonusNetworkServiceController.getCasinoMissionProgress(casinoMissionId)) {
            is NetworkState.Success -> casinoMissionResponseProgress.data
            is NetworkState.Error -> null
        }

    /**
     * Launches its own coroutine so non-suspending callers such as optinCasinoMission's branches
     * can raise an error event.
     */
    private fun showError() {
        viewModelScope.launch {
            _error.emit(Unit)
        }
    }

    /**
     * Builds three items in fixed order: header, how-to-play, then terms. The open/closes text is
     * computed against the current timestamp at build time.
     */
    private fun buildCasinoMissionVisibleList(casinoMissionModel: CasinoMissionModel): MutableList<CasinoMissionItem> {
        val casinoMissionVisibleList = mutableListOf<CasinoMissionItem>()
        casinoMissionVisibleList.addAll(
            listOf(
                CasinoMissionItem.CasinoMissionHeaderItem(
                    imgUrl = casinoMissionModel.missionImage,
                    title = casinoMissionModel.title,
                    subtitle = casinoMissionModel.subtitle,
                    openClosesText = casinoMissionModel.getOpenClosesText(timeWrapper.currentTimestamp, dateFormatHelper),
                    progressBarModel = casinoMissionModel.progress
                ),
                CasinoMissionItem.CasinoMissionHowToPlayHtmlItem(
                    text = casinoMissionModel.howToPlayHtml
                ),
                CasinoMissionItem.CasinoMissionTNCHtmlItem(
                    text = casinoMissionModel.tncHtml
                )
            )
        )
        return casinoMissionVisibleList
    }

    /**
     * Assisted factory that supplies the runtime mission id on top of the injected dependencies.
     */
    @AssistedFactory
    fun interface CasinoMissionViewModelFactory {
        fun create(casinoMissionId: String): CasinoMissionViewModel
    }

    /**
     * Bridges ViewModelProvider to the assisted factory, passing the injected mission id on to
     * each created instance.
     */
    class Factory @Inject constructor(
        private val viewModelFactory: CasinoMissionViewModelFactory,
        private val casinoMissionId: String
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that CasinoMissionViewModel can be assigned to gets this view
            // model. Every other class throws.
            return if (modelClass.isAssignableFrom(CasinoMissionViewModel::class.java)) {
                viewModelFactory.create(casinoMissionId) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    /**
     * EmptyState is the initial state, CasinoMissionUiState holds the loaded list, and
     * CasinoMissionOptedInState replaces it after a confirmed opt-in.
     */
    sealed class UiState {
        class EmptyState : UiState()

        class CasinoMissionUiState(
            val visibleList: MutableList<CasinoMissionItem>,
            val optInData: CasinoMissionOptInData
        ) : UiState()

        class CasinoMissionOptedInState(
            val casinoMissionModel: CasinoMissionModel,
            val optInData: CasinoMissionOptInData
        ) : UiState()
    }
}
