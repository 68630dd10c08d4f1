/*
 * Extends PushHelperIf with registration of CustomerPushMessageConsumer instances.
 */
package common.interfaces.pushcustomer

import common.interfaces.PushHelperIf

interface PushCustomerIf : PushHelperIf {
    fun registerPushMessageConsumer(pushMessageConsumer: CustomerPushMessageConsumer)
}
