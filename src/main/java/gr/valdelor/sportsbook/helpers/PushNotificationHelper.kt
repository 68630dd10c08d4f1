/*
 * Registers this device for push notifications with the backend and manages its event and bet
 * subscriptions. It picks a provider from the injected map using the class named in the server
 * configuration, and sets itself as that provider's registration callback. The provider's device
 * data is kept in providerData, which every device-specific backend call uses as its identity.
 * Subscribe and unsubscribe requests go through the network controller and, on success, reload the
 * active subscriptions into two lookup maps that the isCustomerSubscribed queries read. Until
 * setContext or registerUser has obtained a device id, most calls fail or return early.
 */
package gr.valdelor.sportsbook.helpers

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import common.activities.SettingsActivity
import common.constants.OpenClassTesting
import common.helpers.AppProperties
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.models.NotificationProvider
import common.models.PushNotificationsForEventDto
import common.models.options.PushNotificationOptions
import common.views.eventactions.interfaces.PushNotificationsInterface

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.ActiveSubscriptionDto
import gr.valdelor.sportsbook.notifications.data.ThirdPartyProviderData
import gr.valdelor.sportsbook.notifications.providers.interfaces.ThirdPartyProviderIf
import gr.valdelor.sportsbook.notifications.providers.interfaces.isReady

