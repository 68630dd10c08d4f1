/*
 * Load lifecycle values; every empty state here starts its statuses at INITIAL.
 */
package ag.obraria.virtualstadium.datasdk.state

enum class LoadingStatus {
    INITIAL,
    IDLE,
    LOADING,
    ERROR
}
