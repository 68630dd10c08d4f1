/*
 * Keeps SDK background work running while at least one listener is registered: the first
 * `register` calls `init`, which opens a new coroutine scope and starts collectors for login,
 * network, Tinode connection, Firebase token and auth events, and the last `unregister` calls
 * `clear`, which cancels that scope and resets every state. Login, network and organization
 * settings are mirrored into state flows under `mutex`. Each change to them re-runs `subTinode`,
 * which starts the Tinode subscriptions and the contacts sync only when all three allow it and
 * stops them otherwise. Among the registered listeners, at most one holds the subscription, and it
 * alone receives error events.
 */
package io.melsator.sdk.main

import android.Manifest
import android.content.Context
import android.text.format.DateFormat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.melsator.common.data.notifications.NotificationUtil
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.dispatcher.provideCoroutineScope
import io.melsator.common.extensions.toErrorMessage
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.session.Session
import io.melsator.common.utils.DateUtil
import io.melsator.common.utils.PermissionsUtil
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.model.sdksettings.OrganizationSettings
import io.melsator.sdk.model.sdksettings.SdkOverlayUIType
import io.melsator.sdk.model.sdksettings.hasTinodeHost
import io.melsator.sdk.repository.analytics.AnalyticsRepo
import io.melsator.sdk.repository.auth.AuthInterceptor
import io.melsator.sdk.repository.auth.AuthRepo
import io.melsator.sdk.repository.messaging.MessagingRepo
import io.melsator.sdk.repository.notifications.NotificationRepo
import io.melsator.sdk.repository.predictions.PredictionsRepo
import io.melsator.sdk.repository.publicchat.PublicChatRepo
import io.melsator.sdk.repository.sdksettings.SdkSettingsRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import io.melsator.sdk.usecases.AdvertisingUseCase
import io.melsator.sdk.usecases.NetworkConnectionUseCase
import io.melsator.sdk.usecases.PresenceUseCase
import io.melsator.sdk.usecases.SyncContactsUseCase
import io.melsator.sdk.usecases.SyncTopicsUseCase
import io.melsator.sdk.usecases.TwitterUseCase
import io.melsator.sdk.usecases.SybeMexUseCase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Core SDK service that tracks login, network and organization settings state, keeps the Firebase token synced,
 * manages Tinode subscriptions and contacts sync, and exposes the resulting state as flows.
 * @param publicChatRepository repository for public chat, initialized once org settings are loaded
 * @param session current SDK session
 * @param sdkSettingsRepo repository for SDK settings
 * @param messagingRepo repository for messages
 * @param authRepo handles the current user and Firebase token upload
 * @param tinodeRepo Tinode contacts repository
 * @param predictionsRepo repository for predictions
 * @param notificationsRepo repository for notifications
 * @param analyticsRepo repository for analytics
 * @param authInterceptor source of authorization events
 * @param presenceUseCase provides arriving contacts
 * @param syncTopicsUseCase provides online Tinode contacts
 * @param sybeMexUseCase hides the public watch party and observes active watch parties
 * @param networkConnectionUseCase provides network connectivity observing
 * @param twitterUseCase use case for Twitter
 * @param syncContactsUseCase syncs local device contacts
 * @param dispatcherProvider coroutine dispatcher provider
 * @param advUseCase use case for fetching advertising data
 */
