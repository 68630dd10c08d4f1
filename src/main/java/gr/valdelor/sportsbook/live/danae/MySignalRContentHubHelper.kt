/*
 * Wraps one SignalR content-hub connection and routes each incoming message by its target string,
 * either to live overview listeners or to the listeners registered for one event id. Socket status
 * changes are relayed to the registered hub status listeners. Every SUBSCRIBE invocation that
 * passes through invokeMethod is kept in activeSubscription and sent again each time the socket
 * opens, so subscriptions survive reconnects. An UNSUBSCRIBE drops every stored entry of its
 * group. Diff payloads are LZ4-decompressed when no real-time configuration is loaded yet or when
 * it asks for compression.
 */
package gr.valdelor.sportsbook.live.danae

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.JsonElement

import common.constants.OpenClassTesting
import common.constants.Services
import common.helpers.BackgroundManager
import common.helpers.LZ4HelperIf
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.signalR.Invocation
import common.helpers.signalR.InvocationType
import common.helpers.signalR.SignalRConnection
import common.interfaces.LiveOverviewHelperIF
import common.listeners.pushservice.common.HubConnectionStatusListener

import java.util.Collections

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import timber.log.Timber

@OpenClassTesting
@Singleton
class MySignalRContentHubHelper @Inject constructor(@Named("Content") val connection: SignalRConnection, private val lZ4Helper: LZ4HelperIf, private val realTimeConfigurationHelper: RealTimeConfigurationHelper) : LiveOverviewHelperIF, LiveEventPushDanaeIF {

    //keys of the live event version message
    companion object {
        @Deprecated("")
        const val VERSION_ID_KEY = "version"
        @Deprecated("")
        const val EVENT_ID_KEY = "eventId"
    }

    //local listeners
    private val listOfPushLiveOverviewListeners = hashSetOf<LiveOverviewHelperIF.LiveOverviewListener>()
    /**
     * Maps an event id to its listeners. A set is created on the first registration for an id, and
     * unregistering removes only the listener, leaving the possibly empty set in the map.
     */
    private val listOfPushLiveEventListeners = HashMap<String, HashSet<LiveEventPushDanaeIF.LiveEventMessageListener>>()
    /**
     * Shared by overview and event registrations. Only unregisterConnectionStatusListener removes
     * entries; the two listener-unregister methods leave them in place.
     */
    private val listOfContentHubStatusListeners = hashSetOf<HubConnectionStatusListener>()

    //subscriptions info to resubscribe on connection lost/connection reset
    private val activeSubscription: MutableSet<Invocation> = Collections.synchronizedSet(mutableSetOf())

    //connection that propagates message to the right place and handles hub connection status
    init {
        connection.onMessageReceivedListener(object : SignalRConnection.MessageListener {
            override fun messageUpdate(target: String, message: JsonElement) {
                calculateMessageTypeBeforeProceed(target, message)
            }
        })
        connection.onStatusListeners(object : SignalRConnection.StatusListeners {
            override fun onSocketOpened() {
                Timber.tag("Danae").d("Content Hub Opened")
                //after opening the socket re-invoke previous subscription
                for (listener in listOfContentHubStatusListeners) {
                    // Status listeners hear onConnected before the stored subscriptions are
                    // replayed.
                    listener.onConnected()
                }
                synchronized(activeSubscription) {
                    for (invocation in activeSubscription) {
                        // Re-sends each stored SUBSCRIBE so the server-side groups are restored
                        // after a reconnect.
                        invocation.doInvoke(connection)
                    }
                }
            }

            override fun onSocketClosed(byUser: Boolean) {
                Timber.tag("Danae").d("Content Hub Closed By User $byUser")
                //after closing the socket retry unless closed by the user
                if (!byUser) {
                    for (listener in listOfContentHubStatusListeners) {
                        listener.onRetry()
                    }
                    connection.reconnectAfterClosedConnection()
                } else {
                    for (listener in listOfContentHubStatusListeners) {
                        listener.onConnectionClosed()
                    }
                }
            }

            override fun onSocketError(throwable: Throwable) {
                Timber.tag("Danae").d("Content Hub Error")
                //on socket error we will retry
                for (listener in listOfContentHubStatusListeners) {
                    listener.onRetry()
                }
            }

            override fun onInvocationSuccess(method: String, invocationData: Any?) {}

            override fun onInvocationError(method: String) {
                // The connection is dropped on any failed invocation, and it is reopened only
                // while the app is in the foreground. In the background it stays disconnected
                // until something reconnects it.
                connection.disconnect(null)
                //on invocation error reconnect while the app is in the foreground
                if (BackgroundManager.get().isForeground()) {
                    connection.reconnectAfterClosedConnection()
                }
            }
        })
    }

