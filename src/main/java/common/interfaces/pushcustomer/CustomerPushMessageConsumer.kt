/*
 * A push consumer reports which CustomerPushTargets it accepts and receives a target together with
 * its JSON message.
 */
package common.interfaces.pushcustomer

import com.google.gson.JsonElement

import common.enums.CustomerPushTargets

interface CustomerPushMessageConsumer{
    fun canHandleCustomerPushTarget(customerPushTarget: CustomerPushTargets) : Boolean
    fun handleCustomerPushMessage(customerPushTarget: CustomerPushTargets, message: JsonElement)
}
