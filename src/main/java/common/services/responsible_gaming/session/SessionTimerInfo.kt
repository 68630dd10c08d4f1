/*
 * Session timer message and profit and loss amounts passed to the dialogs.
 */
package common.services.responsible_gaming.session

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SessionTimerInfo(
    val textMessage: String,
    val profit: Double,
    val loss: Double,
)
