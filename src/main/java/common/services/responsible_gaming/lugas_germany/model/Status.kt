/*
 * Two-valued session status; ActiveSessionHandler picks which delay to schedule from it.
 */
package common.services.responsible_gaming.lugas_germany.model

enum class Status {
  Active,
  Inactive,
}
