/*
 * A callback giving an InvocationGroup and whether it is now subscribed.
 */
package common.listeners.pushservice.common

import common.helpers.pushcustomer.CustomerInvocation

interface CustomerHubSubscriptionListener {
    fun onSubscriptionStatusChanged(subscriptionGroup: CustomerInvocation.InvocationGroup, isSubscribed: Boolean)
}
