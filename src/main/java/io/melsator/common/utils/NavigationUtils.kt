package io.melsator.common.utils

import android.net.Uri

/** Builds the uris of the SDK's screens that deep links, pushes and notifications open. */
object NavigationUtils {
    private const val SCHEME = "melsator"
    const val SYBE_MEX_HOST = "sybemex"
    private const val MANAGED_CHAT_HOST = "managedchat"

    /** Without a topic id the link opens the watch party screen itself. */
    fun buildSybeMexDeepLink(topicId: String?): String = build(SYBE_MEX_HOST, topicId)

    fun buildManagedChatDeepLink(topicId: String): String = build(MANAGED_CHAT_HOST, topicId)

    private fun build(host: String, topicId: String?): String =
        Uri.Builder().scheme(SCHEME).authority(host).apply {
            if (!topicId.isNullOrEmpty()) appendPath(topicId)
        }.build().toString()
}
