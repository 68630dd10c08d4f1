/*
 * Runs a calendar screen: it loads the event page and stage pages through the bonus service
 * controller and publishes results as UI states. One-shot navigation, popup and error events go
 * out as flows. A successful fetchCalendarEvent caches CalendarCommonInfo and then dispatches the
 * post-login action, which leads to a stage redirection, a popup or an event opt-in. The help
 * links, the terms link and both event opt-in paths read that cache, so they do nothing until an
 * event fetch has returned data. deepLinkStageID is shared state: the first event load consumes
 * it.
 */
package calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import arch.states.UiState
import calendar.common.enums.CalendarPostLoginAction
import calendar.common.enums.StatusCode
import calendar.common.models.CalendarCommonInfo
import calendar.common.models.CalendarOptInStatus
import calendar.event.models.CalendarEvent
import calendar.event.network.CalendarEventDto
import calendar.offers.enums.TimelineOfferStatus
import calendar.offers.models.TimelineOffer
import calendar.popups.dto.CalendarPopupsDto
import calendar.popups.models.CalendarOfferPopup
import calendar.popups.models.CalendarStagePopup
import calendar.stage.network.CalendarStageDto
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.H
import common.models.GenericBooleanDto
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * calendarID stays fixed for the model's lifetime. deepLinkStageID is mutable and is cleared once
 * a redirection has been emitted.
 */
