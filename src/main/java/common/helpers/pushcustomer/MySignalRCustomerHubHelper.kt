/*
 * Keeps one SignalR customer hub connection in step with the login state, the polled customer push
 * config and whether casino content is wanted. A combined state flow derives an enabled flag, and
 * the job from startCustomerSocket collects it to reconnect with a fresh hub URL or to close.
 * Callbacks set in init pass incoming targets to registered consumers, record hub-confirmed group
 * subscriptions and send the group joins again each time the socket opens. A separate tracker
 * closes the connection on every login change and restarts the socket job, so the URL and cookies
 * match the new state. Listener sets, activeSubscriptions and isLoggedIn are shared by these
 * callbacks and coroutines on the IO dispatcher.
 */
package common.helpers.pushcustomer

import androidx.annotation.OpenForTesting
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import common.constants.OpenClassTesting
import common.constants.Services
import common.enums.CustomerPushTargets
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.coroutines.DispatcherProvider
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.extensions.isNotEmptyOrBlank
import common.helpers.signalR.SignalRConnection
import common.interfaces.pushcustomer.CustomerPushMessageConsumer
import common.interfaces.pushcustomer.PushCustomerIf
import common.listeners.pushservice.common.CustomerHubSubscriptionListener
import common.listeners.pushservice.common.HubConnectionStatusListener
import common.models.customerpush.CustomerPushDisconnectMessageDto
import common.models.customerpush.CustomerPushState
import gr.valdelor.sportsbook.viewModels.CustomerPushConfigViewModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Singleton wrapper around the "Customer" named SignalRConnection; all state below lives for the
 * whole process.
 */
