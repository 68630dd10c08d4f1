/*
 * Contract for adding and removing push bonus listeners and hub connection status listeners; each
 * register method pairs with an unregister for the same listener type.
 */
package common.helpers.pushbonus

import common.listeners.pushservice.common.HubConnectionStatusListener
import common.listeners.pushservice.pushbonus.PushBonusListener

interface PushBonusHelperIf {
    fun registerPushBonusListener(pushBonusListener: PushBonusListener)
    fun unregisterPushBonusListener(pushBonusListener: PushBonusListener)
    fun registerHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener)
    fun unRegisterHubConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener)
}
