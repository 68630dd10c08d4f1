/*
 * A singleton entry point that an app calls to set up and drive the SDK. initializeApp builds a
 * Koin dependency graph for an sdk key, and most other calls resolve a Session, repository or
 * provider from that graph's root scope and delegate to it. Calls that receive a Context can build
 * the graph themselves from a key stored in SessionPrefImpl through assertKoin. Calls without one
 * throw UninitializedPropertyAccessException until initializeApp has run. Handler, theme and
 * video-provider setters only keep values in fields, while option setters write straight into the
 * shared Session, and each new graph may trigger a one-time forced logout.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package io.melsator.sdk

import android.content.Context
import android.content.Intent

import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.fragment.app.FragmentActivity

import io.melsator.common.data.database.AppDatabase
import io.melsator.common.data.notifications.NotificationChannelsHelper
import io.melsator.common.data.notifications.PushNotificationsService
import io.melsator.common.data.video.isStub
import io.melsator.common.data.video.VideoCallProvider
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.session.DebugSessionImpl
import io.melsator.common.session.EventSessionProvider
import io.melsator.common.session.ManagedGroupSessionProvider
import io.melsator.common.session.Session
import io.melsator.common.session.SessionPrefImpl
import io.melsator.common.utils.NavigationUtils
import io.melsator.common.utils.SLRLog
import io.melsator.common.utils.initUncaughtLogger
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.deeplink.DeepLinkHandler
import io.melsator.sdk.deeplink.DeepLinkRoute
import io.melsator.sdk.koin.KoinInjector
import io.melsator.sdk.model.deeplink.Payload
import io.melsator.sdk.model.sports.EventType
import io.melsator.sdk.model.sports.StatisticsDataOptions
import io.melsator.sdk.repository.auth.AuthRepo
import io.melsator.sdk.repository.customsettings.CustomSettingsRepo
import io.melsator.sdk.repository.sybemex.SybeMexRepo

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import org.koin.core.Koin

object MelsaTor {

    /**
     * Forced-logout generation compared with the value kept in Session on every graph build. For
     * example, a stored 1 against 2 runs the logout and stores 2. On the next build 2 > 2 is
     * false, so it is skipped. Raising this constant forces one more logout on the next build.
     */
    private const val FORCE_LOGOUT_SDK_VERSION: Int = 2

    /**
     * Read only when initializeApp builds a new graph, so it must be set before that call to have
     * any effect.
     */
    var executeFullDbMigration: Boolean = false

    /**
     * Kept in memory only and never passed into the graph here, so it is lost with the process and
     * must be set again after a restart.
     */
    internal var videoPlayerProvider: SLRVideoPlayerProvider? = null

    internal var theme: SLRTheme = SLRTheme()

    internal var inviteRequestHandler: SLRInviteRequestHandler? = null

    /**
     * Guarded by the isInitialized checks in initializeApp and assertKoin; touching it before the
     * first build throws.
     */
    internal lateinit var koin: Koin

    fun initializeApp(context: Context, sdkKey: String) {
        SLRLog.i("MelsaTor", "initializeApp version=2.15.10.4")
        val isKoinInitialized = ::koin.isInitialized
        // The graph is rebuilt only when none exists or its Session holds a different sdk key.
        // Calling again with the same key keeps the existing graph and its state and only reruns
        // the steps after this block.
        if (!isKoinInitialized || koin.scopeRegistry.rootScope.get<Session>().sdkKey != sdkKey) {
            // The previous graph is closed before it is replaced, so instances resolved from it
            // before the switch belong to a closed graph.
            if (isKoinInitialized) koin.close()
            koin = KoinInjector.build(
                context = context,
                sdkKey = sdkKey,
                executeFullDbMigration = executeFullDbMigration
            ).koin

            // Writes the key into the new Session so the comparison above sees it on the next
            // call.
            koin.scopeRegistry.rootScope.get<Session>().sdkKey = sdkKey

            // Must follow the build because it resolves Session and the database from the new
            // graph; it runs once per build, not once per initializeApp call.
            forceSdkLogoutIfNeeded()
        }
        // These steps run on every call, including repeat calls with the same key.
        EmojiCompat.init(BundledEmojiCompatConfig(context))
        NotificationChannelsHelper.initChannels(context)
        initUncaughtLogger()
    }

    suspend fun createEventSession(eventId: String, timeCodeProvider: SLRTimeCodeProvider?): SLREventSession {
        SLRLog.i("MelsaTor", "createEventSession eventId=$eventId timeCodeProvider=$timeCodeProvider")
        // No context is passed, so this throws if the SDK has not been initialized in this
        // process.
        assertKoin()
        return koin.scopeRegistry.rootScope.get<EventSessionProvider>().createEventSession(
            bypassEventId = eventId,
            timeCodeProvider = timeCodeProvider
        )
    }

    suspend fun createManagedGroupSession(groupId: String, title: String?): SLRManagedGroupSession {
        SLRLog.i("MelsaTor", "createManagedGroupSession groupId=$groupId title=$title")
        assertKoin()
        return koin.scopeRegistry.rootScope.get<ManagedGroupSessionProvider>()
            .createManagedGroupSession(groupId, title)
    }


    fun setVideoPlayerProvider(videoPlayerProvider: SLRVideoPlayerProvider) {
        SLRLog.i("MelsaTor", "setVideoPlayerProvider videoPlayerProvider=$videoPlayerProvider")
        this.videoPlayerProvider = videoPlayerProvider
    }

    fun setLogListener(listener: SLRLogListener?) {
        SLRLog.i("MelsaTor", "setLogListener listener=$listener")
        SLRLog.setListener(listener)
    }

    fun setLogcatLoggingEnabled(isEnabled: Boolean) {
        SLRLog.i("MelsaTor", "setLogcatLoggingEnabled isEnabled=$isEnabled")
        SLRLog.setLogcatLoggingEnabled(isEnabled)
    }

    fun uploadDeviceFCMToken(context: Context, token: String, forceUpdate: Boolean = true) {
        SLRLog.i("MelsaTor", "uploadDeviceFCMToken forceUpdate=$forceUpdate")
        // With a context, a cold start such as a push service can rebuild the graph from the
        // stored key before the Session is read.
        assertKoin(context)

        val session = koin.scopeRegistry.rootScope.get<Session>()
        // forceUpdate defaults to true, so by default the change flag is raised even for an
        // identical token. With false, a token equal to the stored one leaves both fields
        // untouched.
        if (forceUpdate || session.firebaseToken != token) {
            session.firebaseToken = token
            session.isFirebaseTokenChanged = true
        }
        // Uses the Context held by the graph rather than the argument.
        NotificationChannelsHelper.initChannels(koin.scopeRegistry.rootScope.get<Context>())
    }

    fun handlePush(context: Context, data: Map<String, String>): Boolean {
        // Pushes that are not from MelsaTor return false without touching the graph, so the app
        // can handle them itself.
        return if (PushNotificationsService.isMelsaTorPush(data)) {
            SLRLog.i("MelsaTor", "handlePush data=$data")
            assertKoin(context)
            koin.scopeRegistry.rootScope.get<PushNotificationsService>().handlePushMessage(data)
            true
        } else false
    }

    fun handleDeepLink(intent: Intent, activity: FragmentActivity): Boolean {
        SLRLog.i("MelsaTor", "handleDeepLink intent=$intent")
        assertKoin(activity.applicationContext)
        // The Boolean comes straight from DeepLinkHandler and is returned unchanged.
        return DeepLinkHandler.handleDeepLink(intent, activity)
    }

    fun handleInvite(data: SLRInviteData, context: Context) {
        SLRLog.i("MelsaTor", "handleInvite data=$data")
        assertKoin(context.applicationContext)
        DeepLinkHandler.handleInvite(data, context)
    }

    suspend fun authorizationBypass(schema: String, token: String) {
        // Only the schema is logged; the token is left out of the log line.
        SLRLog.i("MelsaTor", "authorizationBypass schema=$schema")
        assertKoin()
        koin.scopeRegistry.rootScope.get<AuthRepo>().authorizationBypass(schema, token)
    }

    suspend fun useAnonymousAuth() {
        assertKoin()
        SLRLog.i("MelsaTor", "useAnonymousAuth")
        koin.scopeRegistry.rootScope.get<AuthRepo>().useAnonymousAuth()
    }

    suspend fun logout() {
        SLRLog.i("MelsaTor", "logout")
        assertKoin()
        // Logout goes through AuthRepo and suspends, unlike the direct session.logout() used by
        // the forced logout below.
        koin.scopeRegistry.rootScope.get<AuthRepo>().logoutSession()
    }

    fun isUserAuthorized(): Boolean {
        SLRLog.i("MelsaTor", "isUserAuthorized")
        assertKoin()
        return koin.scopeRegistry.rootScope.get<Session>().isLoggedIn
    }

    /**
     * Returns the Session's listener flow, so collectors follow login changes rather than reading
     * a single value as isUserAuthorized does.
     */
    fun userIsAuthorizedState(): Flow<Boolean> {
        SLRLog.i("MelsaTor", "userIsAuthorizedState")
        assertKoin()
        return koin.scopeRegistry.rootScope.get<Session>().userLoggedInListener
    }

    internal var authHandler: SLRAuthRequestHandler? = null

    fun setAuthHandler(handler: SLRAuthRequestHandler) {
        SLRLog.i("MelsaTor", "setAuthHandler")
        authHandler = handler
    }

    fun setInviteRequestHandler(handler: SLRInviteRequestHandler) {
        SLRLog.i("MelsaTor", "setInviteRequestHandler")
        inviteRequestHandler = handler
    }

    fun setCustomTheme(theme: SLRTheme) {
        SLRLog.i("MelsaTor", "setCustomTheme")
        MelsaTor.theme = theme
    }

    fun addCustomOverlays(overlay: Array<SLRCustomOverlay>) {
        SLRLog.i("MelsaTor", "addCustomOverlays $overlay")
        assertKoin()
        koin.scopeRegistry.rootScope.get<CustomSettingsRepo>().addOverlays(overlay)
    }

    fun sendCustomNotification(notification: SLRCustomNotification) {
        SLRLog.i("MelsaTor", "sendCustomNotification $notification")
        assertKoin()
        koin.scopeRegistry.rootScope.get<CustomSettingsRepo>().sendNotification(notification)
    }

    fun setPhoneContactsOptions(isUiEnabled: Boolean, isSyncEnabled: Boolean) {
        SLRLog.i("MelsaTor", "setPhoneContactsOptions isUiEnabled=$isUiEnabled isSyncEnabled=$isSyncEnabled")
        assertKoin()
        val session = koin.scopeRegistry.rootScope.get<Session>()
        // Both flags are stored independently in the shared Session, so each can be enabled
        // without the other.
        session.isPhoneContactsUiEnabled = isUiEnabled
        session.isPhoneContactsSyncEnabled = isSyncEnabled
    }

    fun setSybeMexOptions(isPublicWpEnabled: Boolean, isWpHistoryEnabled: Boolean, isCreateSoloWpEnabled: Boolean) {
        SLRLog.i("MelsaTor", "setSybeMexOptions isPublicWpEnabled=$isPublicWpEnabled isWpHistoryEnabled=$isWpHistoryEnabled isCreateSoloWpEnabled=$isCreateSoloWpEnabled")
        assertKoin()
        val session = koin.scopeRegistry.rootScope.get<Session>()
        session.isPublicSybeMexEnabled = isPublicWpEnabled
        session.isSybeMexHistoryEnabled = isWpHistoryEnabled
        session.isCreateSoloWpEnabled = isCreateSoloWpEnabled
    }

    fun setStatisticsDataOptions(fetchUrl: String, refreshIntervalInMillis: Long) {
        SLRLog.i("MelsaTor", "setStatisticsDataOptions fetchUrl=$fetchUrl refreshIntervalInMillis=$refreshIntervalInMillis")
        assertKoin()
        // The key is fixed to EventType.Golf regardless of the URL given, so a later call replaces
        // the previous options instead of adding to them.
        koin.scopeRegistry.rootScope.get<Session>().statisticsDataOptions = StatisticsDataOptions(
            key = EventType.Golf,
            dataFetchUrl = fetchUrl,
            refreshIntervalInMillis = refreshIntervalInMillis
        )
    }

    fun setGamificationOptions(isGlobalLeaderboardEnabled: Boolean, isInvitesEnabled: Boolean) {
        SLRLog.i("MelsaTor", "setGamificationOptions isGlobalLeaderboardEnabled=$isGlobalLeaderboardEnabled isInvitesEnabled=$isInvitesEnabled")
        assertKoin()
        val session = koin.scopeRegistry.rootScope.get<Session>()
        session.isGlobalLeaderboardEnabled = isGlobalLeaderboardEnabled
        session.isGamificationInvitesEnabled = isInvitesEnabled
    }

    fun activeSybeMexIdState(): StateFlow<String?> {
        SLRLog.i("MelsaTor", "activeSybeMexIdState")
        assertKoin()
        // Exposes the Session's StateFlow directly, so its current value can be read
        // synchronously, as openActiveSybeMex does.
        return koin.scopeRegistry.rootScope.get<Session>().activeWpId
    }

    fun isManagedGroup(sybeMexId: String): Boolean {
        SLRLog.i("MelsaTor", "isManagedGroup $sybeMexId")
        assertKoin()
        return koin.scopeRegistry.rootScope.get<ManagedGroupSessionProvider>().isManagedGroup(sybeMexId)
    }

    fun closeActiveSybeMex() {
        SLRLog.i("MelsaTor", "closeActiveSybeMex")
        assertKoin()
        koin.scopeRegistry.rootScope.get<SybeMexRepo>().closeActiveSybeMex()
    }

    fun openActiveSybeMex(context: Context, intent: Intent? = null) {
        SLRLog.i("MelsaTor", "openActiveSybeMex $intent")
        assertKoin()
        // Nothing happens when no group is active.
        val wpId = activeSybeMexIdState().value
        if (wpId != null) {
            val deepLink = NavigationUtils.buildSybeMexDeepLink(wpId)
            // The payload always targets a plain group that is neither managed nor being created.
            val payload = Payload.SybeMex(
                isManagedGroup = false,
                isCreateGroupFlow = false
            )
            // fall back to a new intent when none was given or the deep link could not be applied
            val openWpIntent = intent?.let { DeepLinkHandler.applyDeepLink(it, deepLink, payload) }
                ?: DeepLinkHandler.buildDeepLinkIntent(context, DeepLinkRoute.MAIN, deepLink, payload)
            // Failures from startActivity, such as no matching activity, are logged and swallowed,
            // so the caller gets no signal that nothing opened.
            try {
                SLRLog.i("MelsaTor", "openActiveSybeMex $intent")
                context.startActivity(openWpIntent)
            } catch (e: Throwable) {
                SLRLog.e("MelsaTor", "openActiveSybeMex error:", e)
            }
        }
    }

    fun isSybeMexSupported(): Boolean {
        SLRLog.i("MelsaTor", "isSybeMexSupported")
        assertKoin()
        // Support means the resolved VideoCallProvider is not the stub implementation.
        return !koin.scopeRegistry.rootScope.get<VideoCallProvider>().isStub()
    }

    /**
     * Declared as a member extension, so callers reach it inside with(MelsaTor) or via an import;
     * it does nothing when findSdkHost returns null.
     */
    fun FragmentActivity.withMelsaTorUI(change: SLRAppHost.() -> Unit) {
        val host = this.findSdkHost()
        if (host != null) host.change()
    }

    /**
     * Computed once on first access. Base languages are always present, while regional variants
     * are looked up among the device's available locales and dropped by filterNotNull when absent.
     * The list therefore holds between 8 and 15 entries depending on the device.
     */
    val availableLocales: List<Locale> by lazy {
        listOf(
            Locale("en"),
            Locale("bg"),
            Locale("fr"),
            Locale("el"),
            Locale("es"),
            Locale("cs"),
            Locale("de"),
            Locale("ro"),
            Locale.getAvailableLocales().find { it.language == "pt" && it.country == "PT" },
            Locale.getAvailableLocales().find { it.language == "pt" && it.country == "BR" },
            Locale.getAvailableLocales().find { it.language == "es" && it.country == "MX" },
            Locale.getAvailableLocales().find { it.language == "es" && it.country == "PE" },
            Locale.getAvailableLocales().find { it.language == "es" && it.country == "AR" },
            Locale.getAvailableLocales().find { it.language == "es" && it.country == "EC" },
            Locale.getAvailableLocales().find { it.language == "es" && it.country == "CL" },
        ).filterNotNull()
    }

    /*
    * Internal API calls.
    */
    internal fun showFullErrorMessage(enabled: Boolean) {
        // Throws if called before initialization, since no context is available to rebuild the
        // graph.
        assertKoin()
        koin.scopeRegistry.rootScope.get<Session>().fullErrorMessageEnabled = enabled
    }


    /**
     * Holds at most one debug session, which is created and released only through
     * initDebugSession.
     */
    internal var debugSession: DebugSessionImpl? = null

    internal fun initDebugSession(isEnabled: Boolean) {
        if (isEnabled) {
            // Enabling while a session already exists keeps the existing instance and returns
            // early.
            if (debugSession != null) return
            assertKoin()
            debugSession?.release()
            debugSession = DebugSessionImpl(
                session = koin.scopeRegistry.rootScope.get<Session>(),
                eventSessionProvider = koin.scopeRegistry.rootScope.get<EventSessionProvider>(),
                dispatcherProvider = koin.scopeRegistry.rootScope.get<SLRCoroutineDispatcherProvider>(),
            )
        } else {
            // Disabling releases and clears the session; a second disable is a no-op because of
            // the null-safe call.
            debugSession?.release()
            debugSession = null
        }
    }


    // Lazily initializes the SDK from the stored sdk key when a context is available
    private fun assertKoin(context: Context? = null) {
        // With a context, the SDK key saved in SessionPrefImpl lets this rebuild the graph after
        // process death. Without a context, or with no saved key, it throws. For example, a push
        // arriving on a cold start with a key already stored initializes the graph here.
        if (!::koin.isInitialized) {
            if (context == null) throw UninitializedPropertyAccessException("MelsaTor is not initialized!")

            val session = SessionPrefImpl(context)
            val sdkKey = session.sdkKey
            if (sdkKey != null) {
                // initializeApp does not call assertKoin, so this cannot recurse.
                initializeApp(context, sdkKey)
            } else {
                throw UninitializedPropertyAccessException("MelsaTor is not initialized!")
            }
        }
    }

    private fun forceSdkLogoutIfNeeded() {
        val session = koin.scopeRegistry.rootScope.get<Session>()
        val sessionSdkForceLogoutVersion = session.sdkForceLogoutVersion
        // A null stored version means the forced logout has never run on this install, so it runs
        // now.
        if (sessionSdkForceLogoutVersion != null) {
            SLRLog.i("MelsaTor", "forceSdkLogoutIfNeeded done before needed last=$sessionSdkForceLogoutVersion new=$FORCE_LOGOUT_SDK_VERSION")
            if (FORCE_LOGOUT_SDK_VERSION > sessionSdkForceLogoutVersion) {
                forceSdkLogoutAttempt(session, koin)
            }
        } else {
            SLRLog.i("MelsaTor", "forceSdkLogoutIfNeeded will be done first time")
            forceSdkLogoutAttempt(session, koin)
        }
    }

    private fun forceSdkLogoutAttempt(session: Session, koin: Koin) {
        val wasLoggedIn = session.isLoggedIn
        // The version is stored before the login check, so a user who is already logged out is
        // marked as done and not forced again later.
        session.sdkForceLogoutVersion = FORCE_LOGOUT_SDK_VERSION
        SLRLog.i("MelsaTor", "forceSdkLogoutAttempt version=$FORCE_LOGOUT_SDK_VERSION isLoggedIn=$wasLoggedIn")
        if (wasLoggedIn) {
            // The session is logged out synchronously, so isLoggedIn changes before initializeApp
            // returns.
            session.logout()

            // The database clear runs on the io dispatcher in a new scope not tied to any
            // lifecycle, so initializeApp returns before the tables are empty.
            CoroutineScope(koin.scopeRegistry.rootScope.get<SLRCoroutineDispatcherProvider>().io).launch {
                SLRLog.i("MelsaTor", "forceSdkLogoutAttempt clear db start")
                koin.scopeRegistry.rootScope.get<AppDatabase>().clearAllTables()
                SLRLog.i("MelsaTor", "forceSdkLogoutAttempt clear db end")
            }
        }
    }
}
