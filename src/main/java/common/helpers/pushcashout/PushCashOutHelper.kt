/*
 * Takes customer push messages from the customer hub helper, parses bet and cash-out updates into
 * CashoutUpdateDto with Gson, and passes them to every registered PushCashOutListener. The init
 * block registers this object as a message consumer and also registers a connection status
 * listener and a subscription listener, so callbacks can arrive as soon as construction finishes.
 * Connection errors, closes and retries are relayed as they come, while onConnected is raised only
 * when the authorized customer group becomes subscribed. Every dispatch path iterates the same
 * listener set.
 */
package common.helpers.pushcashout

import com.google.gson.Gson
import com.google.gson.JsonElement

import common.constants.OpenClassTesting
import common.enums.CustomerPushTargets
import common.helpers.H
import common.helpers.pushcustomer.CustomerInvocation
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushMessageConsumer
import common.listeners.pushservice.common.CustomerHubSubscriptionListener
import common.listeners.pushservice.common.HubConnectionStatusListener
import common.listeners.pushservice.pushcashout.PushCashOutListener
import common.models.CashoutUpdateDto

import javax.inject.Inject

@OpenClassTesting
class PushCashOutHelper @Inject constructor(private val mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
                                            private val gson: Gson
) : PushCashOutLiveHelperIf, CustomerPushMessageConsumer {

    /**
     * Accepts the four bet update targets plus NONE and CASINO_PUSH_BALANCE; those last two reach
     * listeners only as raw unknown messages.
     */
    override fun canHandleCustomerPushTarget(customerPushTarget: CustomerPushTargets): Boolean =
        when(customerPushTarget){
            CustomerPushTargets.PLACE_BET_UPDATE,
            CustomerPushTargets.CASHOUT_UPDATE,
            CustomerPushTargets.CLOSE_BET_UPDATE,
            CustomerPushTargets.OPEN_BET_UPDATE,
            CustomerPushTargets.NONE,
            CustomerPushTargets.CASINO_PUSH_BALANCE -> true
            else -> false
        }

    /**
     * Targets outside the accepted set go only to H.LogError with their targetName and never reach
     * listeners.
     */
    override fun handleCustomerPushMessage(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        if (canHandleCustomerPushTarget(customerPushTarget))
            handlePushCashOutMessage(customerPushTarget, message)
        else
            H.LogError("Push CashOut helper called with unsupported " +
                "message type: ${customerPushTarget.targetName}")
    }

    /**
     * Declared above the init block, so the set already exists when registration runs, because
     * Kotlin runs initializers in order; as a set, a listener registered twice keeps one entry and
     * one unregister removes it.
     */
    private val pushCashOutListeners = HashSet<PushCashOutListener>()

    /**
     * Has no connected event; listeners get onConnected from the subscription listener below.
     */
    private val customerHubConnectionStatusListener = object : HubConnectionStatusListener{
        override fun onConnectionError() {
            pushCashOutListeners.forEach { it.onConnectionError() }
        }
        override fun onConnectionClosed() {
            pushCashOutListeners.forEach { it.onConnectionClosed() }
        }
        override fun onRetry() {
            pushCashOutListeners.forEach { it.onRetry() }
        }
    }
    private val customerHubSubscriptionListener = object : CustomerHubSubscriptionListener{
        override fun onSubscriptionStatusChanged(subscriptionGroup: CustomerInvocation.InvocationGroup, isSubscribed: Boolean) {
            // Unsubscribes and groups other than the authorized customer group are ignored.
            if (subscriptionGroup == CustomerInvocation.InvocationGroup.CUSTOMER_AUTHORIZED_GROUP && isSubscribed){
                pushCashOutListeners.forEach { it.onConnected() }
            }
        }
    }

    init {
        mySignalRCustomerHubHelper.registerPushMessageConsumer(this)
        mySignalRCustomerHubHelper.registerConnectionStatusListener(customerHubConnectionStatusListener)
        mySignalRCustomerHubHelper.registerCustomerHubSubscriptionListener(customerHubSubscriptionListener)
    }

    private fun placeUpdate(message: JsonElement) {
        handleCashoutUpdateDto(message){ pushCashOutListeners.forEach { listener -> listener.placeUpdate(it) } }
    }

    private fun openedBetUpdate(message: JsonElement) {
        handleCashoutUpdateDto(message){ pushCashOutListeners.forEach { listener -> listener.openedBetUpdate(it) } }
    }

    private fun closedBetUpdate(message: JsonElement) {
        handleCashoutUpdateDto(message){ pushCashOutListeners.forEach { listener -> listener.closedBetUpdate(it) } }
    }

    private fun cashOutUpdate(message: JsonElement) {
        handleCashoutUpdateDto(message){ pushCashOutListeners.forEach { listener -> listener.cashOutUpdate(it) } }
    }

    /**
     * Parsing still runs, but both outcomes hand the raw message to unknownMessage, so listeners
     * see the same call either way.
     */
    private fun unknownMessage(message: JsonElement) {
        handleCashoutUpdateDto(message){ pushCashOutListeners.forEach { listener -> listener.unknownMessage(message) } }
    }

    /**
     * Example: CASHOUT_UPDATE goes to cashOutUpdate, which parses the message and calls each
     * listener's cashOutUpdate(dto); a body that fails to parse calls unknownMessage(message)
     * instead.
     */
    private fun handlePushCashOutMessage(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        when (customerPushTarget) {
            CustomerPushTargets.PLACE_BET_UPDATE -> placeUpdate(message)
            CustomerPushTargets.CASHOUT_UPDATE -> cashOutUpdate(message)
            CustomerPushTargets.CLOSE_BET_UPDATE -> closedBetUpdate(message)
            CustomerPushTargets.OPEN_BET_UPDATE -> openedBetUpdate(message)
            CustomerPushTargets.NONE, CustomerPushTargets.CASINO_PUSH_BALANCE -> unknownMessage(message)
            else ->{
                H.LogError("Push CashOut Helper received an unsupported message target: ${customerPushTarget.targetName}")
            }
        }
    }


    override fun registerPushCashoutListener(pushCashOutListener: PushCashOutListener) {
        pushCashOutListeners.add(pushCashOutListener)
    }

    override fun unregisterPushCashoutListener(pushCashOutListener: PushCashOutListener) {
        pushCashOutListeners.remove(pushCashOutListener)
    }

    private fun getCashoutUpdateDto(message: JsonElement): CashoutUpdateDto?{
        // Gson exceptions are swallowed and become null, so a malformed payload does not propagate
        // back into the hub helper.
        return try { gson.fromJson(message, CashoutUpdateDto::class.java) }catch (_: Exception){ null }
    }

    private fun handleCashoutUpdateDto(message: JsonElement, onSuccess: (CashoutUpdateDto) -> Unit) {
        val cashoutUpdateDto = getCashoutUpdateDto(message)
        // A null here, from a failed parse or a null Gson result, sends the untouched message to
        // every listener's unknownMessage instead of calling onSuccess.
        if (cashoutUpdateDto != null)
            onSuccess.invoke(cashoutUpdateDto)
        else
            pushCashOutListeners.forEach { listener -> listener.unknownMessage(message) }
    }

}
