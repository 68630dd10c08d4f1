/*
 * Fetches virtuals from the API and manages live subscriptions by key or by event, reporting
 * through an OnVirtualsListener.
 */
package common.interfaces

import gr.valdelor.sportsbook.helpers.VirtualsLiveDataHelper

interface VirtualsDataInterface {
    fun setListener(listener: VirtualsLiveDataHelper.OnVirtualsListener)
    fun fetchVirtualsFromApi(subscriptionKey: String? = "", eventId: String? = "")
    fun unregisterFromLiveDataHelper()

    fun subscribe(key: String?)
    fun unsubscribe(useDelay: Boolean)

    fun subscribeToEvent(key: String)
    fun unsubscribeFromEvent(key: String)

}
