/*
 * Connects the MelsaTor SDK, the backend network controller and the UI through one stream of
 * SybeMexAction values, which the UI reads through getAction. Entry point clicks, intents and
 * invite data pass through authorizeAndHandleAction. When needed, it fetches a token and
 * authorizes the user with a bypass. It then emits the action or, for a collapsed entry point
 * click, creates an event session and opens the panel. Panel state comes from two flags, the SDK's
 * active id and the panel visibility the UI reports, and each recalculation is emitted. Network
 * calls are wrapped in loading and error actions.
 */
package sybeMex.viewModel

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import arch.states.NetworkState
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.constants.OpenClassTesting
import common.helpers.H
import common.models.BaseResponse
import common.models.SybeMexInviteRequestDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import io.melsator.sdk.SLREventSession
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.SLRInviteRequestHandler
import io.melsator.sdk.SLRTimeCodeProvider
import io.melsator.sdk.MelsaTor
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import sybeMex.utils.SybeMexAction
import sybeMex.utils.SybeMexAction.HandleSybeMexInvite
import sybeMex.utils.SybeMexAction.MinimizeSybeMexPanel
import sybeMex.utils.SybeMexAction.OpenSybeMexPanel
import sybeMex.utils.SybeMexAction.UpdateSybeMexOrientation
import sybeMex.utils.SybeMexAction.UpdateSybeMexOverlayHeight
import sybeMex.utils.SybeMexAction.UpdateSybeMexState
import sybeMex.utils.SybeMexAction.SybeMexEntryPointClickClickedCollapsedAction
import sybeMex.utils.SybeMexAction.SybeMexError
import sybeMex.utils.SybeMexAction.SybeMexIntentAction
import sybeMex.utils.SybeMexAction.SybeMexLoading
import sybeMex.utils.SybeMexAction.SybeMexOpenInviteData
import sybeMex.utils.SybeMexAction.SybeMexToggleButton
import sybeMex.utils.SybeMexState
import sybeMex.utils.SybeMexState.ACTIVE
import sybeMex.utils.SybeMexState.COLLAPSED
import sybeMex.utils.SybeMexState.EXTENDED
import javax.inject.Inject

/**
 * Every coroutine here runs in viewModelScope, so pending work and flow collection stop when the
 * view model is cleared.
 */
