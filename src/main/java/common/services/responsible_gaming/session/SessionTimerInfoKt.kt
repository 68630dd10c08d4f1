/*
 * Maps the DTO to SessionTimerInfo, turning a null message into an empty string and null amounts
 * into 0.0.
 */
@file:JvmName("SessionTimerInfoKt")

package common.services.responsible_gaming.session

import common.models.SessionTimerInfoDto

fun SessionTimerInfoDto.toSessionTimerInfo(): SessionTimerInfo {
    return SessionTimerInfo(
        textMessage = message.orEmpty(),
        profit = profit?.toDouble() ?: 0.0,
        loss = losses?.toDouble() ?: 0.0
    )
}
