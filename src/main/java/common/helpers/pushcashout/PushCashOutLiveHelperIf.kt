/*
 * Contract for adding and removing PushCashOutListener instances; PushCashOutHelper implements it
 * with its listener set.
 */
package common.helpers.pushcashout

import common.listeners.pushservice.pushcashout.PushCashOutListener

interface PushCashOutLiveHelperIf {

    fun registerPushCashoutListener(pushCashOutListener: PushCashOutListener)
    fun unregisterPushCashoutListener(pushCashOutListener: PushCashOutListener)

}
