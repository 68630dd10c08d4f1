package common.services.responsible_gaming.lugas_germany.model

/**
 * The configuration needed of how the active session information looks like
 */
data class ActiveSessionConfiguration(
  val textDescription: String,
  val buttonText: String,
  val errorText: String,
  val inactivePollingIntervalInSeconds: Long,
)
