package common.unifiedchat

import android.app.Activity
import android.app.Application
import common.helpers.RunnableWithObject
import common.models.SunCoDto
import java.lang.ref.WeakReference

/**
 * The live chat and help center that the screens open, with its unread message count.
 */
interface UnifiedChatHelperIf {

    var isLiveChatEnabled: Boolean

    var isNewHelpCenterEnabled: Boolean

    val isInitialized: Boolean

    val isLoggedIn: Boolean

    /** Live chat is switched on and its client is ready. */
    val isEnabledAndInitialized: Boolean

    val unreadCount: Int

    fun init(application: Application, onSuccess: () -> Unit, onFailure: () -> Unit)

    fun login(sunCo: SunCoDto?, onComplete: () -> Unit)

    fun logout(onComplete: () -> Unit)

    fun show(activity: WeakReference<out Activity>)

    fun suncoButtonClicked(activity: WeakReference<out Activity>)

    fun registerUnreadCallback(callback: RunnableWithObject<Int>)

    fun unregisterUnreadCallback(callback: RunnableWithObject<Int>)

    fun startPolling()

    fun stopPolling()

    fun setSuncoIntegrationId(integrationId: String)

    fun setSuncoJwt(sunCo: SunCoDto)

    /** A My Account page that can offer the chat needs it set up when it is not yet. */
    fun needsLiveChatInitializationForMyAccount(url: String?): Boolean
}
