/*
 * Receives bonus push messages from the customer SignalR hub helper, turns them into typed bonus
 * models and passes them to the registered PushBonusListener objects. The init block registers
 * this object as a push message consumer. handleCustomerPushMessage checks the target and hands
 * accepted messages to handleBonusMessage, which parses them on a background coroutine.
 * consumePushBonusMessage chooses a model by event type, builds it on the IO dispatcher and
 * notifies listeners on the main dispatcher. Connection status listeners are passed straight
 * through to the hub helper.
 */
package common.helpers.pushbonus

import com.google.gson.Gson
import com.google.gson.JsonElement
import common.enums.CustomerPushTargets
import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.helpers.pushcustomer.MySignalRCustomerHubHelper
import common.interfaces.pushcustomer.CustomerPushMessageConsumer
import common.listeners.pushservice.common.HubConnectionStatusListener
import common.listeners.pushservice.pushbonus.PushBonusListener
import common.models.bonus.dto.CasinoRewardsDto
import common.models.bonus.dto.FreeSpinsConsumedDto
import common.models.bonus.dto.LoyaltyAchievementDto
import common.models.bonus.dto.PushBonusDto
import common.models.bonus.model.CasinoRewardsModel
import common.models.bonus.model.FreeSpinsConsumedModel
import common.models.bonus.model.LoyaltyAchievementModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PushBonusHelper @Inject constructor(
    private val mySignalRCustomerHubHelper: MySignalRCustomerHubHelper,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider,
) : PushBonusHelperIf, CustomerPushMessageConsumer {

    /**
     * SupervisorJob stops one failed message coroutine from cancelling this scope, so later
     * messages can still launch.
     */
    private val customCoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.defaultDispatcher)
    /**
     * Shared by the register and unregister methods and by consumePushBonusMessage. Adding the
     * same listener twice keeps one entry, so it is notified once per event.
     */
    internal val pushBonusListeners = HashSet<PushBonusListener>()

    init {
        // Registering during construction means the hub helper can deliver messages as soon as
        // this object exists.
        mySignalRCustomerHubHelper.registerPushMessageConsumer(this)
    }

    private fun handleBonusMessage(message: JsonElement) {
        customCoroutineScope.launch {
            try {
                // Any exception is caught here, whether from parsing the envelope, parsing the
                // payload or a listener call. The message is then dropped and nothing is reported.
                consumePushBonusMessage(gson.fromJson(message, PushBonusDto::class.java))
            } catch (e: Exception) {
                // Messages that cannot be parsed or consumed are ignored
            }
        }
    }

    private suspend fun consumePushBonusMessage(pushBonusDto: PushBonusDto) {
        // A null bonusEventType is looked up as NONE's value. None of the three branches below
        // handle NONE.
        val messageType = PushBonusTypeEvent.fromInt(pushBonusDto.bonusEventType ?: PushBonusTypeEvent.NONE.value)

        when(messageType){
            PushBonusTypeEvent.CASINO_REWARDS -> {

                // The payload is parsed a second time into the type-specific DTO. The model
                // combines it with the envelope DTO, and the work runs on the IO dispatcher.
                val casinoRewardsModel = withContext(dispatcherProvider.ioDispatcher) {
                    CasinoRewardsModel(
                        pushBonusDto,
                        gson.fromJson(pushBonusDto.payload, CasinoRewardsDto::class.java)
                    )
                }

                // Listeners are called only on the main dispatcher, and only after the model has
                // been fully built.
                withContext(dispatcherProvider.mainDispatcher) {
                    pushBonusListeners.forEach { it.casinoRewards(casinoRewardsModel) }
                }
            }
            // Same steps as the casino rewards branch, but with the free spins DTO and callback.
            PushBonusTypeEvent.BONUS_CAMPAIGN_FROM_FREE_SPINS -> {

                val freeSpinsConsumedModel = withContext(dispatcherProvider.ioDispatcher) {
                    FreeSpinsConsumedModel(
                        pushBonusDto,
                        gson.fromJson(pushBonusDto.payload, FreeSpinsConsumedDto::class.java)
                    )
                }

                withContext(dispatcherProvider.mainDispatcher) {
                    pushBonusListeners.forEach { it.freeSpinsConsumed(freeSpinsConsumedModel) }
                }
            }

            // Same steps again, with the loyalty achievement DTO and callback.
            PushBonusTypeEvent.LOYALTY_ACHIEVEMENT -> {

                val loyaltyAchievementModel = withContext(dispatcherProvider.ioDispatcher) {
                    LoyaltyAchievementModel(
                        pushBonusDto,
                        gson.fromJson(pushBonusDto.payload, LoyaltyAchievementDto::class.java)
                    )
                }

                withContext(dispatcherProvider.mainDispatcher) {
                    pushBonusListeners.forEach { it.loyaltyAchievement(loyaltyAchievementModel) }
                }
            }
            else -> Unit
        }
    }

    override fun registerPushBonusListener(pushBonusListener: PushBonusListener) {
        pushBonusListeners.add(pushBonusListener)
    }

    override fun unregisterPushBonusListener(pushBonusListener: PushBonusListener) {
        pushBonusListeners.remove(pushBonusListener)
    }


    /**
     * Register the @[hubConnectionStatusListener] inside [mySignalRCustomerHubHelper]
     */
    override fun registerHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        mySignalRCustomerHubHelper.registerConnectionStatusListener(hubConnectionStatusListener)
    }
    /**
     * Unregister the @[hubConnectionStatusListener] from [mySignalRCustomerHubHelper]
     */
    override fun unRegisterHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        mySignalRCustomerHubHelper.unregisterConnectionStatusListener(hubConnectionStatusListener)
    }


    /**
     * Method that return true if this consumer can handle [customerPushTarget].
     */
    override fun canHandleCustomerPushTarget(customerPushTarget: CustomerPushTargets): Boolean =
        when (customerPushTarget) {
            // PUSH_BONUS is the only target this consumer accepts.
            CustomerPushTargets.PUSH_BONUS -> true
            else -> false
        }

    /**
     * Method that lets this consumer handle incoming [message] from [customerPushTarget]
     * We should check if this consumer can actually handle the message and then process the message
     */
    override fun handleCustomerPushMessage(customerPushTarget: CustomerPushTargets, message: JsonElement) {
        // The target is checked again here because handleCustomerPushMessage can be called with
        // any target. Unsupported targets are only logged and are never parsed.
        if(canHandleCustomerPushTarget(customerPushTarget)){
            handleBonusMessage(message)
        } else {
            H.LogError("Push Bonus helper called with unsupported message type: ${customerPushTarget.targetName}")
        }
    }

}