internal class MelsaTorProcessorImpl(
    private val publicChatRepository: PublicChatRepo,
    private val session: Session,
    private val sdkSettingsRepo: SdkSettingsRepo,
    internal val messagingRepo: MessagingRepo,
    internal val authRepo: AuthRepo,
    private val tinodeRepo: TinodeContactRepo,
    internal val predictionsRepo: PredictionsRepo,
    private val notificationsRepo: NotificationRepo,
    private val analyticsRepo: AnalyticsRepo,
    private val authInterceptor: AuthInterceptor,
    internal val presenceUseCase: PresenceUseCase,
    internal val syncTopicsUseCase: SyncTopicsUseCase,
    internal val sybeMexUseCase: SybeMexUseCase,
    private val networkConnectionUseCase: NetworkConnectionUseCase,
    internal val twitterUseCase: TwitterUseCase,
    private val syncContactsUseCase: SyncContactsUseCase,
    private val context: Context,
    internal val dispatcherProvider: SLRCoroutineDispatcherProvider,
    private val advUseCase: AdvertisingUseCase,
) : MelsaTorProcessor {

    /**
     * Created in `init` and set to null in `clear`; every launch goes through `scope?.launch`, so
     * calls made after `clear` start nothing.
     */
    private var scope: CoroutineScope? = null
    private var fetchClientSettingsJob: Job? = null
    private var fetchUserJob: Job? = null
    /**
     * While this job is active, `checkFirebaseTokenState` starts no second upload.
     */
    internal var updateFirebaseTokenJob: Job? = null
    private var subToTinodeUpdatesJob: Job? = null
    private var syncContactsJob: Job? = null
    private var analyticsSessionJob: Job? = null

    /**
     * Order matters: `unregister` hands the subscription to the last element, the most recently
     * registered listener still present.
     */
    internal var listeners: MutableList<MelsaTorProcessorListener> = mutableListOf()
    /**
     * Switched from false to true by `compareAndSet` in `subTinode`, so several collectors
     * reporting at once start the Tinode subscriptions only once; `unsubTinode` resets it.
     */
    internal var isTinodeSubActive: AtomicBoolean = AtomicBoolean(false)
    /**
     * Guards the three state values so that `canSub` reads login, network and org settings as one
     * consistent set.
     */
    internal val mutex = Mutex()
    internal val isLoggedInState = MutableStateFlow(false)
    internal val networkState = MutableStateFlow(false)
    /**
     * Null until the first settings load succeeds and again after `clear`; while it is null,
     * `canSub` falls back to `session.organizationSettings`.
     */
    private val orgState = MutableStateFlow<OrganizationSettings?>(null)

    /** app login state reported by [Session] */
    override val isLoggedIn: StateFlow<Boolean> = isLoggedInState.asStateFlow()
    override val hasNetworkConnection: StateFlow<Boolean> = networkState.asStateFlow()
    /**
     * Because of `filterNotNull`, collectors get nothing before the first successful load and
     * nothing when `clear` resets the value to null.
     */
    override val orgSettings: Flow<OrganizationSettings> = orgState.asStateFlow().filterNotNull()
    override val arrivingContacts = presenceUseCase.arrivingContacts
    override val tinodeContactsOnline = syncTopicsUseCase.tinodeContactsOnline
    override val newContactsOnline = tinodeRepo.observeNewContactsOnline()
    override val activeWatchParties = sybeMexUseCase.observeWatchParties(true)

    override fun register(listener: MelsaTorProcessorListener) {
        SLRLog.d("MelsaTorProcessor", "register size=${listeners.size} $listener")
        // True only when the list was empty, so `init` runs only on the first registration.
        // Example: registering A calls `init`; registering B then only moves the subscription from
        // A to B.
        val subscribeLastOneOnly = listeners.isEmpty()
        // only the latest added listener stays subscribed
        listeners.forEach { if (it.isSubscribed()) it.updateSubscription(false) }
        listeners.add(listener)
        listener.updateSubscription(true)
        if (subscribeLastOneOnly) {
            init()
        }
    }

    override fun unregister(listener: MelsaTorProcessorListener) {
        SLRLog.d("MelsaTorProcessor", "unregister size=${listeners.size} $listener")
        listeners.remove(listener)
        // Giving up the subscription before the hand-off below keeps at most one listener
        // subscribed.
        if (listener.isSubscribed()) {
            listener.updateSubscription(false)
        }
        // The last listener leaving tears everything down; otherwise, when no remaining listener holds
        // it, the most recently registered remaining listener takes the subscription back.
        if (listeners.isEmpty()) {
            clear()
        } else if (listeners.none { it.isSubscribed() }) {
            listeners.last().updateSubscription(true)
        }
    }

    override fun appInForegroundChanged(
        isVisible: Boolean,
        listener: MelsaTorProcessorListener
    ) {
        SLRLog.i("MelsaTorProcessor", "appInForegroundChanged $isVisible")
        NotificationUtil.setAppInForeground(isVisible)
        // Only becoming visible moves the subscription, and only to a listener that does not
        // already hold it; going to the background changes just the notification flag.
        if (isVisible && !listener.isSubscribed()) {
            listeners.forEach { if (it.isSubscribed()) it.updateSubscription(false) }
            listener.updateSubscription(true)
        }
    }

    override fun showError(message: String?, showGenericError: Boolean) {
        // Goes to the first subscribed listener; when no listener is subscribed, the error is
        // dropped.
        listeners.firstOrNull { it.isSubscribed() }?.onEvent(
            GeneralErrorEvent(message, session.fullErrorMessageEnabled, showGenericError)
        )
    }

    override fun onPermissionGranted(permission: String) {
        SLRLog.i("MelsaTorProcessor", "onPermissionGranted $permission")
        // Only the contacts permission triggers work, and the sync still needs `canSub` to pass;
        // before `init` or after `clear` the null scope launches nothing.
        if (permission == Manifest.permission.READ_CONTACTS) {
            scope?.launch {
                if (canSub()) syncContacts()
            }
        }
    }

    private fun init() {
        SLRLog.i("MelsaTorProcessor", "init isSubsActive=${isTinodeSubActive.get()}")
        // The 24-hour setting is read once per `init`, so a change made while listeners stay
        // registered is not picked up.
        DateUtil.set24HourFormat(DateFormat.is24HourFormat(context))

        scope = provideCoroutineScope(dispatcherProvider.default, "MelsaTorProcessor")
        // Removed again in `clear`, so while listeners are registered each return to the
        // foreground refetches the user and re-checks the Tinode subscription.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycle)
        loadOrgSettings()
        loadOrgAdvertising()
        fetchUser()
        subToFirebaseTokenChanges()
        subToWpChanges()
        subToAuthChanges()
        subToPredictions()
        subToNetworkChanges()
        subToTinodeConnection()
        startAnalyticsSession()
    }

    private fun clear() {
        SLRLog.i("MelsaTorProcessor", "clear")
        // Cancelling the scope stops every collector and every job launched in it; the explicit
        // cancels and `unsubTinode` also reset the job handles and the active flag.
        scope?.cancel()
        scope = null
        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycle)
        unsubTinode()
        updateFirebaseTokenJob?.cancel()
        analyticsSessionJob?.cancel()
        // clear states
        isLoggedInState.value = false
        networkState.value = false
        orgState.value = null
        // clear repos
        notificationsRepo.deleteNotifications()
        tinodeRepo.disconnect()
        twitterUseCase.clear()
        predictionsRepo.clear()
        publicChatRepository.clear()
    }

    private fun loadOrgSettings() {
        scope?.launch {
            val result = sdkSettingsRepo.getOrganizationSettings(true)
            val settings = result.getOrNull()

            // On failure the error goes to the subscribed listener and the session flags and
            // `orgState` stay unchanged; Tinode can still start later through the session fallback
            // in `canSub`.
            if (settings == null) {
                result.exceptionOrNull()?.let { error ->
                    listeners.firstOrNull { it.isSubscribed() }?.onEvent(SLRShowError(error.toErrorMessage()))
                }
                return@launch
            }

            // The flags come from the list of overlay types. Example: overlays whose only type is
            // Messaging give `isWpEnabled` false and `isMessagingEnabled` true.
            session.isWpEnabled = settings.overlays.map { it.type }.contains(SdkOverlayUIType.SybeMex)
            session.isMessagingEnabled = settings.overlays.map { it.type }.contains(SdkOverlayUIType.Messaging)

            // When the settings have no stream entry, the public chat repository is left as it is.
            settings.getStream?.let {
                if (it.key.isNotEmpty() && it.isEnabled) {
                    publicChatRepository.init(context, it.key)
                } else {
                    publicChatRepository.clear()
                }
            }

            // Written under the lock so that `canSub` never sees a half-updated state. When the
            // settings have no Tinode host, nothing is called here, and the next trigger of
            // `subTinode` finds `canSub` false.
            mutex.withLock {
                orgState.value = settings
            }
            if (settings.hasTinodeHost()) {
                subTinode()
            }
        }
    }

    private fun loadOrgAdvertising() {
        scope?.launch {
            advUseCase.clearCacheForOldFiles()
            advUseCase.fetchAdvertising()
        }
    }

    private fun subToAuthChanges() {
        scope?.launch {
            // Each login change updates the state, may upload the Firebase token, fetches or
            // cancels client settings and re-evaluates the Tinode subscription.
            session.userLoggedInListener.collect { isUserLoggedIn ->
                mutex.withLock { isLoggedInState.value = isUserLoggedIn }
                checkFirebaseTokenState(isLoggedIn = isUserLoggedIn)
                fetchClientSettings(isUserLoggedIn)
                subTinode()
            }
        }
        scope?.launch {
            // Each authorization event refetches the user; `fetchUser` skips the call while a
            // fetch is still running.
            authInterceptor.events.collect { fetchUser() }
        }
        scope?.launch {
            // refresh the current user
            authRepo.fetchCurrentUser().onSuccess { SLRLog.i("MelsaTorProcessor", "refresh user=$it") }
        }
    }

    private fun subToNetworkChanges() {
        scope?.launch {
            // Each connectivity change re-evaluates the subscription, so losing the network calls
            // `unsubTinode`.
            networkConnectionUseCase.state.collect { hasNetwork ->
                mutex.withLock { networkState.value = hasNetwork }
                subTinode()
            }
        }
    }

    private fun subToTinodeConnection() {
        scope?.launch {
            // The emitted connection state is ignored; any emission just re-runs `subTinode`.
            session.observeTinodeConnectionState().collect { subTinode() }
        }
    }

    private fun subToFirebaseTokenChanges() {
        // The change listener runs on the IO dispatcher, and each event re-checks using the
        // session's current login and change flags.
        scope?.launch(dispatcherProvider.io) {
            session.firebaseTokenIsChangeListener.collect { checkFirebaseTokenState() }
        }
    }

    /**
     * Defaults are read from the session at call time; the login collector passes its own value
     * instead.
     */
    private fun checkFirebaseTokenState(
        isLoggedIn: Boolean = session.isLoggedIn,
        isFirebaseTokenChanged: Boolean = session.isFirebaseTokenChanged
    ) {
        val token = session.firebaseToken
        val hasToken = token.isNotEmpty()
        SLRLog.i(
            "MelsaTorProcessor",
            "checkFirebaseTokenState isLoggedIn=$isLoggedIn hasToken=$hasToken isFirebaseTokenChanged=$isFirebaseTokenChanged hasActiveUpload=${updateFirebaseTokenJob?.isActive}"
        )
        // All four conditions must hold. Example: logged in, non-empty token and changed flag set,
        // but with an upload still active, the call does nothing; the flag stays set, so a later
        // login or token event retries.
        if (updateFirebaseTokenJob?.isActive != true && isLoggedIn && isFirebaseTokenChanged && hasToken) {
            SLRLog.i("MelsaTorProcessor", "checkFirebaseTokenState upload")
            updateFirebaseTokenJob = scope?.launch(dispatcherProvider.io) {
                val result = authRepo.uploadFirebaseToken(token)
                val isSavedToBackend = result.getOrNull()
                val error = result.exceptionOrNull()?.message
                SLRLog.i("MelsaTorProcessor", "checkFirebaseTokenState result $isSavedToBackend error $error")
                // The changed flag is cleared only when the backend returns true; a false result
                // or a failure leaves it set for a retry.
                if (result.getOrNull() == true) {
                    session.isFirebaseTokenChanged = false
                }
            }
        }
    }

    internal suspend fun subTinode() {
        if (canSub()) {
            // Returns when the subscription is already active, so repeated triggers while the
            // conditions hold restart nothing.
            if (!isTinodeSubActive.compareAndSet(false, true)) return
            SLRLog.i("MelsaTorProcessor", "activate new sub")
            subToTinodeUpdates()
            syncContacts()
        } else {
            // Stops the subscriptions whenever any condition fails, even if they were never
            // started.
            unsubTinode()
        }
    }

    internal suspend fun canSub(): Boolean {
        mutex.withLock {
            val isLoggedIn = isLoggedInState.value
            val hasNetwork = networkState.value
            // Both org sources are read through `hasTinodeHost`; the session value is used only
            // while `orgState` is null.
            val isTinodeEnabled = orgState.value?.hasTinodeHost() ?: session.organizationSettings.hasTinodeHost()
            SLRLog.i("MelsaTorProcessor", "canSub isLoggedIn=$isLoggedIn hasNetwork=$hasNetwork hasTinodeHost=$isTinodeEnabled")
            return isLoggedIn && hasNetwork && isTinodeEnabled
        }
    }

    internal fun unsubTinode() {
        SLRLog.i(
            "MelsaTorProcessor", "unsubTinode"
        )
        // Clearing the flag lets the next `subTinode` call that passes `canSub` start the
        // subscriptions again.
        isTinodeSubActive.set(false)
        subToTinodeUpdatesJob?.cancel()
        syncContactsJob?.cancel()
    }

    private fun subToTinodeUpdates() {
        SLRLog.i("MelsaTorProcessor", "subToTinodeUpdates new attempt")
        // The five subscriptions are children of one parent job, so cancelling it here or in
        // `unsubTinode` stops all of them together.
        subToTinodeUpdatesJob?.cancel()
        subToTinodeUpdatesJob = scope?.launch {
            launch { presenceUseCase.subscribe() }
            launch { syncTopicsUseCase.subscribe() }
            launch { sybeMexUseCase.subscribe() }
            launch { messagingRepo.subscribe() }
            launch { twitterUseCase.subscribe() }
        }
    }

    internal fun fetchClientSettings(isUserLoggedIn: Boolean = isLoggedInState.value) {
        SLRLog.i("MelsaTorProcessor", "loadClientSettings isUserLoggedIn=$isUserLoggedIn")
        if (isUserLoggedIn) {
            // A login report while a fetch is running does not start a second one; a logout
            // cancels the running fetch.
            if (fetchClientSettingsJob?.isActive == true) return
            fetchClientSettingsJob = scope?.launch {
                sdkSettingsRepo.fetchClientSettings()
            }
        } else {
            fetchClientSettingsJob?.cancel()
        }
    }

    private fun fetchUser() {
        // Skips the call while a fetch is running, so auth events and foreground starts that come
        // close together cause only one request.
        if (fetchUserJob?.isActive == true) return
        fetchUserJob = scope?.launch { authRepo.fetchCurrentUser() }
    }

    private fun subToPredictions() {
        // Runs outside the scope, so cancelling the scope does not stop it; `clear` calls
        // `predictionsRepo.clear` instead.
        predictionsRepo.subscribe()
    }

    internal fun syncContacts() {
        // Either flag enables the sync, but it also needs the contacts permission and no sync
        // already running.
        if (session.isPhoneContactsSyncEnabled || session.isPhoneContactsUiEnabled) {
            if (PermissionsUtil.hasContactsPermission(context) && syncContactsJob?.isActive != true) {
                SLRLog.i("MelsaTorProcessor", "syncContacts new attempt")
                syncContactsJob?.cancel()
                syncContactsJob = scope?.launch { syncContactsUseCase.syncContacts() }
            }
        }
    }

    private fun subToWpChanges() {
        scope?.launch {
            sybeMexUseCase.hidePublicSybeMex()
        }
    }

    private fun startAnalyticsSession() {
        SLRLog.i("MelsaTorProcessor", "startAnalyticsSession")
        analyticsSessionJob?.cancel()
        analyticsSessionJob = scope?.launch {
            // Sends one heartbeat immediately and then one every 5000 ms until the job or the
            // scope is cancelled.
            while (isActive) {
                analyticsRepo.triggerSessionHeartbeat()
                delay(5000)
            }
        }
    }

    /**
     * Only `onStart` is handled; stopping the app triggers nothing here.
     */
    private val appLifecycle = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            SLRLog.i("MelsaTorProcessor", "onStart")
            fetchUser()
            // `subTinode` suspends while taking the mutex, so it is launched in the scope instead
            // of being called directly from the lifecycle callback.
            scope?.launch { subTinode() }
        }
    }

}