@SuppressLint("LogNotTimber")
@OpenClassTesting
class SybeMexViewModel @Inject constructor(
    private val networkServiceController: NetworkServiceControllerIf
) : ViewModel() {
    /**
     * True while the SDK reports a non-null, non-empty active id; only the init collector writes
     * it.
     */
    var isSybeMexEnabled = false
        private set
    /**
     * Panel visibility as last reported by the UI through updateSybeMexState.
     */
    private var isSybeMexPanelOpen = false
    /**
     * Although callers can set it, decideSybeMexState overwrites it on every flag change.
     */
    var sybeMexState: SybeMexState = COLLAPSED
    /**
     * Incremented just before each bypass attempt, so it is 1 only after exactly one failed
     * attempt. That state asks for a fresh token and allows one retry. It is reset to 0 on success,
     * after the second failure, or once the retry has ended.
     */
    private var sybeMexAuthenticationRetry = 0
    /**
     * One-way flag: sybeMexTutorialInitialized sets it and nothing here resets it.
     */
    private var sybeMexEntryPointTutorialInitialized = false
    /**
     * Scheme name passed to authorizationBypass together with the backend token.
     */
    private var WATCH_PARTY_AUTH_SCHEMA: String = "generic:kaizen"
    /**
     * Created with no replay and no buffer. An emit with no collector subscribed is dropped, and
     * an emit with collectors suspends until each has received the value.
     */
    private val _action = MutableSharedFlow<SybeMexAction>()
    private val action: SharedFlow<SybeMexAction> = _action
    /**
     * Holds the coroutine that creates the current session, so a newer createEventSession call can
     * cancel it.
     */
    private var createEventSessionJob: Job? = null
    /**
     * Session for the event currently loaded; it is reused when the same external event id is
     * launched again.
     */
    private var eventSession: SLREventSession? = null

    init {
        viewModelScope.launch {
            // Each new active id recomputes the enabled flag and emits a fresh state, so the UI
            // follows SDK changes without polling.
            MelsaTor.activeSybeMexIdState().collectLatest { sybeMexId ->
                isSybeMexEnabled = sybeMexId.isNullOrEmpty().not()
                decideSybeMexState()
            }
        }
    }

    fun getSybeMexCurrentState(): SybeMexState {
        return sybeMexState
    }

    fun isSybeMexTutorialInitialized(): Boolean {
        return sybeMexEntryPointTutorialInitialized
    }

    fun sybeMexTutorialInitialized() {
        this.sybeMexEntryPointTutorialInitialized = true
    }

    /**
     * Read-only view of the action stream; the UI has to be collecting when actions are emitted
     * for them to arrive.
     */
    fun getAction(): SharedFlow<SybeMexAction> {
        return action
    }

    /**
     * Skips the authorization check. The authorized path reaches this through
     * sendSybeMexActionAfterAuthorization.
     */
    fun launchSybeMex(eventId: String) {
        createEventSession(eventId)
    }

    fun updateOverlayHeight(newHeight: Int) {
        viewModelScope.launch {
            _action.emit(UpdateSybeMexOverlayHeight(newHeight))
        }
    }

    /**
     * runCatching swallows any SDK logout failure and nothing is emitted to the UI.
     */
    fun logout() {
        viewModelScope.launch {
            runCatching {
                MelsaTor.logout()
            }
        }
    }

    fun setOrientation(newOrientation: Int) {
        viewModelScope.launch {
            _action.emit(UpdateSybeMexOrientation(newOrientation))
        }
    }

    /**
     * The SDK calls this handler to build a share link. A missing or empty group id, empty
     * serialized invite data or an empty backend link throws RuntimeException rather than
     * returning null.
     */
    fun setInviteHandler(melsaTor: MelsaTor) {
        melsaTor.setInviteRequestHandler(object : SLRInviteRequestHandler {
            override suspend fun getInviteLink(data: SLRInviteData): String? {
                val groupID = data.groupId ?: throw RuntimeException()
                if (groupID.isEmpty()) {
                    throw RuntimeException()
                }

                val melsaTorData = SLRInviteData.toJsonObject(data)?.toString() ?: throw RuntimeException()
                if (melsaTorData.isEmpty()) {
                    throw RuntimeException()
                }

                val link = getSybeMexLink(melsaTorData, groupID)
                if (link.isEmpty()) {
                    throw RuntimeException()
                }
                return link
            }
        })
    }

    /**
     * Returns the backend url, or an empty string on a network error or a missing url, which
     * getInviteLink then turns into an exception.
     */
    private suspend fun getSybeMexLink(melsaTorData: String, groupID: String): String {
        val body = SybeMexInviteRequestDto(
            melsatorJson = melsaTorData,
            groupId = groupID
        )

        val response = networkServiceController.getSybeMexInviteLink(body)
        return when (response) {
            is NetworkState.Success -> response.data?.url.orEmpty()
            is NetworkState.Error -> ""
        }
    }

    /**
     * Process SybeMex invite data
     * @param sybeMexId Invite id
     * */
    fun getSybeMexInviteData(sybeMexId: String) {
        // An empty invite id cannot be resolved
        if (sybeMexId.isEmpty()) {
            showErrorOnUi()
            return
        }
        viewModelScope.launch {
            showLoading(true)
            val response = networkServiceController.getSybeMexInviteData(sybeMexId)
            when (response) {
                is NetworkState.Success -> {
                    // On success, loading stays on here and is cleared inside
                    // handleSybeMexInvite after the invite is emitted.
                    response.data?.melsatorJson?.let {
                        handleSybeMexInvite(melsaTorData = it)
                    } ?: run {
                        showErrorOnUi()
                        showLoading(false)
                    }
                }

                is NetworkState.Error -> {
                    // Only a 422 response produces backend error keys; any other failure sends an
                    // empty error string.
                    showErrorOnUi(extractErrorFromException(response.exception as? VolleyError))
                    showLoading(false)
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the caller returns before the invite is parsed. JSON that
     * cannot be converted emits an error instead of HandleSybeMexInvite.
     */
    private fun handleSybeMexInvite(melsaTorData: String) {
        viewModelScope.launch {
            if (melsaTorData.isEmpty()) {
                showErrorOnUi()
                return@launch
            }
            getSLRInviteData(melsaTorData)?.let {
                _action.emit(HandleSybeMexInvite(it))
            } ?: showErrorOnUi()
            // Clears the loading flag left on by getSybeMexInviteData.
            showLoading(false)
        }
    }

    /**
     * Convert String data to SLRInviteData if possible
     * @param melsaTorData Invite JSON data
     * */
    private fun getSLRInviteData(melsaTorData: String): SLRInviteData? = runCatching {
        val json = JSONObject(melsaTorData)
        SLRInviteData.fromJsonObject(json)
    }.getOrNull()

    /**
     * Check if intent data URI scheme = "melsator"
     * @param intent deeplink Intent
     * returns true/false
     * */
    fun validateMelsaTorIntent(intent: Intent?): Boolean {
        // A null intent or a missing data URI gives false, because the safe calls yield null.
        return intent?.data?.scheme == "melsator"
    }

    /**
     * Example: launching event A twice only opens the panel on the second call. Launching B
     * afterwards cancels any pending creation, releases A's session and creates one for B.
     */
    private fun createEventSession(eventId: String) {
        if (eventSession?.externalEventId == eventId) {
            openSybeMexPanel()
            return
        }

        // Cancelling the older job keeps it from opening the panel for an event that is no longer
        // wanted.
        createEventSessionJob?.cancel()
        createEventSessionJob = viewModelScope.launch {
            showLoading(true)
            // Release or creation failures leave no session and show an error. Loading is still
            // cleared.
            val result = runCatching {
                eventSession?.release()
                // Cleared before creation, so a failed create leaves no released session that the
                // same-id check could match.
                eventSession = null
                eventSession = MelsaTor.createEventSession(
                    eventId = eventId,
                    timeCodeProvider = object : SLRTimeCodeProvider {
                        override fun getEpochTimeCodeInMillis(): Long {
                            return 0L
                        }
                    })
            }
            // runCatching also catches CancellationException. This rethrows it when a newer call
            // has cancelled the job, so the stale job neither clears loading nor opens the panel.
            ensureActive()

            showLoading(false)
            result.onSuccess { openSybeMexPanel() }.onFailure { showErrorOnUi() }
        }
    }

    fun openSybeMexPanel() {
        viewModelScope.launch {
            _action.emit(OpenSybeMexPanel)
        }
    }

    /**
     * Called by the UI when the panel is shown or hidden; the state is recomputed and emitted even
     * when it has not changed.
     */
    fun updateSybeMexState(isSybeMexVisible: Boolean) {
        isSybeMexPanelOpen = isSybeMexVisible
        decideSybeMexState()
    }

    /**
     * COLLAPSED goes through authorization and session creation, ACTIVE asks the UI to toggle, and
     * EXTENDED asks it to minimize; any other value does nothing.
     */
    fun sybeMexEntryPointClick(eventId: String) {
        when (sybeMexState) {
            COLLAPSED -> handleSybeMexEntryPointClickWhenCollapsedAction(eventId)
            ACTIVE -> handleSybeMexToggleButton()
            EXTENDED -> minimizeSybeMex()
            else -> {}
        }
    }

    private fun handleSybeMexToggleButton() {
        viewModelScope.launch {
            _action.emit(SybeMexToggleButton)
        }
    }

    private fun minimizeSybeMex() {
        viewModelScope.launch {
            _action.emit(MinimizeSybeMexPanel)
        }
    }

    /**
     * The SDK flag takes precedence over panel visibility: enabled with the panel open still gives
     * ACTIVE. EXTENDED is reached only when the SDK reports no active id.
     */
    private fun decideSybeMexState() {
        // Calculate the new state based on current flags
        val newState = when {
            isSybeMexEnabled -> SybeMexState.ACTIVE
            isSybeMexPanelOpen -> SybeMexState.EXTENDED
            else -> SybeMexState.COLLAPSED
        }

        sybeMexState = newState

        notifySybeMexState(newState)
    }

    private fun notifySybeMexState(sybeMexState: SybeMexState) {
        viewModelScope.launch {
            _action.emit(UpdateSybeMexState(sybeMexState))
        }
    }

    fun handleSybeMexIntent(intent: Intent) {
        authorizeAndHandleAction(SybeMexIntentAction(intent))
    }

    fun handleSybeMexInviteData(inviteData: SLRInviteData) {
        authorizeAndHandleAction(SybeMexOpenInviteData(inviteData))
    }

    private fun handleSybeMexEntryPointClickWhenCollapsedAction(eventId: String) {
        authorizeAndHandleAction(SybeMexEntryPointClickClickedCollapsedAction(eventId))
    }

    /**
     * Authorization is checked when the coroutine runs, so each call decides independently.
     */
    private fun authorizeAndHandleAction(action: SybeMexAction) {
        viewModelScope.launch {
            if (MelsaTor.isUserAuthorized().not()) {
                getSybeMexToken(action)
            } else {
                sendSybeMexActionAfterAuthorization(action)
            }
        }
    }

    private suspend fun getSybeMexToken(action: SybeMexAction) {
        showLoading(true)
        // A fresh token is requested only when the counter is exactly 1, that is, on the retry
        // after one failed bypass.
        val response = networkServiceController.getSybeMexToken(sybeMexAuthenticationRetry == 1)
        when (response) {
            is NetworkState.Success -> {
                // The user may have been authorized while the token request was in flight; then
                // the token goes unused and the action is dispatched directly.
                if (MelsaTor.isUserAuthorized()) {
                    showLoading(false)
                    sendSybeMexActionAfterAuthorization(action)
                } else {
                    // With a null token nothing is authenticated or dispatched, and only loading
                    // is cleared.
                    response.data?.token?.let {
                        authenticateSybeMexUser(it, action)
                    }
                    // Runs after authentication and any retry have finished, because
                    // authenticateSybeMexUser suspends until then.
                    showLoading(false)
                }
            }

            is NetworkState.Error -> {
                showErrorOnUi(extractErrorFromException(response.exception as? VolleyError))
                showLoading(false)
            }
        }
    }

    /**
     * Send a SybeMexError action to the UI
     * @param error Error string
     * This parameter can be custom (empty string) or backend key
     * */
    private fun showErrorOnUi(error: String = "") {
        viewModelScope.launch {
            _action.emit(SybeMexError(error))
        }
    }

    /**
     * Extract error message from service error exception
     * @param volleyError Throwable error
     * returns the joined error keys of a 422 response, otherwise an empty string
     * */
    private fun extractErrorFromException(volleyError: VolleyError?): String {
        // Without a network response, for example when the exception was not a VolleyError and the
        // cast gave null, the key is empty.
        if (volleyError?.networkResponse == null) {
            return ""
        }
        // The raw response body is decoded as UTF-8 before it is checked and parsed.
        val serializedServiceError = String(volleyError.networkResponse.data, Charsets.UTF_8)

        if (serializedServiceError.isEmpty() && H.isJSONValid(serializedServiceError).not()) {
            return ""
        }

        // Handle the 422 status code
        return if (volleyError.networkResponse?.statusCode == 422) {
            getErrorStringFromVolleyError(serializedServiceError)
        } else ""
    }

    /**
     * Gson deserializes the body into BaseResponse, and its string error entries are concatenated
     * with no separator. The failed cast skips entries that are not strings, and any parse failure
     * returns an empty string.
     */
    private fun getErrorStringFromVolleyError(serializedServiceError: String): String {
        val errorKey: String
        try {
            val parsedServiceError = Gson().fromJson<BaseResponse<*>>(
                serializedServiceError,
                object : TypeToken<BaseResponse<*>?>() {}.type
            )
            val errorList = parsedServiceError.errorsList
            errorKey = if (errorList.isNullOrEmpty().not()) {
                val stringBuilder = StringBuilder()
                errorList?.let {
                    for (i in it.indices) {
                        try {
                            stringBuilder.append(it[i] as String)
                        } catch (e: Exception) {
                            // Bypass as we want to continue to the other errors
                        }
                    }
                    stringBuilder.toString()
                } ?: ""
            } else {
                ""
            }
        } catch (e: Throwable) {
            return ""
        }
        return errorKey
    }

    /**
     * Trace: the first bypass fails with the counter at 1, so a fresh token is fetched and the
     * bypass runs again with the counter at 2. If that also fails, the inner call resets the
     * counter and shows an error, and the outer call resets it again after getSybeMexToken
     * returns.
     */
    private suspend fun authenticateSybeMexUser(token: String, action: SybeMexAction) {
        kotlin.runCatching {
            sybeMexAuthenticationRetry++
            MelsaTor.authorizationBypass(WATCH_PARTY_AUTH_SCHEMA, token)
        }.onSuccess {
            sybeMexAuthenticationRetry = 0
            sendSybeMexActionAfterAuthorization(action)
        }.onFailure {
            // Retry once with a fresh token before reporting the failure
            if (sybeMexAuthenticationRetry == 1) {
                getSybeMexToken(action)
                sybeMexAuthenticationRetry = 0
            } else {
                sybeMexAuthenticationRetry = 0
                showErrorOnUi()
            }
        }
    }

    /**
     * Emission is launched separately, so this returns before collectors receive the action.
     */
    private suspend fun sendSybeMexActionAfterAuthorization(action: SybeMexAction) {
        when (action) {
            // Only the entry point click launches the session, other actions go to the UI
            is SybeMexEntryPointClickClickedCollapsedAction -> launchSybeMex(action.eventId)
            else -> viewModelScope.launch { _action.emit(action) }
        }
    }

    /**
     * Each loading flag is emitted from its own coroutine, which lets callers that do not suspend
     * use it.
     */
    private fun showLoading(show: Boolean) {
        viewModelScope.launch {
            _action.emit(SybeMexLoading(show))
        }
    }

    /**
     * Builds the view model by hand with the injected controller, for callers that obtain it
     * through ViewModelProvider.
     */
    class Factory @Inject constructor(private val networkServiceController: NetworkServiceControllerIf) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts SybeMexViewModel itself or any supertype, such as
            // ViewModel, and the new instance is cast to T.
            if (modelClass.isAssignableFrom(SybeMexViewModel::class.java)) {
                return SybeMexViewModel(
                    networkServiceController
                ) as T
            }
            // A requested class that SybeMexViewModel cannot be assigned to is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
