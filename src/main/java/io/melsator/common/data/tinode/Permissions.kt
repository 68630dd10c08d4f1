/*
 * Computes the access mode string for a subscription. It starts from the access already given on
 * the topic, or from a default picked by topic kind. It then adds or strips the W letter when a
 * write choice is passed.
 */
package io.melsator.common.data.tinode

import io.melsator.sdk.model.messaging.Access
import io.melsator.sdk.model.messaging.isGroupTopic

internal const val DEFAULT_USR_MODE = "JRPA"
internal const val DEFAULT_GRP_MODE = "JRPAS"
internal const val DEFAULT_MANAGED_MODE = "RWP"
internal const val O_PERMISSION = 'O'
internal const val J_PERMISSION = 'J'
internal const val R_PERMISSION = 'R'
internal const val P_PERMISSION = 'P'
internal const val W_PERMISSION = 'W'
internal const val A_PERMISSION = 'A'
internal const val D_PERMISSION = 'D'
internal const val S_PERMISSION = 'S'

internal fun getMode(topicId: String, access: Access?, allowWrite: Boolean? = null): String {

    var mode = if (access != null && !access.given.isNullOrEmpty()) access.given else {
        val defaultMode = if (isGroupTopic(topicId)) DEFAULT_GRP_MODE else DEFAULT_USR_MODE
        // without an explicit choice the default mode grants write access
        if (allowWrite == null) defaultMode.plus(W_PERMISSION) else defaultMode
    }

    // An explicit choice overrides both sources. For example, given "JRWP" with allowWrite false,
    // the result is "JRP". A group topic with no access and allowWrite true gets "JRPAS" plus a
    // single W, "JRPASW".
    if (allowWrite != null)
        mode = if (allowWrite) {
            if (!mode.contains(W_PERMISSION)) mode.plus(W_PERMISSION) else mode
        } else {
            if (mode.contains(W_PERMISSION)) mode.replace(W_PERMISSION.toString(), "", true)
            else mode
        }

    return mode
}
