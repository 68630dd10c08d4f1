/*
 * Lists the two context kinds that ContextQualifier takes as its argument.
 */
package common.di.qualifiers

enum class ContextType {
  Application,
  Activity
}
