/*
 * Declares the contract for a bets helper that takes its collaborators through setters, holds
 * settled and unsettled bet lists, runs a repeating refresh, and connects to live event info and
 * push cash-out. Because it also extends the push cash-out listener, the background listener and
 * java.util.Observer, one implementing object receives cash-out push messages, foreground and
 * background changes and observable updates alongside the calls made on it.
 */
package gr.valdelor.sportsbook.helpers

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import android.os.Handler
import common.helpers.BackgroundManager
import common.helpers.LiveInfoManagerFactoryIf
import common.helpers.PollingManagerFactory
import common.helpers.pushcashout.PushCashOutLiveHelperIf
import common.interfaces.UserHelperIf
import common.listeners.pushservice.pushcashout.PushCashOutListener
import common.models.CashoutUpdateDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import java.util.Observable
import java.util.Observer

/**
 * With the three listener types combined, the same object can be passed wherever a
 * PushCashOutListener, a BackgroundListener or an Observer is expected.
 */
interface BetsHelperIf : PushCashOutListener, BackgroundManager.BackgroundListener, Observer {

    fun setUserHelper(userHelper: UserHelperIf)
    fun setNetworkServiceControllerIf(networkServiceControllerIf: NetworkServiceControllerIf)
    fun setPushCashOutHelper(pushCashOutHelper: PushCashOutLiveHelperIf)
    fun setLiveEventInfoHelper(pollingManagerFactory: PollingManagerFactory, handler: Handler)
    fun setLiveInfoManagerFactory(liveInfoManagerFactory: LiveInfoManagerFactoryIf)


    /**
     * The result is a nullable java.util.ArrayList, so callers must handle null as well as an
     * empty list.
     */
    fun getCashoutBetsForEvent(eventId: String): java.util.ArrayList<BetDto>?
    fun getOpenBetsCount(): Int
    fun getUnSettledBets(): BetsDto?
    fun getSettledBets(): BetsDto?
    fun getBetsForChatShare(): List<BetPayload>
    fun setSettledBets(bets: BetsDto?)
    fun setUnSettledBets(bets: BetsDto?)
    fun setBetsViewActive(active: Boolean)
    fun isBetsViewActive(): Boolean
    fun startRefreshRepeatingTask(instantRefreshBet: Boolean)
    fun restartRefreshRepeatingTask()
    fun refreshBets()
    fun connectToLiveEventInfo()
    fun reconnectToLiveEventInfo()
    fun disconnectFromLiveEventInfo()
    fun doCashout(bet: BetDto)
    fun getCashoutCount(): Int

    fun checkStateOfEventsPerBet()

    fun getPositionForPinAction(betId: String, isFavorite: Boolean, eventId: String?, isOnlyLive: Boolean): Int

    /**
     * getCashoutStatus is overloaded, taking either a status object or a list of string
     * parameters. Both forms return Unit, so any outcome has to come through the implementation's
     * state or callbacks.
     */
    fun getCashoutStatus(status: CashoutStatusDto?)
    fun getCashoutStatus(params: ArrayList<String>)
    /**
     * The cash-out bet is nullable in both the setter and the getter, so the contract allows
     * clearing it with null.
     */
    fun setCashOutBet(cashOutBet: BetDto?)
    fun getCashOutBet(): BetDto?

    fun connectPushCashout()
    fun disconnectFromPushCashout()


    //pushCashOutListener and backgroundListener
    override fun onConnected()
    override fun onRetry()
    override fun onConnectionClosed()
    override fun onConnectionError()
    override fun onBecameForeground()
    override fun onBecameBackground()
    override fun unknownMessage(message: Any)
    override fun placeUpdate(message: CashoutUpdateDto)
    override fun closedBetUpdate(message: CashoutUpdateDto)
    override fun openedBetUpdate(message: CashoutUpdateDto)
    override fun cashOutUpdate(message: CashoutUpdateDto)


    //observer
    override fun update(observable: Observable?, arg: Any?)
}
