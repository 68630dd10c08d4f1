/*
 * Holds the bets shown in the UI together with their loading status.
 */
package ag.obraria.virtualstadium.uisdk.model

import ag.obraria.virtualstadium.datasdk.state.LoadingStatus

data class BetsState(
    val bets: List<UiBetData>,
    val loadingStatus: LoadingStatus
) {
    companion object {
        /**
         * Starting state: no bets and INITIAL status.
         */
        val Empty = BetsState(emptyList(), LoadingStatus.INITIAL)
    }
}