@OpenClassTesting
class PushNotificationHelper(sbCasinoUserHelper: SbCasinoUserHelper, networkServiceController: NetworkServiceControllerIf, localConfiguration: LocalConfiguration, userSettings: UserSettings, providersMap: Map<Class<*>, ThirdPartyProviderIf>) :
    PushNotificationsInterface,
    ThirdPartyProviderIf.RegisterUser {

    /**
     * Active subscriptions keyed by event id, rebuilt on each successful refresh and read by
     * isCustomerSubscribedToEvent.
     */
    private val mEventSubscriptionsMap = HashMap<String, ActiveSubscriptionDto>()
    /**
     * Subscriptions keyed by bet id, rebuilt together with the event map.
     */
    private val mBetSubscriptionsMap = HashMap<String, ActiveSubscriptionDto>()
    /**
     * Sport ids from getSportWithNotifications. This is null until loaded and set back to null
     * after a successful unregister; while null, hasSportNotifications answers false.
     */
    private var mAvailableSportList: ArrayList<String>? = null
    /**
     * Counts registerUser attempts made while no device id is known, and is reset to 0 once one
     * exists.
     */
    private var mRetries = 0
    /**
     * Device identity from the active provider. It starts as empty data and is replaced by
     * setContext or by the provider callback; resetLastDevice blanks its device id.
     */
    private var providerData: ThirdPartyProviderData = ThirdPartyProviderData()

    private val sbCasinoUserHelper = sbCasinoUserHelper
    private val networkServiceController = networkServiceController
    private val localConfiguration = localConfiguration
    private val userSettings = userSettings
    private val providers = providersMap

    private var mActiveSubscriptionsList: ArrayList<ActiveSubscriptionDto>? = null

    /**
     * With no device id this returns null, so logout carries no push options.
     */
    fun getPushNotificationOptionsForLogout(): PushNotificationOptions? {
        return if (providerData.deviceId.isNullOrEmpty()) null else PushNotificationOptions(providerData.deviceId, PLATFORM_ID)
    }

    /**
     * Order matters here. setupProvider(this) hands the provider this helper as its callback
     * before observing starts, so a device id that arrives later comes in through
     * registerUserWhenDeviceId(data). Data that is already valid at setup is used at once.
     */
    fun setContext() {
        val provider = getPushNotificationProvider()
        // A missing provider for the configured class returns here too.
        if (provider == null || !provider.isReady()) {
            return
        }

        provider.setupProvider(this)
        provider.startObserving()

        val data = provider.getProviderData()
        if (data.isValid()) {
            providerData = data
            registerUserWhenDeviceId()
        }
    }

    /**
     * True when either the user's in-app setting or the system notification permission for the app
     * is off; both must be on for pushes to count as enabled.
     */
    override fun isPushNotificationsDisabled(): Boolean =
        !userSettings.hasEnabledPushNotifications() || !areNotificationsEnabledInApp()

    /**
     * Registration is only attempted with a known device id and notifications enabled. Its result
     * is only logged: there is no callback and no retry.
     */
    private fun registerUserWhenDeviceId() {
        if (providerData.deviceId.isNullOrEmpty() || isPushNotificationsDisabled()) {
            return
        }

        val options = PushNotificationOptions(
            providerData.deviceToken,
            providerData.deviceId,
            PLATFORM_ID,
            providerData.deviceName,
            getProviderId()
        )
        networkServiceController.registerUserForPushNotifications(options, {
            H.Log("PushNotification", "User Registered")
        }, {
            H.Log("PushNotification", "User Registration Error")
        })
    }

    /**
     * Needs a logged-in user and system notifications on. Trace with no device id: calls one to
     * four see mRetries 0 to 3, and each runs setContext and increments it. The fifth sees 4 > 3
     * and returns. A call made once a device id exists registers and resets the counter to 0.
     */
    fun registerUser() {
        if (!areNotificationsEnabledInApp() || mRetries > REGISTER_MAX_RETRIES || !sbCasinoUserHelper.isLoggedIn()) {
            return
        }

        if (providerData.deviceId.isNullOrEmpty()) {
            setContext()
            mRetries++
        } else {
            registerUserWhenDeviceId()
            mRetries = 0
        }
    }

    /**
     * Skipped when there is no device id or system notifications are off. The empty failure lambda
     * drops errors without reporting them.
     */
    fun unregisterUser() {
        if (providerData.deviceId.isNullOrEmpty()) {
            return
        }
        if (areNotificationsEnabledInApp()) {
            val options = PushNotificationOptions(providerData.deviceId, PLATFORM_ID)
            networkServiceController.unregisterUserForPushNotifications(options, {
                // The sport list is cleared and the provider stopped only after the backend
                // confirms; on failure the provider keeps observing.
                mAvailableSportList = null
                unregisterFromProvider()
            }, {})
        }
    }

    fun unregisterFromProvider() {
        getPushNotificationProvider()?.stopObserving()
    }

    /**
     * Disabled notifications, a missing device id and a network error all report through failure.
     * Success runs only after the subscriptions reload (useCache false), so the
     * isCustomerSubscribed queries already reflect the change when it fires.
     */
    fun subscribe(ids: ArrayList<String>?, notificationId: Int?, success: RunnableWithObject<Unit>?, failure: RunnableWithObject<Unit>?) {
        if (isPushNotificationsDisabled()) {
            onFailure(failure)
            return
        }
        if (providerData.deviceId.isNullOrEmpty()) {
            onFailure(failure)
            return
        }
        val options = PushNotificationOptions(providerData.deviceId, ids, notificationId)

        networkServiceController.subscribeToEventNotifications(options, {
            refreshActiveSubscriptions(false, success, failure)
        }, {
            onFailure(failure)
        })
    }

    fun unsubscribe(ids: ArrayList<String>?, notificationId: Int?, success: RunnableWithObject<Unit>?, failure: RunnableWithObject<Unit>?) {
        if (isPushNotificationsDisabled()) {
            onFailure(failure)
            return
        }
        if (providerData.deviceId.isNullOrEmpty()) {
            onFailure(failure)
            return
        }
        val options = PushNotificationOptions(providerData.deviceId, ids, notificationId)

        networkServiceController.unsubscribeFromEventNotifications(options, {
            onSuccess(success)
            refreshActiveSubscriptions(false, success, failure)
        }, {
            onFailure(failure)
        })
    }

    fun subscribeMultiple(ids: ArrayList<String>, notificationIds: ArrayList<Int>?, success: RunnableWithObject<Unit>?, failure: RunnableWithObject<Unit>?) {
        if (isPushNotificationsDisabled()) {
            onFailure(failure)
            return
        }
        if (providerData.deviceId.isNullOrEmpty()) {
            onFailure(failure)
            return
        }
        // Only ids[0] is sent, together with all notificationIds, so ids must hold at least one
        // element. The single-id override always passes exactly one.
        val options = PushNotificationOptions(providerData.deviceId, ids[0], notificationIds)

        networkServiceController.subscribeToEventNotificationsMultiple(options, {
            refreshActiveSubscriptions(false, success, failure)
        }, {
            onFailure(failure)
        })
    }

    fun unsubscribeMultiple(ids: List<String>, notificationIds: ArrayList<Int>?, success: RunnableWithObject<Unit>?, failure: RunnableWithObject<Unit>?) {
        if (isPushNotificationsDisabled()) {
            onFailure(failure)
            return
        }
        if (providerData.deviceId.isNullOrEmpty()) {
            onFailure(failure)
            return
        }
        val options = PushNotificationOptions(providerData.deviceId, ids[0], notificationIds)

        networkServiceController.unsubscribeFromEventNotificationsMultiple(options, {
            onSuccess(success)
            refreshActiveSubscriptions(false, success, failure)
        }, {
            onFailure(failure)
        })
    }

    /**
     * useCache is passed straight to the controller; the subscribe paths pass false to force a
     * fresh list. A response goes to refreshActiveSubscriptionsSuccess, and a network error goes
     * to failure.
     */
    fun refreshActiveSubscriptions(useCache: Boolean, success: Runnable?, failure: Runnable?) {
        if (providerData.deviceId.isNullOrEmpty()) {
            onFailure(failure)
            return
        }

        providerData.deviceId?.let { deviceId ->
            networkServiceController.getActiveNotificationSubscriptions(deviceId, PLATFORM_ID, useCache, { objectBaseResponse ->
                refreshActiveSubscriptionsSuccess(objectBaseResponse.activeSubsriptions, success, failure)
            }, {
                onFailure(failure)
            })
        }
    }

    private fun onFailure(failure: Runnable?) {
        failure?.run()
    }

    private fun onSuccess(success: Runnable?) {
        success?.run()
    }

    private fun clearSubscriptionsMaps() {
        mBetSubscriptionsMap.clear()
        mEventSubscriptionsMap.clear()
    }

    /**
     * A later duplicate key overwrites an earlier one, so each key keeps the last matching entry
     * in the list.
     */
    private fun updateSubscriptionsMaps(newSubscriptionsList: ArrayList<ActiveSubscriptionDto>) {
        for (newSub in newSubscriptionsList) {
            // Notification type 7 is keyed by bet, every other type by event
            if (newSub.notificationTypeId == 7) {
                mBetSubscriptionsMap[newSub.betId] = newSub
            } else {
                mEventSubscriptionsMap[newSub.eventId] = newSub
            }
        }
    }

    fun areNotificationsEnabledInApp(): Boolean {
        // Reads the system-level setting for this app through H's context, not the user's in-app
        // preference.
        val notificationsCompat = NotificationManagerCompat.from(H.getContext())
        return notificationsCompat.areNotificationsEnabled()
    }

    /**
     * Returns true when a dialog was shown and false when both checks already pass. The system
     * check comes first, so with both off the user is sent to device settings.
     */
    override fun navigateUserToEnableNotifications(): Boolean {
        if (!areNotificationsEnabledInApp()) {
            notificationManagerDisabled(R.string.push_notifications_app_settings) {
                openDeviceSettings()
            }
        } else if (!userSettings.hasEnabledPushNotifications()) {
            notificationManagerDisabled(R.string.push_notifications_device_settings) {
                openAppSettings()
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Shows the dialog on the top activity. The positive button runs navigation; cancel does
     * nothing further.
     */
    private fun notificationManagerDisabled(message: Int, navigation: () -> Unit) {
        H.showDialog(
            AppProperties.getInstance().getTopActivity(),
            H.getString(R.string.settings___enable_notifications),
            H.getString(message),
            H.getString(R.string.push_notifications_enable),
            H.getString(R.string.generic___cancel),
            { navigation.invoke() },
            null,
            true
        )
    }

    private fun openDeviceSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // This flag lets startActivity run from a context that is not an activity.
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        // The package: scheme points the system app-details screen at this app.
        intent.data = Uri.parse("package:" + H.getContext().packageName)

        H.getContext().startActivity(intent)
    }

    private fun openAppSettings() {
        val intent = Intent(H.getContext(), SettingsActivity::class.java)
        intent.flags = FLAG_ACTIVITY_NEW_TASK
        H.getContext().startActivity(intent)
    }

    /**
     * A null id gives false. The answer comes from the last refreshed maps, so it can be stale
     * until the next refresh.
     */
    fun isCustomerSubscribedToEvent(eventId: String?) = eventId != null && mEventSubscriptionsMap.containsKey(eventId)

    fun isCustomerSubscribedToBet(betId: String) = mBetSubscriptionsMap.containsKey(betId)

    /**
     * Every deviceId-guarded method returns early or fails until a provider supplies new data;
     * copy keeps the other fields.
     */
    fun resetLastDevice() {
        providerData = providerData.copy(deviceId = "")
    }

    @JvmOverloads
    fun updateAvailableSports(onRequestEnd: (() -> Unit)? = null) {
        networkServiceController.getSportWithNotifications({
            it?.let { item -> mAvailableSportList = item.availableSport }
            onRequestEnd?.invoke()
        }, {
            onRequestEnd?.invoke()
            H.Log(SOME_ERROR)
        })
    }

    override val availableSportList: ArrayList<String>? get() = mAvailableSportList

    /**
     * Provider callback set up in setContext; it replaces the stored data as a whole before
     * registering.
     */
    override fun registerUserWhenDeviceId(data: ThirdPartyProviderData) {
        providerData = data
        registerUserWhenDeviceId()
    }

    /**
     * There is no device id guard here. A failed request delivers an empty list, so onSuccess runs
     * in every case.
     */
    override fun fetchNotificationsForEvent(eventId: String, onSuccess: (events: ArrayList<PushNotificationsForEventDto>) -> Unit) {
        val options = PushNotificationOptions(providerData.deviceId, eventId)

        networkServiceController.fetchNotificationsForEvent(options, {
            onSuccess(ArrayList(it))
        }, {
            onSuccess(arrayListOf())
        })
    }

    /**
     * Each single-id override wraps the id in a one-element list and delegates.
     */
    override fun subscribe(id: String, notificationId: Int, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?) {
        subscribe(arrayListOf(id), notificationId, onSuccess, onFailure)
    }

    override fun unsubscribe(id: String, notificationId: Int, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?) {
        unsubscribe(arrayListOf(id), notificationId, onSuccess, onFailure)
    }

    override fun subscribeMultiple(id: String, notificationIds: ArrayList<Int>, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?) {
        subscribeMultiple(arrayListOf(id), notificationIds, onSuccess, onFailure)
    }

    override fun unsubscribeMultiple(id: String, notificationIds: ArrayList<Int>, onSuccess: RunnableWithObject<Unit>?, onFailure: RunnableWithObject<Unit>?) {
        unsubscribeMultiple(arrayListOf(id), notificationIds, onSuccess, onFailure)
    }

    /**
     * Matching ignores case. A null sportId never equals a non-null entry, so it yields false.
     */
    override fun hasSportNotifications(sportId: String?): Boolean {
        val availableSportList = mAvailableSportList
        if (availableSportList == null || availableSportList.isEmpty()) return false

        return availableSportList.any { it.equals(sportId, true) }
    }

    /**
     * A null list counts as failure and leaves the maps untouched. A non-null list, even an empty
     * one, clears and rebuilds both maps before success runs.
     */
    private fun refreshActiveSubscriptionsSuccess(refreshedSubscriptions: ArrayList<ActiveSubscriptionDto>?, success: Runnable?, failure: Runnable?) {
        mActiveSubscriptionsList = refreshedSubscriptions
        if (refreshedSubscriptions != null) {
            clearSubscriptionsMaps()
            updateSubscriptionsMaps(refreshedSubscriptions)
            onSuccess(success)
        } else {
            onFailure(failure)
        }
    }

    private fun getPushNotificationProvider(): ThirdPartyProviderIf? {
        return providers[getProviderClass()]
    }

    /**
     * Falls back to NotificationProvider.EMPTY when the server configuration names no provider. If
     * the map has no entry for the class, the provider is null and setContext returns early.
     */
    private fun getProviderClass(): Class<out ThirdPartyProviderIf> {
        return localConfiguration.serverConfiguration.pushNotificationProvider?.provider?.providerClass ?: NotificationProvider.EMPTY.providerClass
    }

    /**
     * Uses the same fallback for the provider id sent at registration.
     */
    private fun getProviderId(): Int {
        return localConfiguration.serverConfiguration.pushNotificationProvider?.provider?.value ?: NotificationProvider.EMPTY.value
    }

    companion object {
        private const val PLATFORM_ID = 4
        private const val SOME_ERROR = "Some error"
        private const val USER_REGISTERED = "User Registered"
        private const val USER_REGISTRATION_ERROR = "User Registration Error"
        private const val REGISTER_MAX_RETRIES = 3
    }
}
