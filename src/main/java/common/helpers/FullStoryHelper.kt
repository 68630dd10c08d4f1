/*
 * Records FullStory sessions only while two state flows are both true: a configuration switch and
 * the answer from a sampling request sent over the network. initialize() must run first. It reads
 * the switch from server configuration, listens for local changes to it, and starts a
 * main-dispatcher coroutine that restarts recording and identifies the logged-in user when both
 * flows are true, or shuts recording down otherwise. The identify, anonymize and event methods do
 * nothing before initialization, and the event methods also need both conditions to hold. The
 * flags isInitialized, isRecording and the inquiry flag are plain vars that these paths share.
 */
package common.helpers

import arch.states.NetworkState
import com.fullstory.FS
import common.constants.OpenClassTesting
import common.helpers.coroutines.DispatcherProvider
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.net.URI
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Singleton
@OpenClassTesting
class FullStoryHelper @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val networkServiceController: NetworkServiceControllerIf,
    dispatcherProvider: DispatcherProvider,
    private val serviceUrlHelper: ServiceUrlHelper,
    @Named("uid") private val uid: String,
) {

    private companion object {
        @Deprecated("This user variable should probably not be used as a custom identifier. " +
                "Might be necessary to have it as default value in customer analytics?")
        private const val PLATFORM_ID_KEY = "platform_id"

        @Deprecated("This user variable should probably not be used as a custom identifier. " +
                "Might be necessary to use it as default value in customer analytics?")
        private const val PLATFORM_ID_VALUE = "Android"

        @Deprecated("This user variable should probably not be used as a custom identifier. " +
                "Might be necessary to use it as default value in customer analytics?")
        @Suppress("SpellCheckingInspection")
        private const val UID_KEY = "customUID"
    }

    /**
     * Set inside the sampling coroutine once any response arrives, success or not, so later
     * inquiries are skipped even after a failed request.
     */
    private var hasInquiredAboutSamplingAvailability = false
    private var isInitialized = false
    /**
     * Tracks only this helper's own restart and shutdown calls; the SDK's real session state is
     * checked separately through hasActiveFullStorySession.
     */
    private var isRecording: Boolean = false

    /**
     * SupervisorJob keeps a failing child, such as the sampling request, from cancelling the
     * collector launched in initialize.
     */
    private val customCoroutineScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.mainDispatcher)

    private val _featureIsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _isIncludedInSampling: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Eagerly starts combining at construction, so the value is current before initialize. For
     * example, enabled true with sampling false gives false, which leads the collector to shut
     * recording down.
     */
    private val featureIsAvailable: StateFlow<Boolean> = _featureIsEnabled
        .combine(_isIncludedInSampling)
        { fullStoryEnabled, sessionIncluded -> fullStoryEnabled && sessionIncluded }
        .stateIn(customCoroutineScope, SharingStarted.Eagerly, false)

    /**
     * Sent both on every restart through setUserVars and with every identify call.
     */
    private val userVars: Map<String, String> = mapOf(PLATFORM_ID_KEY to PLATFORM_ID_VALUE, UID_KEY to uid)

    fun initialize() {
        if (isInitialized) {
            log("Full Story already initialized")
            return
        }
        log("Initializing Full Story Helper")
        // A missing FullStory configuration or a null isEnabled both count as disabled.
        _featureIsEnabled.value = (getServerConfiguration().fullStoryConfiguration?.isEnabled == true)
        // Equal values return early, so only real changes are logged. Turning the switch off needs
        // no direct call here, because the combined flow turns false and the collector shuts
        // recording down.
        localConfiguration.addOnFullStoryStatusChangedListener { enabled ->
            if (_featureIsEnabled.value == enabled) {
                //no changes
                return@addOnFullStoryStatusChangedListener
            }

            log("Full Story status changed to $enabled")
            _featureIsEnabled.value = enabled
            if (enabled) {
                /**
                 * Active configurable sampling
                 * 1) Active configurable sampling Inquiry. This is done asynchronously.
                 */
                checkIfSessionIsIncludedInSampling()
            }
        }

        // Once the SDK is ready, its session URL, when present, is stored as a Crashlytics key so
        // crash reports can point to the recording.
        FS.setReadyListener { fsReadyData ->
            log("Full Story is ready. Recording has started")
            if (fsReadyData != null) {
                fsReadyData.currentSessionURL?.let {
                    CrashlyticsHelper.setFullStorySessionUrlKey(it)
                }
            }
        }

        // A StateFlow sends its current value first, so this collector reacts once straight away
        // and then on every change of the combined value.
        customCoroutineScope.launch {
            featureIsAvailable.collectLatest { enabled ->
                if (enabled) {
                    enableFullStoryRecording()
                    identifyUserIfPossible()
                } else {
                    disableFullStoryRecording()
                }
            }
        }

        // When the switch is off at startup, a forced shutdown runs even though nothing has marked
        // recording as started, so any session the SDK began by itself is stopped.
        if (_featureIsEnabled.value) {
            /**
             * Active configurable sampling
             * 1) Active configurable sampling Inquiry. This is done asynchronously.
             */
            checkIfSessionIsIncludedInSampling()
        } else {
            /**
             * Sampling not applicable to this session, so recording is disabled.
             */
            disableFullStoryRecording(true)
        }
        isInitialized = true
    }

    /**
     * Active configurable sampling. This Inquiry is done asynchronously.
     */
    private fun checkIfSessionIsIncludedInSampling(){
        if (hasInquiredAboutSamplingAvailability) {
            //already inquired
            return
        }

        val samplingUrl = getSamplingUrl()
        if (samplingUrl.isEmpty()){
            //no sampling url
            return
        }

        log("About to check if Full story sampler permits recording of the session")
        customCoroutineScope.launch {
            val networkResponse =
                networkServiceController.getFullStorySamplingResponse(samplingUrl)

            hasInquiredAboutSamplingAvailability = true

            // Any non-success network state counts as excluded, so a failed request leaves
            // recording off.
            val includedInSampling: Boolean = (networkResponse as? NetworkState.Success)
                ?.data?.isIncludedInSampling ?: false

            _isIncludedInSampling.value = includedInSampling
            log("Full Story include in sampling value changed to: $includedInSampling")

            // The rejection reason is logged only when the server answered and explicitly excluded
            // the session.
            val responseDto = (networkResponse as? NetworkState.Success)?.data
            if (responseDto != null && !responseDto.isIncludedInSampling){
                log("Full Story rejection reason: ${responseDto.rejectionReason}")
            }
        }
    }

    /**
     * Adds the uid query parameter to the configured sampling url.
     */
    private fun getSamplingUrl(): String {
        val rawSamplingUrl = localConfiguration.serverConfiguration.fullStoryConfiguration?.samplingUrl
        var samplingUrl: String = rawSamplingUrl ?: ""//never allow null to go to downstream code

        // An empty URL is passed back unchanged, and the caller takes it to mean that sampling is
        // not configured.
        if (samplingUrl.isEmpty()) {
            return samplingUrl
        }

        return try {
            val queryParameter = QueryParameter.Companion.uid(uid)

            val existingQueryExists = !URI(samplingUrl).query.isNullOrEmpty()
            if (existingQueryExists) {
                val normalisedUrl = "${samplingUrl}&${queryParameter.name}=${queryParameter.value}"
                URI(normalisedUrl).normalize().toString()
            } else {
                //handle the case where this is the first query parameter
                val normalisedUrl = serviceUrlHelper.generateUrl(
                    samplingUrl,
                    "",
                    queryParameter,
                )
                URI(normalisedUrl).normalize().toString()
            }
        } catch (ex: Exception) {
            H.handleEx(ex)
            samplingUrl //we carry in on
        }
    }

    internal fun identifyUserIfPossible() {
        val isLoggedInUser = sbCasinoUserHelper.isLoggedIn()
        // Identification needs both a logged-in state and a non-null user, and identifyUser
        // applies further checks on the customer id.
        if (isLoggedInUser) {
            sbCasinoUserHelper.getUser()?.let { user ->
                val customerId = user.getCustomerId()

                identifyUser(customerId)
            }
        }
    }

    fun identifyUser(userId: Int?){
        if (!isInitialized) {
            return
        }

        // Identifies when the helper believes it is recording or the SDK reports a session. A null
        // user id is skipped.
        if ((isRecording || hasActiveFullStorySession())
            && userId != null
        ) {
            //perform all Full Story identification intents
            log("Identifying user in Full Story Session")
            FS.identify(userId.toString(), userVars)
        }
    }

    fun anonymize(){
        if (!isInitialized) {
            return
        }

        // Anonymizing is attempted only when some sign of recording exists, so calls made while
        // recording is off do nothing.
        if (isRecording || hasActiveFullStorySession()) {
            log("Anonymizing Full Story Session")
            FS.anonymize()
        }
    }

    fun sendAnalyticEvent(event: AnalyticsEvent) {
        // Events sent before initialization, or while either condition is false, are dropped
        // without notice.
        if (!isInitialized
            || !featureIsAvailable.value) {
            return
        }

        H.Log(
            "Debug",
            "About to send analytics data to Full Story: ${event.name} : ${event.metadata.analyticsData}"
        )
        FS.event(event.name, event.metadata.analyticsData)
    }

    /**
     * Adds the provided key value pairs in the current FullStory session.
     */
    fun sendEventForSession(eventName: String, option: Map<String, String>) {
        // Uses the same gate as sendAnalyticEvent, but sends the caller's map exactly as given
        // instead of an AnalyticsEvent's metadata.
        if (!isInitialized
            || !featureIsAvailable.value) {
            return
        }

        H.Log(
            "Debug",
            "About to send session log to Full Story: ${eventName} : ${option}"
        )
        FS.event(eventName, option)
    }


    private fun getServerConfiguration(): CommonSbCasinoConfiguration {
        return localConfiguration.getServerConfiguration()
    }

    private fun enableFullStoryRecording(forceStartOnPreInitialization: Boolean = false) {
        // Restarts when the helper is not recording, when forced, or when the SDK has no session.
        // So a lost session restarts recording even while isRecording is still true.
        if (!isRecording
            || forceStartOnPreInitialization
            || !hasActiveFullStorySession()
        ) {
            /**
             * Evaluates if a restart should be attempted or not.
             */
            log("Attempting to start Full Story recording (if applicable)")
            FS.restart()
            // User vars are set again after each restart, so the platform and uid values stay
            // attached to the new session.
            FS.setUserVars(userVars)
            isRecording = true
        }
    }

    private fun disableFullStoryRecording(forceStopOnVeryStartup: Boolean = false) {
        // Shuts down when any sign points to active recording, or when forced at startup. The log
        // line appears only if a session exists, but shutdown runs either way.
        if (featureIsAvailable.value
            || isRecording
            || forceStopOnVeryStartup
            || hasActiveFullStorySession()
        ) {
            if (hasActiveFullStorySession()) {
                log("Stopping Full Story recording")
            }
            FS.shutdown()
            isRecording = false
        }
    }

    /**
     * This method informs if a session has started or not.
     */
    private fun hasActiveFullStorySession(): Boolean {
        // A null or empty session string both count as no session.
        return !FS.getCurrentSession().isNullOrEmpty()
    }

    /**
     * Each message goes both to the app log and to the FullStory session log.
     */
    private fun log(message: String) {
        H.Log("Generic", message)
        FS.log(FS.LogLevel.INFO, message)
    }

}
