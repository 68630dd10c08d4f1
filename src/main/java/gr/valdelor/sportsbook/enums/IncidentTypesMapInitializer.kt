/*
 * When invoked, builds a lookup from each IncidentTypes value string to its constant.
 */
package gr.valdelor.sportsbook.enums

internal class IncidentTypesMapInitializer : () -> Map<@JvmSuppressWildcards String, @JvmSuppressWildcards IncidentTypes> {

    override fun invoke() = IncidentTypes.values().associateBy { it.value }

}
