package io.melsator.sdk

/** An in-app notification the host app shows through the SDK with MelsaTor.sendCustomNotification. */
data class SLRCustomNotification(
    val title: String,
    val message: String,
    val iconUrl: String? = null,
)