@OpenClassTesting
@Singleton
@OpenForTesting
class MySignalRCustomerHubHelper @Inject constructor(
    @Named("Customer") private val connection: SignalRConnection,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    dispatcherProvider: DispatcherProvider,
    private val gson: Gson
) : PushCustomerIf {

    /**
     * Collector started by startCustomerSocket; whether it is active also decides whether casino
     * group joins and leaves are sent.
     */
    private var customerSocketJob: Job? = null
    /**
     * Started once from init and never cancelled in this class.
     */
    private var loginStatusTrackerJob: Job? = null

    /**
     * SupervisorJob lets the socket collector and the login tracker fail independently without
     * cancelling each other.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.ioDispatcher)

    /**
     * Hash sets, so registering the same listener or consumer twice still notifies it only once.
     */
    private val hubConnectionStatusListeners = hashSetOf<HubConnectionStatusListener>()
    private val subscriptionListeners = hashSetOf<CustomerHubSubscriptionListener>()
    private val messageConsumers = hashSetOf<CustomerPushMessageConsumer>()

    // groups the hub has confirmed as subscribed, cleared when the socket closes
    private val activeSubscriptions = mutableSetOf<CustomerInvocation.InvocationGroup>()

    /**
     * Snapshot of the login state used to pick the hub URL, the cookie flag and whether the
     * authorized group join is sent; it changes only in the tracker and in enableCustomerSocket.
     */
    private var isLoggedIn = sbCasinoUserHelper.isLoggedInSf().value

    /**
     * Raised by subscribeToCasinoContent and lowered by unSubscribeFromCasinoContent; it is one
     * input of customerPushState.
     */
    private val subscribedToCasinoContentSf= MutableStateFlow(false)

    /**
     * Enabled needs a non-null config with enabled true, plus either a login or unauthorized
     * connections allowed with casino content wanted; e.g. logged out, unauthorized allowed,
     * casino false gives disabled, and setting casino true gives enabled.
     */
    private val customerPushState = combine(
        sbCasinoUserHelper.isLoggedInSf(),
        realTimeConfigurationHelper.pollingCustomerPushConfigResult,
        subscribedToCasinoContentSf
    ) { isLoggedIn, customerPushConfig, subscribedToCasinoContent ->
        val isEnabled = customerPushConfig?.enabled == true && (
                isLoggedIn ||
                        (customerPushConfig?.enableUnauthorizedConnections == true && subscribedToCasinoContent))

        // Carries the config along so the collector can build the URL, while stateIn with Eagerly
        // starts collecting at once and exposes a default CustomerPushState until the first
        // combination arrives.
        CustomerPushState(
            enabled = isEnabled,
            customerPushConfig = customerPushConfig
        )
    }.stateIn(
        customCoroutineScope,
        SharingStarted.Eagerly,
        CustomerPushState()
    )

    init {
        // Maps the raw target name to a CustomerPushTargets value before dispatching, so consumers
        // only ever see enum targets.
        connection.onMessageReceivedListener(object : SignalRConnection.MessageListener {
            override fun messageUpdate(target: String, message: JsonElement) {
                val customerPushTarget = CustomerPushTargets.fromTargetName(target)
                handleCustomerPushTarget(customerPushTarget, message)
            }
        })

        connection.onStatusListeners(object : SignalRConnection.StatusListeners {
            override fun onInvocationSuccess(method: String, invocationData: Any?) {
                logDebug("In Invocation success for method $method")

                // Only CustomerInvocation payloads change activeSubscriptions; any other
                // invocation data is just logged.
                if (invocationData is CustomerInvocation) {
                    handleCustomerInvocationSuccess(invocationData)
                }
            }

            override fun onSocketOpened() {
                logInfo("Customer socket opened")

                // Connection listeners hear about the open before any group join is sent.
                hubConnectionStatusListeners.forEach {
                    it.onConnected()
                }

                // Subscribed on every open, so server disconnect messages arrive whatever groups
                // are joined.
                connection.subscribeTargets(CustomerPushTargets.DISCONNECT.targetName)

                // Joins are sent again here because activeSubscriptions was emptied when the
                // previous socket closed.
                handleActiveSubscriptionsAfterSocketHasOpened()
            }

            override fun onSocketError(throwable: Throwable) {
                logError("Customer socket error: ${throwable.message}")
                H.handleEx(throwable)

                // Each listener gets onRetry and then onConnectionError; no reconnect is started
                // from this callback.
                hubConnectionStatusListeners.forEach {
                    it.onRetry()
                    it.onConnectionError()
                }
            }

            override fun onSocketClosed(byUser: Boolean) {
                logInfo("Customer socket closed (by user: $byUser)")
                logDebug("Clearing active subscriptions")
                // Emptied on every close, so the set never holds a group for a socket that is gone
                // and the join checks will send the join again after reopening.
                activeSubscriptions.clear()

                // A close not made by the user triggers a reconnect; a user close only tells
                // listeners the connection is closed.
                if (!byUser) {
                    hubConnectionStatusListeners.forEach {
                        it.onRetry()
                    }
                    connection.reconnectAfterClosedConnection()
                } else {
                    hubConnectionStatusListeners.forEach {
                        it.onConnectionClosed()
                    }
                }
            }

            override fun onInvocationError(method: String) {
                logError("Invocation error for method: $method. Disconnecting.")
                // Passes no callback, so nothing runs after this disconnect completes.
                connection.disconnect(null)
            }
        } )

        // Started at construction, so login changes are watched even before startCustomerSocket is
        // called.
        startLoginStatusTrackerJob()
    }

    override fun initConnection(
        baseUrl: String,
        hubUrl: String,
        reconnectIntervalMilliseconds: Long,
        retryAttemptsForLogging: Long,
        idleBeforeFirstRetryMilliSeconds: Long,
        needsCookies: Boolean,
        extraParams: Int?,
        hubServerTimeoutMillis: Long,
        hubKeepAliveIntervalMillis: Long,
    ) {
        // Once the connection reports it is initialized, later calls return without applying the
        // new arguments.
        if (connection.isInitialized()) return

        connection.initializeSignalR(
            baseUrl,
            hubUrl,
            needsCookies,
            reconnectIntervalMilliseconds,
            retryAttemptsForLogging,
            idleBeforeFirstRetryMilliSeconds,
            hubServerTimeoutMillis = hubServerTimeoutMillis,
            hubKeepAliveIntervalMillis = hubKeepAliveIntervalMillis
        )
    }

    override fun openConnection() {
        // Connects only when not already connected, so repeated calls do not open a second socket.
        if (connection.isConnected().not()) {
            connection.connect()
        }
    }

    override fun closeConnection(onDisconnected: (() -> Unit)?) {
        connection.disconnect { onDisconnected?.invoke() }
    }

    fun startCustomerSocket() {
        // Guards against a second collector running alongside the first.
        if (customerSocketJob?.isActive == true) return

        customerSocketJob = customCoroutineScope.launch {
            // Every new state closes and reopens the connection or just closes it, and
            // collectLatest drops the handling of a state that has been superseded.
            customerPushState.collectLatest { customerPushState ->
                if (customerPushState.enabled) {
                    enableCustomerSocket(customerPushState.customerPushConfig)
                } else {
                    disableCustomerSocket()
                }
            }
        }
    }

    fun stopCustomerSocket() {
        logInfo("Stopping customer socket")

        // A null or finished job means the socket is already stopped, so the connection is left
        // untouched.
        if (customerSocketJob.isNotActive()) {
            return
        }

        // The collector is cancelled first so no later state emission reopens the connection, and
        // the close follows.
        customerSocketJob?.cancel()
        closeConnection(null)
    }

    private fun enableCustomerSocket(customerPushConfig: CustomerPushConfigViewModel?) {
        // An enabled state already implies a non-null config; this check narrows the type for the
        // calls below.
        if (customerPushConfig == null) return

        // The old connection is closed first and the new one is built in the close callback, so
        // each enabled emission reconnects with the current URL and cookies.
        disableCustomerSocket {
            // The login state now, which the tracker below may not have taken yet.
            isLoggedIn = sbCasinoUserHelper.isLoggedInSf().value
            // Cookies are sent only for a logged-in user, with a fixed 60 s server timeout and a
            // 30 s keep-alive.
            initConnection(
                baseUrl = Services.getBaseUrl(),
                hubUrl = getHubUrl(customerPushConfig),
                reconnectIntervalMilliseconds = customerPushConfig.reconnectIntervalMilliseconds,
                retryAttemptsForLogging = customerPushConfig.retryAttemptsForLogging,
                idleBeforeFirstRetryMilliSeconds = customerPushConfig.idleBeforeFirstRetryMilliSeconds,
                needsCookies = isLoggedIn,
                extraParams = null,
                hubServerTimeoutMillis = 60000L,
                hubKeepAliveIntervalMillis = 30000L,
            )
            openConnection()
        }
    }

    private fun startLoginStatusTrackerJob() {
        // Prevents a second tracker if this is ever called again.
        if (loginStatusTrackerJob?.isActive == true) return

        loginStatusTrackerJob = customCoroutineScope.launch {
            sbCasinoUserHelper.isLoggedInSf().collectLatest { isLoggedIn ->
                if (this@MySignalRCustomerHubHelper.isLoggedIn != isLoggedIn) {
                    this@MySignalRCustomerHubHelper.isLoggedIn = isLoggedIn
                    logInfo("Logged in status changed to $isLoggedIn. Closing the connection.")

                    // After the close the socket job is cancelled and started again, so its
                    // collector re-reads the state and reconnects with the URL and cookies for the
                    // new login.
                    closeConnection {
                        customerSocketJob?.cancel()

                        logDebug("Will Restart customer socket if possible")
                        startCustomerSocket()
                    }
                }
            }
        }
    }

    private fun getHubUrl(customerPushConfigViewModel: CustomerPushConfigViewModel): String {
        // Logged-in users get the possibly scaled authorized URL; logged-out users get the
        // unauthorized hub URL.
        return if (isLoggedIn) {
            calculateScaleFactor(customerPushConfigViewModel)
        } else {
            customerPushConfigViewModel.unauthorizedHubUrl
        }
    }

    private fun calculateScaleFactor(customerPushConfigViewModel: CustomerPushConfigViewModel): String {
        // A missing user or customerId becomes 0, which later turns off the scale suffix.
        val userId = sbCasinoUserHelper.getUser()?.customerId ?: 0
        // With scaling on, scaleFactor 4 and customerId 10, the result is 10 % 4 = 2, so the URL
        // gets "_2"; a zero factor, scaling off or a non-positive id gives -1 and the plain URL.
        val scaleFactor =
            if (customerPushConfigViewModel.scaleFactor > 0 && customerPushConfigViewModel.scaleEnabled && userId > 0) {
                userId % customerPushConfigViewModel.scaleFactor
            } else {
                -1
            }

        val url = customerPushConfigViewModel.url
        return if (scaleFactor != -1) {
            "${url}_${scaleFactor}"
        } else {
            url
        }
    }

    /**
     * The default callback does nothing, so a plain disable just closes.
     */
    private fun disableCustomerSocket(onDisconnected: () -> Unit = {}) {
        closeConnection(onDisconnected)
    }

    private fun handleActiveSubscriptionsAfterSocketHasOpened() {
        // Called on every socket open; each helper checks its own conditions.
        subscribeToCustomerAuthorizedGroupIfNeeded()
        subscribeToCustomerUnAuthorizedCasinoGroupIfNeeded()
    }

    private fun subscribeToCustomerAuthorizedGroupIfNeeded() {

        // don't listen to events if the user isn't logged in
        if (isLoggedIn.not()) return

        // Without a polled config or with no targets, no authorized join is sent.
        val customerPushConfig = realTimeConfigurationHelper.pollingCustomerPushConfigResult.value ?: return
        val targets = customerPushConfig.targets

        if (targets.isEmpty()) return

        // A blank hubSubscription in the config falls back to the fixed invocation name in the
        // companion object.
        val hubSubscription = customerPushConfig.hubSubscription.let {
            if (it.isNotEmptyOrBlank()) {
                it
            } else {
                JOIN_CUSTOMER_AUTHORIZED_GROUP_INVOCATION_GAME
            }
        }

        // The hub's reply comes back through onInvocationSuccess, which records the group as
        // active.
        CustomerInvocation.JoinCustomerAuthorizedGroup(hubSubscription, targets).doInvoke(connection)
    }

    private fun subscribeToCustomerUnAuthorizedCasinoGroupIfNeeded() {
        // The join needs casino content wanted, a running collector and a live connection; when
        // any is missing it waits for the next socket open.
        if(subscribedToCasinoContent().not() || customerSocketJob.isNotActive() || connection.isConnected().not()) {
            return
        }

        val customerPushConfig = realTimeConfigurationHelper.pollingCustomerPushConfigResult.value ?: return

        // don't listen to events if the user isn't logged in and the config is not set to enable unauthorized connections
        if (isLoggedIn.not() && customerPushConfig.enableUnauthorizedConnections.not()) return

        // A logged-in user may also join this group, so it is not limited to anonymous clients.
        CustomerInvocation.JoinCasinoUnauthorizedGroup().doInvoke(connection)
    }

    private fun unSubscribeFromCustomerUnAuthorizedCasinoGroupIfNeeded() {
        // A leave is sent only for a group the hub confirmed, and only while the collector runs
        // and the socket is connected.
        if(activeSubscriptions.contains(CustomerInvocation.InvocationGroup.CASINO_UNAUTHORIZED_GROUP).not()
            || customerSocketJob.isNotActive()
            || connection.isConnected().not()) {
            return
        }

        CustomerInvocation.UnJoinCasinoUnauthorizedGroup().doInvoke(connection)
    }

    fun subscribeToCasinoContent() {
        // Returns early only when the flag is set and the hub has confirmed the group; otherwise
        // the flag is set again and a join is tried.
        if (subscribedToCasinoContent() && activeSubscriptions.contains(CustomerInvocation.InvocationGroup.CASINO_UNAUTHORIZED_GROUP)) {
            return
        }

        // Raising the flag can enable the socket for a logged-out user; if it is not connected
        // yet, the join is sent on open.
        subscribedToCasinoContentSf.value = true

        subscribeToCustomerUnAuthorizedCasinoGroupIfNeeded()
    }

    fun unSubscribeFromCasinoContent() {
        // Returns early only when the flag is clear and no casino group is confirmed.
        if (subscribedToCasinoContent().not() && activeSubscriptions.contains(CustomerInvocation.InvocationGroup.CASINO_UNAUTHORIZED_GROUP).not()) {
            return
        }
        // Lowering the flag can disable the socket for a logged-out user, which closes the
        // connection.
        subscribedToCasinoContentSf.value = false

        unSubscribeFromCustomerUnAuthorizedCasinoGroupIfNeeded()
    }

    private fun handleCustomerPushTarget(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        logDebug("Received message from target: $customerPushTarget with payload: $message")

        // Disconnect messages are handled here and never reach the consumers.
        if (customerPushTarget == CustomerPushTargets.DISCONNECT) {
            handleDisconnectMessage(message)
            return
        }

        var messageHandled = false

        // Every consumer that accepts the target receives the message, so more than one may handle
        // it.
        messageConsumers.forEach {
            if (it.canHandleCustomerPushTarget(customerPushTarget)) {
                it.handleCustomerPushMessage(customerPushTarget, message)
                messageHandled = true
            }
        }

        if (!messageHandled) {
            logDebug("Customer Push message with target $customerPushTarget was not consumed")
        }
    }

    private fun handleCustomerInvocationSuccess(customerInvocation: CustomerInvocation) {
        val invocationGroup = customerInvocation.invocationGroup
        val invocationType = customerInvocation.invocationType

        logDebug("In Invocation success for group $invocationGroup and type $invocationType")

        // Any type other than SUBSCRIBE is treated as leaving the group.
        if (customerInvocation.invocationType == CustomerInvocation.InvocationType.SUBSCRIBE) {
            logDebug("Adding ${customerInvocation.invocationGroup} to active subscriptions")
            activeSubscriptions.add(customerInvocation.invocationGroup)
        } else {
            logDebug("Removing ${customerInvocation.invocationGroup} from active subscriptions")
            activeSubscriptions.remove(customerInvocation.invocationGroup)
        }

        // notify anyone that wants to listen to the subscription state
        subscriptionListeners.forEach {
            it.onSubscriptionStatusChanged(
                customerInvocation.invocationGroup,
                customerInvocation.invocationType == CustomerInvocation.InvocationType.SUBSCRIBE
            )
        }
    }

    private fun handleDisconnectMessage(message: JsonElement) {
        try {
            val disconnectMessage = gson.fromJson(message, CustomerPushDisconnectMessageDto::class.java)

            // Only a message asking to drop unauthorized connections, received while logged out,
            // stops the socket; it stays stopped until startCustomerSocket runs again, for example
            // after the tracker sees a login change.
            if (disconnectMessage.getDisconnectFromUnAuthorizedConnections() && isLoggedIn.not()) {
                logInfo("Disconnecting from Customer Hub after receiving disconnect message")

                stopCustomerSocket()
            }
        } catch (e: Exception) {
            logError("Failed to parse Customer Push Disconnect message: ${e.message}")
            H.handleEx(e)
        }
    }

    private fun subscribedToCasinoContent() =
        subscribedToCasinoContentSf.value

    /**
     * A null job counts as not active, just like a finished or cancelled one.
     */
    private fun Job?.isNotActive() = this?.isActive != true

    private fun logDebug(message: String) {
        Log.e(LOG_TAG, message)
    }

    private fun logError(message: String) {
        Log.e(LOG_TAG, message)
    }

    private fun logInfo(message: String) {
        Log.e(LOG_TAG, message)
    }

    /**
     * Connection listeners are called from the socket callbacks in init.
     */
    override fun registerConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        hubConnectionStatusListeners.add(hubConnectionStatusListener)
    }

    override fun unregisterConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        hubConnectionStatusListeners.remove(hubConnectionStatusListener)
    }

    /**
     * Subscription listeners are notified only after the hub confirms a join or a leave.
     */
    fun registerCustomerHubSubscriptionListener(customerHubSubscriptionListener: CustomerHubSubscriptionListener) {
        subscriptionListeners.add(customerHubSubscriptionListener)
    }

    fun unregisterCustomerHubSubscriptionListener(customerHubSubscriptionListener: CustomerHubSubscriptionListener) {
        subscriptionListeners.remove(customerHubSubscriptionListener)
    }

    /**
     * Consumers receive every target except DISCONNECT.
     */
    override fun registerPushMessageConsumer(pushMessageConsumer: CustomerPushMessageConsumer) {
        messageConsumers.add(pushMessageConsumer)
    }

    fun unregisterPushMessageConsumer(pushMessageConsumer: CustomerPushMessageConsumer) {
        messageConsumers.remove(pushMessageConsumer)
    }

    private companion object {
        /**
         * Tag shared by all the log helpers above.
         */
        private const val LOG_TAG = "CustomerHub"

        // fallback invocation name when the config has no hub subscription
        @Deprecated("Fallback used when the config has no hub subscription")
        private const val JOIN_CUSTOMER_AUTHORIZED_GROUP_INVOCATION_GAME = "subscribe"
    }
}