    //dispatch incoming messages to the matching listeners by target
    private fun calculateMessageTypeBeforeProceed(target: String, item: JsonElement) {
        var realData: JsonElement = item
        // The version payload must be a JSON primitive; asString throws otherwise, and this branch
        // does not catch it.
        if (target == LiveOverViewTargets.LIVE_OVERVIEW_VERSION.target) {
            for (listener in listOfPushLiveOverviewListeners) {
                listener.liveOverviewVersion(realData.asString)
            }
        } else if (target == LiveOverViewTargets.LIVE_OVERVIEW_EVENT.target) {
            val liveOverviewConfig = realTimeConfigurationHelper.pollingLiveOverviewResult.value

            // A missing configuration is treated as compressed. If decompress returns null, the
            // raw item is used unchanged.
            if (liveOverviewConfig == null || liveOverviewConfig.useCompression) {
                realData = lZ4Helper.decompress(item) ?: realData //decompress if needed else use real data
            }
            // Throws if the payload, decompressed or raw, is not a JSON array.
            val list = realData.asJsonArray
            for (listener in listOfPushLiveOverviewListeners) {
                listener.liveOverviewDiff(list)
            }
        } else if (target == LiveEventTargets.LIVE_EVENT_VERSION.target) {
            try {
                // Expects an object such as {"eventId": "...", "version": "..."}. Any parsing
                // exception is swallowed by the empty catch, so a malformed version message is
                // dropped silently.
                val eventId = item.asJsonObject.get(EVENT_ID_KEY)?.asString
                val versionId = item.asJsonObject.get(VERSION_ID_KEY)?.asString
                // A missing or blank id or version means no listener is called.
                if (eventId.isNullOrBlank() || versionId.isNullOrBlank()) {
                    return
                }
                listOfPushLiveEventListeners[eventId]?.let {
                    for (listener in it) {
                        listener.liveEventVersion(eventId, versionId)
                    }
                }
            } catch (_: Exception) {
            }
        } else if (target == LiveEventTargets.LIVE_EVENT_FULL_MESSAGE.target) {
            val liveOverviewConfig = realTimeConfigurationHelper.pollingLiveOverviewResult.value
            if (liveOverviewConfig == null || liveOverviewConfig.useCompression) {
                realData = lZ4Helper.decompress(item) ?: realData //decompress if needed else use real data
            }
            val list = realData.asJsonArray
            val eventId: String
            var id = ""
            // Keeps the eventId of the last element only. For elements with ids A then B, the
            // whole list goes to B's listeners. An empty list, or a last element without the key,
            // yields "".
            for (liveEvent in list) {
                id = liveEvent.asJsonObject.get(EVENT_ID_KEY)?.asString ?: ""
            }
            eventId = id
            listOfPushLiveEventListeners[id]?.let {
                for (listener in it) {
                    // With a blank id this returns before any listener is called; this is
                    // reachable only if a listener was registered under a blank id.
                    if (eventId.isBlank()) {
                        return
                    }
                    listener.liveEventDiff(eventId, list)
                }
            }
        } else if (target == LiveEventTargets.LIVE_EVENT_INFO_INCIDENTS_MESSAGE.target) {

        }
    }

    //////////////////////
    //public interfaces///
    //////////////////////

    //two methods to register/unregister an Live Overview listener so the update data are send to the right place (notice the delegation of version and full message)
    override fun registerLiveOverviewListener(liveOverviewListener: LiveOverviewHelperIF.LiveOverviewListener, liveOverviewStatusListener: HubConnectionStatusListener) {
        // Listeners are kept in hash sets, so registering the same instance twice has no extra
        // effect.
        listOfPushLiveOverviewListeners.add(liveOverviewListener)
        listOfContentHubStatusListeners.add(liveOverviewStatusListener)
    }

