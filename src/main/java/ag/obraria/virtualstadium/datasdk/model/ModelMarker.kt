/*
 * Declares an empty class with no members, state or behavior.
 */
package ag.obraria.virtualstadium.datasdk.model

class ModelMarker
