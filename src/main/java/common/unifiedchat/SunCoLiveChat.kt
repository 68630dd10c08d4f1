package common.unifiedchat

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import common.helpers.RunnableWithObject
import common.interfaces.UserHelperIf
import common.models.SunCoDto
import java.lang.ref.WeakReference

/**
 * Live chat over the Sunshine Conversations client: signs the logged-in user in with the JWT from
 * the chat options and hands the unread count to the registered callbacks.
 */
class SunCoLiveChat(
    private val userHelper: UserHelperIf,
    private val smoochHelper: SmoochHelper,
) : UnifiedChatHelperIf {

    override var isLiveChatEnabled: Boolean = false

    override var isNewHelpCenterEnabled: Boolean = false

    override val isInitialized: Boolean
        get() = smoochHelper.isInitialized

    override val isLoggedIn: Boolean
        get() = smoochHelper.loggedInUserId != null

    override val isEnabledAndInitialized: Boolean
        get() = isLiveChatEnabled && isInitialized

    override val unreadCount: Int
        get() = smoochHelper.unreadCount

    private var integrationId: String? = null
    private var jwt: String? = null
    private val unreadCallbacks = mutableSetOf<RunnableWithObject<Int>>()
    private val handler = Handler(Looper.getMainLooper())
    private var lastReportedUnreadCount = -1

    private val pollUnreadCount = object : Runnable {
        override fun run() {
            notifyUnreadCountIfChanged()
            handler.postDelayed(this, POLLING_INTERVAL_MS)
        }
    }

    override fun init(application: Application, onSuccess: () -> Unit, onFailure: () -> Unit) {
        smoochHelper.init(application, integrationId, onSuccess, onFailure)
    }

    override fun login(sunCo: SunCoDto?, onComplete: () -> Unit) {
        sunCo?.let { setSuncoJwt(it) }
        val token = jwt
        val user = userHelper.getUser()
        // A logged-out customer chats anonymously: the client stays signed out.
        if (!userHelper.isLoggedIn() || user == null || token.isNullOrEmpty()) {
            onComplete()
            return
        }
        smoochHelper.login(user.customerId.toString(), token, onComplete, onComplete)
    }

    override fun logout(onComplete: () -> Unit) {
        smoochHelper.logout {
            notifyUnreadCountIfChanged()
            onComplete()
        }
    }

    override fun show(activity: WeakReference<out Activity>) {
        activity.get()?.let { smoochHelper.show(it) }
    }

    override fun suncoButtonClicked(activity: WeakReference<out Activity>) = show(activity)

    override fun registerUnreadCallback(callback: RunnableWithObject<Int>) {
        unreadCallbacks.add(callback)
    }

    override fun unregisterUnreadCallback(callback: RunnableWithObject<Int>) {
        unreadCallbacks.remove(callback)
    }

    override fun startPolling() {
        handler.removeCallbacks(pollUnreadCount)
        handler.post(pollUnreadCount)
    }

    override fun stopPolling() {
        handler.removeCallbacks(pollUnreadCount)
    }

    override fun setSuncoIntegrationId(integrationId: String) {
        this.integrationId = integrationId
    }

    override fun setSuncoJwt(sunCo: SunCoDto) {
        jwt = sunCo.jwt
    }

    override fun needsLiveChatInitializationForMyAccount(url: String?): Boolean =
        !url.isNullOrEmpty() && !isInitialized

    private fun notifyUnreadCountIfChanged() {
        val count = unreadCount
        if (count == lastReportedUnreadCount) return
        lastReportedUnreadCount = count
        unreadCallbacks.toList().forEach { it.run(count) }
    }

    private companion object {
        const val POLLING_INTERVAL_MS = 30_000L
    }
}