    override fun registerLiveEventListener(eventId: String, liveEventListener: LiveEventPushDanaeIF.LiveEventMessageListener, contentHubStatusListener: HubConnectionStatusListener) {
        // The first registration for an event id creates its set; later ones add to it.
        if (listOfPushLiveEventListeners[eventId] == null) {
            listOfPushLiveEventListeners[eventId] = hashSetOf(liveEventListener)
        } else {
            listOfPushLiveEventListeners[eventId]?.add(liveEventListener)
        }
        listOfContentHubStatusListeners.add(contentHubStatusListener)
    }

    override fun unregisterLiveOverviewListener(liveOverviewListener: LiveOverviewHelperIF.LiveOverviewListener) {
        listOfPushLiveOverviewListeners.remove(liveOverviewListener)
    }

    override fun unregisterLiveEventListener(eventId: String, liveEventListener: LiveEventPushDanaeIF.LiveEventMessageListener) {
        listOfPushLiveEventListeners[eventId]?.remove(liveEventListener)
    }

    override fun registerConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        listOfContentHubStatusListeners.add(hubConnectionStatusListener)
    }

    override fun unregisterConnectionStatusListener(hubConnectionStatusListener: HubConnectionStatusListener) {
        listOfContentHubStatusListeners.remove(hubConnectionStatusListener)
    }

    override fun initConnection(baseUrl: String, hubUrl: String, reconnectIntervalMilliseconds: Long, retryAttemptsForLogging: Long, idleBeforeFirstRetryMilliSeconds: Long, needsCookies: Boolean, extraParams: Int?, hubServerTimeoutMillis: Long, hubKeepAliveIntervalMillis: Long) {
        // Initialization happens at most once; later calls return without changing the settings.
        if (connection.isInitialized()) {
            return
        }
        val baseUrl = Services.getBaseUrl()
        connection.initializeSignalR(
            baseUrl,
            hubUrl,
            needsCookies,
            reconnectIntervalMilliseconds,
            retryAttemptsForLogging,
            idleBeforeFirstRetryMilliSeconds, //if needed an idle period to start retrying after disconnection
            false,
            hubServerTimeoutMillis,
            hubKeepAliveIntervalMillis
        )
    }

    override fun openConnection() {
        // Calls connect only when not already connected.
        if (!connection.isConnected()) {
            connection.connect()
        }
    }

    override fun closeConnection(onDisconnected: (() -> Unit)?) {
        // The optional callback is handed straight to the connection's disconnect.
        connection.disconnect(onDisconnected)
    }

    //unified invoke method
    fun invokeMethod(invocation: Invocation) {
        //register subscription when subscribe method invoke is detected
        if (invocation.invocationType == InvocationType.SUBSCRIBE) {
            // The subscription is stored before the connection check, so a subscribe made while
            // offline is still sent when the socket next opens.
            activeSubscription.add(invocation)
        }
        //remove stored subscription when unsubscribe invocation is called
        if (invocation.invocationType == InvocationType.UNSUBSCRIBE) {
            // Removes every stored invocation sharing the group, whatever its type. The removeAll
            // iterates the set, so it must hold the lock.
            synchronized(activeSubscription) { activeSubscription.removeAll { it.invocationGroup == invocation.invocationGroup } }
        }
        if (connection.isConnected()) {
            // Only a connected socket sends the invocation now.
            invocation.doInvoke(connection)
        } else if (connection.isDisconnected()) {
            // A disconnected socket is reconnected, and the opening then replays the stored
            // subscriptions; other invocation types made meanwhile are not sent. If the socket is
            // in neither state, nothing is sent or started here.
            connection.reconnect()
        }

    }

    /**
     * Removes the first stored SUBSCRIBE of the same group, then runs the normal invokeMethod
     * path, which stores the new invocation if it is a SUBSCRIBE. Other stored entries of that
     * group remain.
     */
    fun forceInvoke(invocation: Invocation){
        //remove active subscription for this invocation
        synchronized(activeSubscription) {
            activeSubscription.firstOrNull { it.invocationType == InvocationType.SUBSCRIBE && it.invocationGroup == invocation.invocationGroup }?.also {
               activeSubscription.remove(it)
            }
        }
        invokeMethod(invocation)
    }

}
