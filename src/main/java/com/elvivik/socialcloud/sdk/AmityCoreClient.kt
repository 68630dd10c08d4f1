package com.elvivik.socialcloud.sdk

import com.elvivik.socialcloud.sdk.core.AmityConnectionState
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent
import com.elvivik.socialcloud.sdk.core.authen.UserRegistration
import com.elvivik.socialcloud.sdk.core.events.AmityTopic
import com.elvivik.socialcloud.sdk.core.events.AmityTopicSubscription
import com.elvivik.socialcloud.sdk.core.file.AmityFileRepository
import com.elvivik.socialcloud.sdk.core.permission.AmityPermission
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissionValidator
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserNotification
import com.elvivik.socialcloud.sdk.core.user.AmityUserRepository
import com.elvivik.socialcloud.sdk.core.user.AmityUserUpdate
import com.elvivik.socialcloud.sdk.streamapi.AmityClientConfiguration
import com.syvavia.ekosdk.AmityContentCheck
import com.syvavia.ekosdk.StreamFunction
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.data.EkoDatabase
import com.syvavia.ekosdk.internal.data.model.EkoAccountCache
import com.syvavia.ekosdk.internal.data.model.EkoApiKey
import com.syvavia.ekosdk.internal.data.model.EkoHttpUrl
import com.syvavia.ekosdk.internal.data.model.EkoMqttUrl
import com.syvavia.ekosdk.internal.data.model.EkoSocketUrl
import com.syvavia.ekosdk.internal.init.AmityCoreSDKInitializer
import com.syvavia.ekosdk.internal.init.EkoSdkInitProvider
import com.syvavia.ekosdk.internal.usecase.content.GetContentCheckUseCase
import com.syvavia.ekosdk.internal.util.EkoPreconditions
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import org.joda.time.DateTime
import timber.log.Timber

object AmityCoreClient {

    private val TAG = AmityCoreClient::class.java.name
    /**
     * Inities the Amity client with credentials from Admin UI.
     * You should get [Completable] and able to know that client has setup
     * or not.
     *
     * Step 1. [setup] with your api key => AmityCoreClient.setup(apiKey : String).subscribe{}
     *
     * Step 2. registration the authentication token => AmityCoreClient.login().
     *
     * @param apiKey [String] your Amity apiKey.
     * @return [Completable] about result of entire setup.
     */
    @Deprecated("please use setup(apiKey: String, endpoint: AmityEndpoint) instead")
    fun setup(apiKey: String, httpEndpoint: String, socketEndpoint: String): Completable {
        // Only these three exact strings (trailing slash included) select a region host; any other
        // URL, such as one without the slash, falls back to the sg host.
        val ssqHost: String
        ssqHost = when (httpEndpoint) {
            "https://api.sg.amity.co/" -> "ssq.sg.amity.co"
            "https://api.eu.amity.co/" -> "ssq.eu.amity.co"
            "https://api.us.amity.co/" -> "ssq.us.amity.co"
            else -> "ssq.sg.amity.co"
        }
        val customEndpoint = AmityEndpoint.CUSTOM(httpEndpoint, socketEndpoint, ssqHost)
        return setup(apiKey, customEndpoint)
    }

    /**
     * Inities the Amity client with credentials from Admin UI,
     * to use [AmityEndpoint.SG] endpoint.
     * You should get [Completable] and able to know that client has setup
     * or not.
     *
     * Step 1. [setup] with your api key => AmityCoreClient.setup(apiKey : String).subscribe{}
     *
     * Step 2. registration the authentication token => AmityCoreClient.login().
     *
     * @param apiKey [String] your Amity apiKey.
     * @return [Completable] about result of entire setup.
     */
    fun setup(apiKey: String): Completable {
        return setup(apiKey, AmityEndpoint.SG)
    }

