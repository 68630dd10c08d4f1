/*
 * Keeps one MQTT connection per logged-in account and passes incoming server events to registered
 * listeners. init watches the current account, and each time it carries an access token, connect
 * builds a new MQTT 3 client and connects with the user's mid and the token. On success the new
 * client replaces the previous one, which is disconnected, and the new client gets its listeners
 * and the network topic subscription. activeClient and activeClientDisposables are shared state
 * that mark which client is current. Publishes from any other client make that client obsolete,
 * and disconnects of any other client stop its automatic reconnect.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListener
import com.elvivik.socialcloud.sdk.infra.mqtt.listener.MqttEventListeners
import com.elvivik.socialcloud.sdk.infra.mqtt.payload.MqttPayload
import com.elvivik.socialcloud.sdk.socket.util.EkoGson
import com.syvavia.ekosdk.internal.api.EkoEndpoint
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccount
import com.google.common.base.Strings
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3RxClient
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import com.hivemq.client.mqtt.mqtt3.message.subscribe.Mqtt3Subscribe
import com.hivemq.client.mqtt.mqtt3.message.unsubscribe.Mqtt3Unsubscribe
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object AmityMqtt {

    const val TAG = "AmityMqtt"

    /**
     * The client whose publishes are dispatched and which subscribe and unsubscribe use. It is
     * null before the first successful connect and after the current client is made obsolete.
     */
    private var activeClient: AuthenticatedMqttClient? = null

    /**
     * Holds the active client's token watch and publish stream, and is disposed when a newer
     * connection completes.
     */
    private var activeClientDisposables: CompositeDisposable? = null

    private var isInitialized = false

    /**
     * Follows the account's sessions once: the databases it watches are opened once, so a repeated
     * SDK init would only connect each session again under the same client id.
     */
    @Synchronized
    fun init() {
        // The check and set run under the object's lock, so concurrent calls start at most one
        // account watch.
        if (isInitialized) return
        isInitialized = true
        EkoDatabase.get()
            .accountDao().currentAccountFlowable
            .filter { account -> !Strings.isNullOrEmpty(account.accessToken) }
            .doOnNext { account -> connect(account) }
            .doOnError { }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Each call builds a fresh client, and the old one is swapped out only after the new connect
     * completes, so a failed connect leaves the previous client active. The username falls back to
     * an empty string when no user record is found or it has no mid, and connect errors are
     * ignored.
     */
    internal fun connect(account: EkoAccount) {
        val clientId = generateClientId(account)
        val mqttClient = initMqttClient(clientId)
        val userId = UserDatabase.get().userDao().getByIdNow(account.userId)?.mid ?: ""
        mqttClient.connectWith()
            .cleanSession(false)
            .simpleAuth()
            .username(userId)
            .password(account.accessToken.toByteArray())
            .applySimpleAuth()
            .keepAlive(60)
            .applyConnect()
            .ignoreElement()
            .doOnComplete {
                // Disposing first stops the old publish stream before the old client is cleared
                // from activeClient and disconnected, so only the new client dispatches events.
                activeClientDisposables?.dispose()
                activeClient?.let { obsoleteClient(it) }
                val newAuthenticatedClient = AuthenticatedMqttClient(clientId, account, mqttClient)
                activeClient = newAuthenticatedClient
                addClientListeners(newAuthenticatedClient)
                // This must follow the assignment above, because subscribe reaches the client
                // through getCurrentClient, which reads activeClient.
                autoSubscribe()
            }
            .doOnError { }
            .subscribe({ }, { })
    }

    /**
     * The id is exactly the account's device id. For example, device id "abc123" gives client id
     * "abc123", so successive clients on the same device share one id.
     */
    private fun generateClientId(newAccount: EkoAccount): String {
        val stringBuilder = StringBuilder()
        val deviceId: String = newAccount.deviceId
        stringBuilder.append(deviceId)
        return stringBuilder.toString()
    }

    /**
     * Connects over TLS on port 443 with automatic reconnect enabled. The disconnected listener
     * then decides, on each disconnect, whether reconnect stays on.
     */
    private fun initMqttClient(clientId: String): Mqtt3RxClient {
        val client = MqttClient.builder()
            .useMqttVersion3()
            .identifier(clientId)
            .serverHost(EkoEndpoint.getMqttUrl())
            .serverPort(443)
            .sslWithDefaultConfig()
            .automaticReconnectWithDefaultConfig()
            .addConnectedListener { }
            .addDisconnectedListener { context ->
                val cause = context.cause
                // Compares by id only, so a client carrying the same device id as the active one
                // counts as active here.
                val isActiveClient = activeClient?.clientId == clientId
                // These four connack codes are treated as permanent rejections. Any other cause,
                // such as a dropped network, leaves reconnect on for the active client.
                val isProtocolError =
                    cause is Mqtt3ConnAckException && (cause.mqttMessage.returnCode === Mqtt3ConnAckReturnCode.IDENTIFIER_REJECTED
                            || cause.mqttMessage.returnCode === Mqtt3ConnAckReturnCode.UNSUPPORTED_PROTOCOL_VERSION
                            || cause.mqttMessage.returnCode === Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD
                            || cause.mqttMessage.returnCode === Mqtt3ConnAckReturnCode.NOT_AUTHORIZED)

                // stale clients and rejected connections stop reconnecting automatically
                if (!isActiveClient || isProtocolError) {
                    context.reconnector.reconnect(false)
                }
            }
            .buildRx()
        return client
    }

    /**
     * Clears activeClient only when the ids match, then disconnects on the io scheduler and
     * ignores any disconnect error.
     */
    internal fun obsoleteClient(authClient: AuthenticatedMqttClient) {
        val currentActiveClientId: String = activeClient?.clientId ?: ""
        if (authClient.clientId == currentActiveClientId) {
            activeClient = null
        }
        authClient.mqttClient.disconnect()
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .subscribe({ }, { })
    }

    private fun createEventSubscription(authenticatedMqttClient: AuthenticatedMqttClient): Disposable {
        // Receives every publish on every topic this client is subscribed to.
        return authenticatedMqttClient.mqttClient.publishes(MqttGlobalPublishFilter.ALL)
            .subscribeOn(Schedulers.io())
            .doOnNext { publish ->
                if (authenticatedMqttClient.clientId != activeClient?.clientId) {
                    // A publish reaching a client that is no longer active disconnects that client
                    // instead of being dispatched.
                    obsoleteClient(authenticatedMqttClient)
                } else {
                    try {
                        // Decodes the bytes with the platform default charset, parses them as
                        // MqttPayload and looks up the listener by eventType. An unknown event
                        // type or null data is dropped silently.
                        val payloadString = String(publish.payloadAsBytes)
                        Timber.tag(TAG).d("received event: $payloadString")
                        val payload: MqttPayload =
                            EkoGson.get().fromJson(payloadString, MqttPayload::class.java)
                        val event: MqttEventListener<Any>? =
                            MqttEventListeners.map.get(payload.eventType) as MqttEventListener<Any>?
                        payload.data?.let {
                            event?.onEvent(it)
                        }

                    } catch (e: Exception) {
                        // malformed payloads are ignored
                    }
                    Unit
                }
            }
            .doOnError { }
            .subscribe()
    }

    /**
     * Both subscriptions share one composite, stored as activeClientDisposables, so a newer
     * connect or a logout can end them together.
     */
    internal fun addClientListeners(authenticatedMqttClient: AuthenticatedMqttClient) {
        val userId: String = authenticatedMqttClient.account.userId
        val eventDisposables = CompositeDisposable()
        activeClientDisposables = eventDisposables
        eventDisposables.add(
            EkoDatabase.get()
                .accountDao().getByIdFlowable(userId)
                .filter { account -> Strings.isNullOrEmpty(account.accessToken) }
                .doOnNext {
                    // Runs once the account's access token becomes empty. Clearing the composite
                    // disposes this watch and the publish stream before the client is made
                    // obsolete.
                    eventDisposables.clear()
                    obsoleteClient(authenticatedMqttClient)
                }
                .doOnEach { }
                .subscribe()
        )
        eventDisposables.add(createEventSubscription(authenticatedMqttClient))
    }

    internal fun autoSubscribe() {
        // Failures are ignored and not retried, so the network topic stays unsubscribed until the
        // next successful connect.
        subscribe(AmityTopic.NETWORK())
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .subscribe({ }, { })
    }

    /**
     * Subscribe and unsubscribe both use this check, so both fail with "Failed to subscribe" when
     * no client is active.
     */
    internal fun getCurrentClient(): Single<Mqtt3RxClient> {
        val currentMqttClient = activeClient?.mqttClient
        if (currentMqttClient == null) {
            return Single.error(AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN))
        }
        return Single.just(currentMqttClient)
    }

    /**
     * Subscribes each topic string from generateTopic at QoS 1 on the currently active client. Any
     * broker error is replaced by a generic AmityException without the original cause.
     */
    fun subscribe(mqttTopic: AmityTopic): Completable {
        return mqttTopic.generateTopic().flatMapCompletable { topic ->
            getCurrentClient().flatMapCompletable { client ->
                val subscribe: Mqtt3Subscribe =
                    Mqtt3Subscribe.builder().topicFilter(topic).qos(MqttQos.AT_LEAST_ONCE)
                        .build()
                client.subscribe(subscribe)
                    .doOnSuccess { mqtt3SubAck ->
                        Timber.tag(TAG).d("Subscribed to $topic")
                    }
                    .onErrorResumeNext({ throwable: Throwable ->
                        Timber.tag(TAG).e("Failed to subscribe $topic")
                        Single.error(AmityException.create("Failed to subscribe", null, AmityError.UNKNOWN))
                    })
                    .ignoreElement()
            }
        }
    }

    /**
     * Unlike subscribe, errors from the client's unsubscribe pass through unchanged.
     */
    fun unsubscribe(mqttTopic: AmityTopic): Completable {
        return mqttTopic.generateTopic().flatMapCompletable { topic ->
            getCurrentClient().flatMapCompletable { client ->
                val unsubscribe: Mqtt3Unsubscribe = Mqtt3Unsubscribe.builder().topicFilter(topic).build()
                client.unsubscribe(unsubscribe)
            }
        }
    }

    /**
     * Pairs a client with the id and account it authenticated with, so callbacks can compare its
     * id against activeClient and find the account to watch.
     */
    data class AuthenticatedMqttClient(
        val clientId: String, val account: EkoAccount,
        val mqttClient: Mqtt3RxClient
    )
}
