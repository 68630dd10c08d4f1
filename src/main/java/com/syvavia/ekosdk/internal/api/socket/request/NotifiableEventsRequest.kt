/*
 * Holds one event's notification settings; every field is optional and defaults to null.
 */
package com.syvavia.ekosdk.internal.api.socket.request

data class NotifiableEventsRequest(
    val name: String? = null,
    val moduleName: String? = null,
    val isPushNotifiable: Boolean? = null,
    val listenFromRoleIds: List<String>? = null,
    val ignoreFromRoleIds: List<String>? = null
)