class CalendarActivityViewModel @AssistedInject constructor(
    @Assisted("calendarId") private val calendarID: String,
    @Assisted("stageId") internal var deepLinkStageID: String = "",
    private val serviceControllerIf: BonusServiceControllerIf,
) : ViewModel(), CalendarActivityViewModelIf {

    /* Public Data outlets */
    private var commonCalendarInfo: CalendarCommonInfo? = null
    /**
     * As a StateFlow this keeps its latest value for new collectors. It starts as Success(null) so
     * there is a non-loading state before any fetch.
     */
    private val _eventPageData = MutableStateFlow<UiState<CalendarEvent?>>(UiState.Success(null))
    val eventPageData = _eventPageData.asStateFlow()

    /**
     * With no replay, a stage result emitted while nothing collects is lost; a new collector only
     * gets later emissions.
     */
    private val _stagePageData = MutableSharedFlow<UiState<CalendarStageDto?>>()
    val stagePageData = _stagePageData.asSharedFlow()

    /**
     * Emitted only after an offer opt-in that the server reports as won.
     */
    private val _refreshStage = MutableSharedFlow<Unit?>()
    val refreshStage = _refreshStage.asSharedFlow()

    private val _openLogin = MutableSharedFlow<CalendarPostLoginAction>()
    val openLogin = _openLogin.asSharedFlow()

    private val _openWebView = MutableSharedFlow<String?>()
    val openWebView = _openWebView.asSharedFlow()

    /* Internal Data outlets */
    internal val _openDeepLink = MutableSharedFlow<String?>()
    val openDeepLink = _openDeepLink

    /**
     * Carries the offer action from redirectToOffer; null actions are never emitted.
     */
    internal val _closeCalendarAndRedirect = MutableSharedFlow<UnifiedOfferActionDto?>()
    val closeCalendarAndRedirect = _closeCalendarAndRedirect.asSharedFlow()

    private val _stagePopup = MutableSharedFlow<CalendarStagePopup>()
    val stagePopup = _stagePopup.asSharedFlow()

    private val _offerPopup = MutableSharedFlow<CalendarOfferPopup>()
    val offerPopup = _offerPopup.asSharedFlow()

    /**
     * Updated by assigning value rather than calling emit, in both event opt-in paths.
     */
    private val _eventOptInStatusResult = MutableStateFlow<UiState<Unit?>>(
        UiState.Success(
            null
        )
    )
    val eventOptInStatusResult = _eventOptInStatusResult.asStateFlow()

    /**
     * Offer opt-in progress; the success payload is the offer status that handleOptInOfferSuccess
     * sets.
     */
    private val _offerOptInState = MutableSharedFlow<UiState<TimelineOfferStatus>>()
    val offerOptInState = _offerOptInState.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Carries the stage id to open, from a deep link or an EnterStage post-login action.
     */
    private val _enterStage = MutableSharedFlow<String>()
    val enterStage = _enterStage.asSharedFlow()
    /* ViewModelIf Functions */

    override fun fetchCalendarEvent(postLoginAction: CalendarPostLoginAction) {
        viewModelScope.launch {
            // Loading goes out first. If the result matches neither branch below, Loading stays
            // the last state.
            _eventPageData.emit(UiState.Loading())
             when (val state = serviceControllerIf.fetchCalendarEventPage(calendarID)) {
                is NetworkState.Success -> {
                    // Success without data publishes Success(null) and returns early: the cached
                    // info keeps its previous value and no post-login action runs.
                    val data = state.data ?: run {
                        _eventPageData.emit(UiState.Success(null))
                        return@launch
                    }
                    // This cache backs commonInfo, the help and terms links, and both event opt-in
                    // methods.
                    commonCalendarInfo = CalendarCommonInfo(
                            eventName = data.event.name,
                            howToPlayUrl = data.common.howToPlayUrl,
                            termsAndConditionsUrl = data.common.termsAndConditionsUrl,
                            eventOptInUrl = data.event.optInUrl,
                            optInStatus = CalendarOptInStatus.from(data.event.optInStatus)
                    )
                    // The event is published before the post-login action so the page is shown
                    // before any redirection or popup.
                    _eventPageData.emit(UiState.Success(CalendarEvent.from(data.event)))
                   handlePostLoginAction(data, postLoginAction)
                }

                is NetworkState.Error -> {
                    _eventPageData.emit(UiState.Error(state.exception))
                    // Falls back to the generic error string when the exception has no message.
                    _errorMessage.emit(state.exception.message ?: H.getString(R.string.generic___error))
                }

                else -> {}
            }
        }
    }

    /**
     * Returns the launched Job; callers ignore it.
     */
    private fun handlePostLoginAction(data: CalendarEventDto, action: CalendarPostLoginAction) = viewModelScope.launch {
       when (action) {
            CalendarPostLoginAction.None -> {
                // A pending deep-link stage takes precedence, and popups are not shown on that
                // load.
                if (deepLinkStageID.isNotEmptyOrBlank())
                    handleStageRedirection(deepLinkStageID)
                else
                    handlePopups(data.popups)
            }

            CalendarPostLoginAction.CalendarEventOptIn -> {
                // Opts in only when the server data says the user is not yet opted in;
                // optInCalendarEvent reads the eventOptInUrl cached just before this call.
                if (!data.event.optInStatus.isOptedIn) {
                    optInCalendarEvent()
                }
            }

            is CalendarPostLoginAction.EnterStage -> {
                handleStageRedirection(action.stageId)
            }
        }
    }

    internal fun handleStageRedirection(stageId: String) {
        viewModelScope.launch {
            _enterStage.emit(stageId)
            // Cleared after the emit returns, so a later fetchCalendarEvent(None), such as after
            // an expansion change or a won offer, shows popups instead of redirecting again.
            deepLinkStageID = ""
        }
    }

    /**
     * The stage popup wins; the offer popup is shown only when there is no stage popup. If both
     * are null, nothing is shown.
     */
    internal fun handlePopups(popupsDto: CalendarPopupsDto) {
        if (popupsDto.stagePopup != null ) {
            showStagePopup(CalendarStagePopup(popupsDto.stagePopup ?: return))
        }
        else {
            showOfferPopup(
                CalendarOfferPopup(
                    popupsDto.offerPopup ?: return
                )
            )
        }
    }

    /**
     * Stage pages follow the same Loading, Success or Error pattern as the event page and also
     * trigger popups. Results are not cached.
     */
    override fun fetchCalendarStage(stageId: String) {
        viewModelScope.launch {
            _stagePageData.emit(UiState.Loading())
            when (val state = serviceControllerIf.fetchCalendarStagePage(calendarID, stageId)) {
                is NetworkState.Success -> {
                    val data = state.data ?: run {
                        _stagePageData.emit(UiState.Success(null))
                        return@launch
                    }
                    _stagePageData.emit(UiState.Success(data))
                    handlePopups(data.popups)
                }

                is NetworkState.Error -> {
                    _stagePageData.emit(UiState.Error(state.exception))
                    _errorMessage.emit(state.exception.message ?: H.getString(R.string.generic___error))
                }

                else -> {}
            }
        }
    }

    override fun updateCalendarStageExpansionState(stageId: String) {
        viewModelScope.launch {
            when (val state = serviceControllerIf.updateCalendarDetailsExpansionState(calendarID, stageId)) {
                is NetworkState.Success -> {
                    // The full event page is reloaded with None, which reruns the deep-link
                    // redirection or popup handling.
                    fetchCalendarEvent(CalendarPostLoginAction.None)
                }
                is NetworkState.Error -> {
                    _errorMessage.emit(state.exception.message ?: H.getString(R.string.generic___error))
                }
                else -> {}
            }
        }
    }

    /**
     * Before any event load this returns a new default instance on each read, so changes made to
     * it are not kept.
     */
    override val commonInfo: CalendarCommonInfo get() = commonCalendarInfo ?: CalendarCommonInfo()

    private fun refreshStage() {
        viewModelScope.launch {
            _refreshStage.emit(value = Unit)
        }
    }

    override fun openLogin(postLoginAction: CalendarPostLoginAction) {
        viewModelScope.launch {
            _openLogin.emit(postLoginAction)
        }
    }

    /**
     * A null url is dropped silently.
     */
    override fun openArticle(url: String?) {
        viewModelScope.launch {
            if (url != null) {
                _openDeepLink.emit(url)
            }
        }
    }

    override fun openHowToPlay() {
        viewModelScope.launch {
            // Emits nothing if no event page has loaded yet or the url is null.
            commonCalendarInfo?.howToPlayUrl?.let {
                _openWebView.emit(it)
            }
        }
    }

    override fun openTermsAndConditions() {
        viewModelScope.launch {
            commonCalendarInfo?.termsAndConditionsUrl?.let {
                _openWebView.emit(it)
            }
        }
    }

    override fun redirectToOffer(action: UnifiedOfferActionDto?) {
        viewModelScope.launch {
            if (action != null) {
                _closeCalendarAndRedirect.emit(action)
            }
        }
    }

    /* Internal Functions */
    private fun showOfferPopup(offerPopup: CalendarOfferPopup) {
        viewModelScope.launch {
            _offerPopup.emit(offerPopup)
        }
    }

    private fun showStagePopup(stagePopup: CalendarStagePopup) {
        viewModelScope.launch {
            _stagePopup.emit(stagePopup)
        }
    }

    /** Calendar Bottom OptIn Button Functions
     *
     * Calendar Event opt in
     */
    override fun optInCalendarEvent() {
        // Without a cached eventOptInUrl, the call does nothing and no state changes.
        commonCalendarInfo?.eventOptInUrl?.let { url ->
            viewModelScope.launch {
                _eventOptInStatusResult.value = UiState.Loading()
                when (val state = serviceControllerIf.optInCalendarEvent(url)) {
                    is NetworkState.Success -> {
                        // Success with null data leaves the state at Loading.
                        state.data?.let { data ->
                            commonCalendarInfo?.optInStatus?.isOptedIn = data.isSuccessFul
                            // The state becomes Success whether isSuccessFul is true or false;
                            // only optInStatus records the flag.
                            _eventOptInStatusResult.value = UiState.Success(Unit)
                        }
                    }
                    is NetworkState.Error -> {
                        _eventOptInStatusResult.value = UiState.Error(state.exception)
                        _errorMessage.emit(state.exception.message ?: H.getString(R.string.generic___error))
                    }
                    else -> {}
                }
            }
        }
    }

    // Offer opt in

    override fun optInCalendarOffer(offer: TimelineOffer, participateType: Int, url: String) {
        viewModelScope.launch {
            _offerOptInState.emit(UiState.Loading())
            // The unified offer id is sent as a string along with the caller's participateType and
            // url.
            when (val state = serviceControllerIf.optInCalendarOffer(offer.unifiedOffer.id.toString(), participateType, url)) {
                is NetworkState.Success -> {
                    // Null data leaves offerOptInState at Loading.
                    state.data?.let { data -> handleOptInOfferSuccess(offer, data) }
                }
                is NetworkState.Error -> {
                    _offerOptInState.emit(UiState.Error(state.exception))
                    _errorMessage.emit(state.exception.message ?: H.getString(R.string.generic___error))
                }
                else -> {}
            }
        }
    }

    /**
     * Opts in to the event first. The offer opt-in starts only after an event result with non-null
     * data, whatever its isSuccessFul value. An event error stops the chain.
     */
    override fun optInToEventAndToOffer(offer: TimelineOffer, participateType: Int, offerUrl: String) {
        commonCalendarInfo?.eventOptInUrl?.let { url ->
            viewModelScope.launch {
                _eventOptInStatusResult.value = UiState.Loading()
                when (val state = serviceControllerIf.optInCalendarEvent(url)) {
                    is NetworkState.Success -> {
                        state.data?.let { data ->
                            commonCalendarInfo?.optInStatus?.isOptedIn = data.isSuccessFul
                            _eventOptInStatusResult.value = UiState.Success(Unit)
                            // optInCalendarOffer launches its own coroutine, so this coroutine
                            // does not wait for the offer result.
                            optInCalendarOffer(offer, participateType, offerUrl)
                        }
                    }
                    is NetworkState.Error -> {
                        _eventOptInStatusResult.value = UiState.Error(state.exception)
                        _errorMessage.emit(state.exception.message ?: H.getString(R.string.generic___error))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Maps the server statusCode to an outcome. WON sets the caller's offer to WON in place,
     * publishes it, refreshes the stage and reloads the event page. IN_PROGRESS only updates and
     * publishes the status. Any other code publishes an Error with an empty exception plus the
     * server's errorMessage.
     */
    private suspend fun handleOptInOfferSuccess(offer: TimelineOffer, data: GenericBooleanDto) {
        when (data.statusCode) {
            StatusCode.OFFER_STATUS_CODE_WON.value -> {
                offer.status = TimelineOfferStatus.WON
                _offerOptInState.emit(UiState.Success(TimelineOfferStatus.WON))
                refreshStage()
                fetchCalendarEvent(CalendarPostLoginAction.None)
            }
            StatusCode.OFFER_STATUS_CODE_IN_PROGRESS.value -> {
                offer.status = TimelineOfferStatus.IN_PROGRESS
                _offerOptInState.emit(UiState.Success(TimelineOfferStatus.IN_PROGRESS))
            }
            else -> {
                _offerOptInState.emit(UiState.Error(Exception()))
                _errorMessage.emit(data.errorMessage)
            }
        }
    }

    /**
     * Does nothing for any type value.
     */
    override fun updateStagePopupSeen(type: Int) {}

    /**
     * The "calendarId" and "stageId" keys must match the constructor's annotations, because both
     * parameters are Strings and only the keys tell them apart.
     */
    @AssistedFactory
    interface CalendarActivityViewModelAssistedFactory {
        fun create(@Assisted("calendarId") calendarID: String, @Assisted("stageId") deepLinkStageID: String): CalendarActivityViewModel
    }

    class Factory @Inject constructor(
        private val assistedFactory: CalendarActivityViewModelAssistedFactory,
        private val calendarID: String,
        private val deepLinkStageID: String,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This check passes for CalendarActivityViewModel or any supertype. For example,
            // requesting ViewModel::class.java also builds this model; unrelated classes throw.
            if (modelClass.isAssignableFrom(CalendarActivityViewModel::class.java)) {
                return assistedFactory.create(calendarID, deepLinkStageID) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
