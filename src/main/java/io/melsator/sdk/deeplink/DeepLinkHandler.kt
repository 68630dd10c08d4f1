package io.melsator.sdk.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.melsator.common.utils.NavigationUtils
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.SLRInviteData
import io.melsator.sdk.base.findSdkHost
import io.melsator.sdk.model.deeplink.DeepLink
import io.melsator.sdk.model.deeplink.Payload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Carries SDK deep links inside the host app's intents: pushes, notifications and invites put
 * them in, and handleDeepLink takes them out once the host activity receives the intent. The
 * taken link waits in [pendingDeepLink] until the SDK screen opens it.
 */
object DeepLinkHandler {
    private const val TAG = "DeepLinkHandler"
    private const val EXTRA_DEEP_LINK = "io.melsator.sdk.deeplink.DEEP_LINK"
    private const val EXTRA_PAYLOAD = "io.melsator.sdk.deeplink.PAYLOAD"
    private const val EXTRA_ROUTE = "io.melsator.sdk.deeplink.ROUTE"

    private val _pendingDeepLink = MutableStateFlow<Pair<DeepLinkRoute, DeepLink>?>(null)
    val pendingDeepLink: StateFlow<Pair<DeepLinkRoute, DeepLink>?> = _pendingDeepLink.asStateFlow()

    /** An intent that starts the host app's launcher activity with the link in its extras. */
    fun buildDeepLinkIntent(context: Context, route: DeepLinkRoute, deepLink: String, payload: Payload?): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return putDeepLink(intent, route, deepLink, payload)
    }

    /** Puts the link into an intent the app already has; null when that intent names nothing to start. */
    fun applyDeepLink(intent: Intent, deepLink: String, payload: Payload?): Intent? {
        if (intent.component == null && intent.`package` == null && intent.action == null) return null
        return putDeepLink(intent, DeepLinkRoute.MAIN, deepLink, payload)
    }

    /** False when the intent carries no SDK deep link, so the app handles it itself. */
    fun handleDeepLink(intent: Intent, activity: FragmentActivity): Boolean {
        val uri = intent.getStringExtra(EXTRA_DEEP_LINK) ?: return false
        val route = intent.getStringExtra(EXTRA_ROUTE)
            ?.let { name -> DeepLinkRoute.entries.firstOrNull { it.name == name } }
            ?: DeepLinkRoute.MAIN
        @Suppress("DEPRECATION")
        val payload = intent.getSerializableExtra(EXTRA_PAYLOAD) as? Payload
        // The extras are removed, so the same intent does not open the link again on recreation.
        intent.removeExtra(EXTRA_DEEP_LINK)
        intent.removeExtra(EXTRA_ROUTE)
        intent.removeExtra(EXTRA_PAYLOAD)
        SLRLog.i(TAG, "handleDeepLink activity=${activity.javaClass.simpleName} route=$route uri=$uri")
        _pendingDeepLink.value = route to DeepLink(uri, payload)
        return true
    }

    /** The link has been opened; it is not opened again. */
    fun takePendingDeepLink() {
        _pendingDeepLink.value = null
    }

    /** The watch party that a link to one names, else null. */
    fun sybeMexTopicId(uri: String): String? = Uri.parse(uri).takeIf { it.host == NavigationUtils.SYBE_MEX_HOST }?.lastPathSegment

    /**
     * Opens the watch party or the chat that the invite names; an invite without a group opens
     * nothing. An activity that holds the SDK's screen opens it there; else the app is started
     * with the link.
     */
    fun handleInvite(data: SLRInviteData, context: Context) {
        val groupId = data.groupId ?: return
        val (deepLink, payload) = when (data.groupType) {
            SLRInviteData.GroupType.CHAT ->
                NavigationUtils.buildManagedChatDeepLink(groupId) to Payload.ResetHistory
            else ->
                NavigationUtils.buildSybeMexDeepLink(groupId) to
                    Payload.SybeMex(isManagedGroup = false, isCreateGroupFlow = false)
        }
        if ((context as? FragmentActivity)?.findSdkHost() != null) {
            _pendingDeepLink.value = DeepLinkRoute.MAIN to DeepLink(deepLink, payload)
            return
        }
        try {
            context.startActivity(buildDeepLinkIntent(context, DeepLinkRoute.MAIN, deepLink, payload))
        } catch (e: Throwable) {
            SLRLog.e(TAG, "handleInvite error:", e)
        }
    }

    private fun putDeepLink(intent: Intent, route: DeepLinkRoute, deepLink: String, payload: Payload?): Intent =
        intent.putExtra(EXTRA_DEEP_LINK, deepLink)
            .putExtra(EXTRA_ROUTE, route.name)
            .apply { if (payload != null) putExtra(EXTRA_PAYLOAD, payload) else removeExtra(EXTRA_PAYLOAD) }
}
