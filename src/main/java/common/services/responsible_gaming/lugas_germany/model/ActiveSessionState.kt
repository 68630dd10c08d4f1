package common.services.responsible_gaming.lugas_germany.model

/**
 * The state for the active session at that moment
 */
data class ActiveSessionState(
  val status: Status,
  val timestamp: Long,
  val nextRefreshInSeconds: Long,
)