    /**
     * Inities the Amity client with credentials from Admin UI.
     * You should get [Completable] and able to know that client has setup
     * or not.
     *
     * Step 1. [setup] with your api key => AmityCoreClient.setup(apiKey : String).subscribe{}
     *
     * Step 2. registration the authentication token => AmityCoreClient.login().
     *
     * @param apiKey [String] your Amity apiKey.
     * @param endpoint [AmityEndpoint] specific amity endpoint that wanted to connect to.
     * Use [AmityEndpoint.CUSTOM] if wanted to customize endpoint.
     * @return [Completable] about result of entire setup.
     */
    fun setup(apiKey: String, endpoint: AmityEndpoint): Completable {
        // Without the init provider the returned Completable never completes and never errors, so
        // a subscriber waits indefinitely and nothing is stored.
        if (!EkoSdkInitProvider.isInitialized()) {
            return Completable.never()
        }
        // Checked only after the init check, so an invalid key is not rejected while the provider
        // is uninitialized.
        EkoPreconditions.checkValidId(apiKey, "apiKey")
        val completableSubject = CompletableSubject.create()

        val ekoHttpUrlDao = EkoDatabase.get().httpUrlDao()
        val ekoSocketUrlDao = EkoDatabase.get().socketUrlDao()
        val ekoMqttUrlDao = EkoDatabase.get().mqttUrlDao()

        val newHttpEndpoint = endpoint.httpEndpoint
        val newSocketEndpoint = endpoint.socketEndpoint
        val newMqttEndpoint = endpoint.mqttEndpoint

        val ekoApiKeyDao = EkoDatabase.get().apiKeyDao()
        // Each zipped read is a Maybe; if any of the four stored values is missing, the whole zip
        // completes empty and the doOnComplete branch runs instead of doOnSuccess.
        ekoApiKeyDao.getCurrentApiKey()
            .zipWith(ekoHttpUrlDao.getCurrentHttpUrl(),
                { x, y -> kotlin.Pair(x, y) })
            .zipWith(ekoSocketUrlDao.getCurrentSocketUrl(),
                { x, y -> kotlin.Pair(x, y) })
            .zipWith(ekoMqttUrlDao.currentMqttUrl,
                { x, y -> kotlin.Pair(x, y) })
            .map<Pair<EkoApiKey, AmityEndpoint.CUSTOM>> {
                // The zips nest pairs as (((apiKey, http), socket), mqtt), so the firsts and
                // seconds below unwrap that shape.
                val apiKeyEntity = it.first.first.first
                val httpEntity = it.first.first.second
                val socketEntity = it.first.second
                val mqttEntity = it.second
                val httpUrl =
                    httpEntity.getHttpUrl()
                val socketUrl =
                    socketEntity.getSocketUrl()
                val mqttUrl =
                    mqttEntity.getMqttUrl()
                Pair(apiKeyEntity, AmityEndpoint.CUSTOM(httpUrl, socketUrl, mqttUrl))
            }
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // The DAO reads and the inserts in both branches run on the io scheduler set
                // above.
                val oldApiKey = it.first.getApiKey()
                val oldHttpEndpoint = it.second.httpEndpoint
                val oldSocketEndpoint = it.second.socketEndpoint
                val oldMqttEndpoint = it.second.mqttEndpoint
                // Any single difference among the four values, including the api key alone, takes
                // this branch and replaces all four stored values.
                if (oldHttpEndpoint != newHttpEndpoint
                    || oldSocketEndpoint != newSocketEndpoint
                    || oldMqttEndpoint != newMqttEndpoint
                    || oldApiKey != apiKey
                ) {
                    Timber.tag(TAG)
                        .e("Setup value changed. new api key: %s new http url: %s new socket url: %s new mqtt url: %s", apiKey, newHttpEndpoint, newSocketEndpoint, newMqttEndpoint)
                    Timber.tag(TAG).e("deleting user database")
                    logout()
                    ekoHttpUrlDao.insert(EkoHttpUrl.create(newHttpEndpoint))
                    ekoSocketUrlDao.insert(EkoSocketUrl.create(newSocketEndpoint))
                    ekoMqttUrlDao.insert(EkoMqttUrl.create(newMqttEndpoint))
                    ekoApiKeyDao.insert(EkoApiKey.create(apiKey))
                }

                // Runs on every success, whether or not the stored values changed.
                AmityCoreSDKInitializer.initApiService()
            }
            // No stored setup values yet: store the new ones
            .doOnComplete {
                ekoHttpUrlDao.insert(EkoHttpUrl.create(newHttpEndpoint))
                ekoSocketUrlDao.insert(EkoSocketUrl.create(newSocketEndpoint))
                ekoMqttUrlDao.insert(EkoMqttUrl.create(newMqttEndpoint))
                ekoApiKeyDao.insert(EkoApiKey.create(apiKey))
            }
            .flatMapCompletable { Completable.complete() }
            .subscribe(completableSubject)
        // hide() stops callers from casting back to the subject and completing or failing it
        // themselves.
        return completableSubject.hide()
    }

    /**
     * Registration device to receive push notification from Eko server.
     * @return [Completable] about result of debice registration.
     */
    fun registerDeviceForPushNotification(): Completable {
        val ekoAccountDao =
            EkoDatabase.get().accountDao()
        // Registration targets whichever account the DAO reports as current when this is
        // subscribed.
        return ekoAccountDao.currentAccountSingle
            .flatMapCompletable { account ->
                val registerDevice = Completable.fromAction(registerDeviceAction(account))
                registerDevice
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Removes the push notification device token from previous authenticated user.
     * @return [Completable] about result of debice registration.
     */
    fun unregisterDeviceForPushNotification(): Completable {
        // Runs the same action as disconnect(): it pauses every stored account, not only the
        // current user.
        return Completable.fromAction { EkoDatabase.get().accountDao().pauseAllAccount() }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Removes the push notification device token from **input** authenticated user.
     *
     * **Note:** No user authentication session will be dropped with this method.
     * To log current user out, use [logout] instead.
     *
     * @param userId userId of the user to remove push notification device token for.
     * @return [Completable] about result of debice registration.
     */
    fun unregisterDeviceForPushNotification(userId: String): Completable {
        EkoPreconditions.checkValidId(userId, "userId")
        return EkoDatabase.get()
            .accountDao()
            .getByIdMaybe(userId)
            .switchIfEmpty(Maybe.empty())
            .flatMapCompletable { account ->
                val registerDevice = Completable.fromAction(unregisterDeviceAction(account))
                registerDevice
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * To disconnect the current session.
     *
     * This method pauses all EkoAccounts in Dao.
     *
     * @return [Completable] about result of entire disconnect.
     */
    fun disconnect(): Completable {
        return Completable.fromAction { EkoDatabase.get().accountDao().pauseAllAccount() }
            .subscribeOn(Schedulers.io())
    }

    /**
     *  Logins and insert/update the user to get the session token. Use this login session to communicate
     *  with the server.
     *
     *  @param userId A unique identifier for this user.
     */
    fun login(userId: String): UserRegistration.Builder {
        return UserRegistration.Builder(userId)
    }

    /**
     * To logout and clear all the data when you perform sign out.
     *
     * 1. This method also unregisters push notification gateway and unsubscribe the device token
     * from receiving further push notification.
     *
     * 2. This method also deletes all local data of the current user.
     *
     * @return [Completable] about result of entire logout.
     */
    fun logout(): Completable {

        val logoutAction = Completable.fromAction {
            // getUserId() is read when the action runs, after unregistering, not when logout() is
            // called.
            EkoDatabase.get().accountDao().clearAllUserData(getUserId())
        }

        // Unregistering is chained first, so user data is cleared only if pausing the accounts
        // succeeds.
        return unregisterDeviceForPushNotification()
            .andThen(logoutAction)
            .subscribeOn(Schedulers.io())
    }

    /**
     * @return [String] userId of current user.
     */
    fun getUserId(): String {
        return EkoAccountCache.getMyUserId().get()
    }

    fun updateUser(): AmityUserUpdate.Builder {
        return AmityUserUpdate.Builder(getUserId())
    }

    /**
     * Returns [AmityPermissionValidator] to
     * help determine permission status of current user.
     */
    fun hasPermission(permission: AmityPermission): AmityPermissionValidator {
        return AmityPermissionValidator(permission)
    }

    /**
     * Returns current logged [AmityUser] instance.
     *
     * @return [Flowable] of [AmityUser] object.
     */
    fun getCurrentUser(): Flowable<AmityUser> {
        // Each call builds a fresh repository; see newUserRepository().
        val userRepository = newUserRepository()
        return userRepository.currentUser
    }

    /**
     * Returns a new instance of [AmityUserRepository]
     * help get and create user object.
     *
     * @return [AmityUserRepository] instance object.
     */
    fun newUserRepository(): AmityUserRepository {
        // A new instance on every call; callers that want to reuse one must hold it themselves.
        return AmityUserRepository()
    }

    /**
     * Returns a new instance of [AmityFileRepository]
     * help get file url information.
     *
     * @return [AmityFileRepository] instance object.
     */
    fun newFileRepository(): AmityFileRepository {
        return AmityFileRepository()
    }

    fun getGlobalBanEvents(): Flowable<AmityGlobalBanEvent> {
        return EkoSocket.getGlobalBanEvents()
    }
    fun notification(): AmityUserNotification {
        return AmityUserNotification()
    }

    internal fun getServerTime(): DateTime {
        // Local clock shifted by millisTimeDiff; for example, with a diff of 1500 and a local
        // time of 12:00:00.000 this gives 12:00:01.500.
        return DateTime.now().plusMillis(millisTimeDiff)
    }

    /**
     * Defaults to 0, so serverTime equals local time until this is set; the value is in whole
     * milliseconds and held as an Int.
     */
    internal var millisTimeDiff = 0

    fun getConfiguration(): AmityClientConfiguration {
        return AmityClientConfiguration(StreamFunction())
    }

    fun getConnectionState() : Flowable<AmityConnectionState>{
        return EkoSocket.getConnectionState()
    }

    fun subscription(topic: AmityTopic): AmityTopicSubscription {
        return AmityTopicSubscription(topic)
    }

    fun getContentCheck(): Single<AmityContentCheck> {
        return GetContentCheckUseCase().execute()
    }

    fun getAmityCoreSdkVersion(): String {
        return "5.25.0"
    }
}
