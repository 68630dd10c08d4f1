/*
 * A cash-out push listener whose four CashoutUpdateDto updates and four connection callbacks are
 * all abstract; only the inherited unknownMessage has a default.
 */
package common.listeners.pushservice.pushcashout

import common.listeners.pushservice.common.PushCustomerListener
import common.models.CashoutUpdateDto

interface PushCashOutListener : PushCustomerListener {

    fun openedBetUpdate(message: CashoutUpdateDto)

    fun closedBetUpdate(message: CashoutUpdateDto)

    fun cashOutUpdate(message: CashoutUpdateDto)

    fun placeUpdate(message: CashoutUpdateDto)

    fun onConnected()

    fun onRetry()

    fun onConnectionClosed()

    fun onConnectionError()
}
