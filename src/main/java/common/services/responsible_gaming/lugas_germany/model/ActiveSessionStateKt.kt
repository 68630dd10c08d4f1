/*
 * Converts an ActiveSessionInfoDto into ActiveSessionState, mapping isActive to Active or Inactive
 * and copying date and refresh delay.
 */
@file:JvmName("ActiveSessionStateKt")

package common.services.responsible_gaming.lugas_germany.model

import common.models.ActiveSessionInfoDto

fun ActiveSessionInfoDto.toActiveSessionState(): ActiveSessionState = ActiveSessionState(
  status = if (isActive) Status.Active else Status.Inactive,
  timestamp = date,
  nextRefreshInSeconds = nextRefreshInSeconds,
)
