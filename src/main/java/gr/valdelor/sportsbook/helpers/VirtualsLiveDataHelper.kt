/*
 * Joins virtual-sports data from a one-off network fetch and from SignalR live pushes, delivering
 * both to a single OnVirtualsListener. fetchVirtualsFromApi stores the response and, when its
 * subKey differs from the current key, subscribes to that key. A live push with no subKey borrows
 * it from the stored response, which is then dropped. Sports data is posted to the main looper.
 * One sports key and at most one event key are tracked at a time.
 */
package gr.valdelor.sportsbook.helpers

import android.os.Handler
import android.os.Looper
import common.helpers.H
import common.interfaces.VirtualsDataInterface
import gr.valdelor.sportsbook.constants.SignalREnums.SubscriptionEnum
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRController

class VirtualsLiveDataHelper(private val networkServiceController: NetworkServiceControllerIf): LiveDataHelper.OnVirtualEventsListener, VirtualsDataInterface, LiveDataHelper.OnVirtualEventListener {

    /**
     * Holds the last fetched response only until the next live push has read its subKey.
     */
    private var mApiVirtuals: VirtualsDto? = null

    interface OnVirtualsListener {
        fun onVirtualsChanged(virtualsDto: VirtualsDto?, isInitialized: Boolean)
        fun onVirtualEventChanged(virtualEventDto: List<VirtualEventDto>?)
    }

    private var virtualsListener: OnVirtualsListener? = null
    private val liveDataHelper: LiveDataHelper = SignalRController.getInstance().liveDataHelper
    /**
     * This is the sports subscription key, which unsubscribe resets to empty.
     */
    private var key:String? = ""
    /**
     * While this is non-empty, subscribeToEvent ignores new calls until unsubscribeFromEvent
     * clears it.
     */
    private var eventKey:String = ""

    override fun setListener(listener: OnVirtualsListener) {
        virtualsListener = listener
    }

    /**
     * Subscribes with whatever key holds now, so callers set key first, as both fetch callbacks
     * do.
     */
    fun registerToLiveDataHelper() {
        liveDataHelper.registerOnVirtualsListener(this)
        subscribe(key)
    }

    /**
     * unsubscribe already clears eventKey, so the next call receives an empty key and returns at
     * once.
     */
    override fun unregisterFromLiveDataHelper() {
        liveDataHelper.unregisterOnVirtualsListener(this)
        unsubscribe(true)
        unsubscribeFromEvent(eventKey)
    }

    /**
     * Null pushes are dropped. Because mApiVirtuals is cleared after each push, only the first
     * push after a fetch can inherit its subKey.
     */
    override fun onVirtualEventsChanged(virtualsDto: VirtualsDto?, isInitialized: Boolean) {
        if (virtualsDto == null) return
        if (virtualsDto.subKey.isNullOrEmpty()) {
            virtualsDto.subKey = mApiVirtuals?.subKey ?: ""
        }
        Handler(Looper.getMainLooper()).post { virtualsListener?.onVirtualsChanged(virtualsDto, isInitialized) }
        mApiVirtuals = null
    }

    /**
     * The current key is used for the delayed or immediate unsubscribe and only then cleared. Any
     * event subscription is torn down too.
     */
    override fun unsubscribe(useDelay: Boolean) {
        H.Log("SignalR", "Virtual Sports UnSubscribe $key")
        SignalRController.getInstance().unsubscribe(SubscriptionEnum.VIRTUAL_SPORTS,null,key, useDelay)
        if (eventKey.isNotEmpty()) unsubscribeFromEvent(eventKey)
        key = ""
    }

    override fun subscribeToEvent(key: String) {
        if (eventKey.isNotEmpty()) return
        H.Log("SignalR", "Virtual Event Subscribe $key")
        liveDataHelper.registerOnVirtualEventListener(this)
        eventKey = key
        SignalRController.getInstance().addVirtualLiveEventSubscription(key).subscribe()
    }

    override fun unsubscribeFromEvent(key: String) {
        // An empty key returns before the listener is unregistered or eventKey changes.
        if (key.isEmpty()) return
        liveDataHelper.unregisterOnVirtualEventListener(this)
        SignalRController.getInstance().unsubscribe(SubscriptionEnum.VIRTUAL_LIVE_EVENT, key, null, false)
        eventKey = ""
    }

    override fun subscribe(key: String?) {
        this.key = key
        H.Log("SignalR", "Virtual Sports Subscribe $key")
        SignalRController.getInstance().addVirtualsSubscription(key).subscribe()
    }

    override fun fetchVirtualsFromApi(subscriptionKey: String?, eventId: String?) {
        networkServiceController.fetchVirtuals( subscriptionKey, eventId,{virtualsDto ->
            mApiVirtuals = virtualsDto
            // An unchanged key keeps the existing live subscription, and only a new key triggers
            // registration. The data is posted either way.
            if (key != virtualsDto.subKey) {
                key = virtualsDto.subKey
                registerToLiveDataHelper()
            }
            Handler(Looper.getMainLooper()).post { virtualsListener?.onVirtualsChanged(virtualsDto, true) }
        },{
            // On failure fall back to the default subscription key
            key = "FOOT"
            registerToLiveDataHelper()
        })
    }

    /**
     * Event updates are forwarded on the calling thread, unlike sports updates, which are posted
     * to the main looper.
     */
    override fun onVirtualEventChanged(eventDto: List<VirtualEventDto>?) {
        virtualsListener?.onVirtualEventChanged(eventDto)
    }

}
