/*
 * Connects casino screens to the shared customer push hub by registering two internal listeners
 * and itself as a message consumer as soon as it is constructed. Connection errors, closed
 * connections and subscription changes for the casino unauthorized group update an availability
 * state that starts as false. Top-winner push messages are checked by target, parsed from JSON on
 * the IO dispatcher in a coroutine and emitted on the main dispatcher to collectors of the
 * top-winners flow. Callers use subscribe and unSubscribe to start and stop casino content from
 * the hub.
 */
package casino.helpers.casinoPush

import casino.models.TopWinnersResponseDto
import com.google.gson.Gson
import com.google.gson.JsonElement
import common.enums.CustomerPushTargets
import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.helpers.pushcustomer.CustomerInvocation
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushMessageConsumer
import common.listeners.pushservice.common.CustomerHubSubscriptionListener
import common.listeners.pushservice.common.HubConnectionStatusListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class CasinoPushHelper @Inject constructor(
    private val mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider
) : CasinoPushHelperIf, CustomerPushMessageConsumer {

    /**
     * SupervisorJob keeps one failed message-handling coroutine from cancelling the scope, so
     * later push messages can still launch.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)

    /**
     * No replay or buffer is configured, so emit suspends until current collectors take the value,
     * and collectors that start later miss earlier updates.
     */
    private val _topWinnersData = MutableSharedFlow<TopWinnersResponseDto>()
    override val topWinnersData = _topWinnersData.asSharedFlow()


    /**
     * Only the subscription listener can set this to true; any connection error or close resets it
     * to false until the casino group reports subscribed again.
     */
    private val _serviceIsAvailable = MutableStateFlow(false)
    override val serviceIsAvailable = _serviceIsAvailable.asStateFlow()

    private val customerHubConnectionStatusListener = object : HubConnectionStatusListener{
        override fun onConnectionError() {
            _serviceIsAvailable.value = false
        }

        override fun onConnectionClosed() {
            _serviceIsAvailable.value = false
        }
    }

    private val customerHubSubscriptionListener = object : CustomerHubSubscriptionListener {
        override fun onSubscriptionStatusChanged(
            subscriptionGroup: CustomerInvocation.InvocationGroup,
            isSubscribed: Boolean
        ) {
            // Subscription changes for every other group are ignored, so they never affect casino
            // availability.
            if (subscriptionGroup == CustomerInvocation.InvocationGroup.CASINO_UNAUTHORIZED_GROUP) {
                _serviceIsAvailable.value = isSubscribed
            }
        }

    }

    // Runs after the listeners above are initialized so that they are registered non-null
    init {
        mySignalRCustomerHubHelper.registerConnectionStatusListener(customerHubConnectionStatusListener)
        mySignalRCustomerHubHelper.registerCustomerHubSubscriptionListener(customerHubSubscriptionListener)
        // Registering this instance lets the hub route incoming pushes through
        // canHandleCustomerPushTarget and handleCustomerPushMessage.
        mySignalRCustomerHubHelper.registerPushMessageConsumer(this)
    }

    override fun subscribe() {
        logDebug("Subscribing to Casino content")
        mySignalRCustomerHubHelper.subscribeToCasinoContent()
    }

    override fun unSubscribe() {
        logDebug("Unsubscribing from Casino content")
        mySignalRCustomerHubHelper.unSubscribeFromCasinoContent()
    }

    /**
     * Caller listeners are passed straight to the hub helper, alongside the internal availability
     * listener.
     */
    override fun registerHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        mySignalRCustomerHubHelper.registerConnectionStatusListener(hubConnectionStatusListener)
    }

    override fun unRegisterHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        mySignalRCustomerHubHelper.unregisterConnectionStatusListener(hubConnectionStatusListener)
    }

    /**
     * Only CASINO_UPDATE_TOP_WINNERS is accepted; every other target returns false.
     */
    override fun canHandleCustomerPushTarget(customerPushTarget: CustomerPushTargets): Boolean {
        return when (customerPushTarget) {
            CustomerPushTargets.CASINO_UPDATE_TOP_WINNERS -> { true }
            else -> { false }
        }
    }

    override fun handleCustomerPushMessage(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        // The target is checked again here, so an unsupported target is logged rather than parsed.
        if (canHandleCustomerPushTarget(customerPushTarget))
            handleCasinoPushMessage(customerPushTarget, message)
        else
            logError("Casino Push Helper called with unsupported message type: ${customerPushTarget.targetName}")
    }

    private fun handleCasinoPushMessage(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        logDebug("About to handle message with target: ${customerPushTarget.name} and body: $message")
        // launch returns at once, so the hub's calling thread is not blocked by parsing, and
        // messages that arrive close together may be emitted out of order.
        customCoroutineScope.launch {
            when (customerPushTarget) {
                CustomerPushTargets.CASINO_UPDATE_TOP_WINNERS -> {
                    handleCasinoTopWinnersPushMessage(message)
                }
                else -> {}
            }
        }
    }

    private suspend fun handleCasinoTopWinnersPushMessage(message: JsonElement) {
        try {
            // A malformed body makes fromJson throw; the catch below passes the exception to
            // H.handleEx and nothing is emitted.
            val dto: TopWinnersResponseDto = withContext(dispatcherProvider.ioDispatcher) {
                gson.fromJson(message, TopWinnersResponseDto::class.java)
            }
            withContext(dispatcherProvider.mainDispatcher) {
                // Emitting on the main dispatcher means collectors receive values there, and this
                // coroutine waits while a collector is still busy.
                _topWinnersData.emit(dto)
            }
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    private fun logDebug(msg: String) {
        Timber.tag("CasinoPushHelper").d(msg)
    }

    private fun logError(msg: String) {
        H.LogError(msg)
    }

}
