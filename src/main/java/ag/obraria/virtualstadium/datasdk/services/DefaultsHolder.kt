/*
 * Declares an empty class that has no members, state or behavior.
 */
package ag.obraria.virtualstadium.datasdk.services

class DefaultsHolder
