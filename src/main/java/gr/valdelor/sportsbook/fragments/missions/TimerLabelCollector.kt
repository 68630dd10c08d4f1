/*
 * Passes each emitted Long to the banner's timer setup; a null binding or banner drops that value.
 */
package gr.valdelor.sportsbook.fragments.missions

import kotlinx.coroutines.flow.FlowCollector

class TimerLabelCollector(
    private val fragment: SbMissionDetailsFragment,
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        fragment.binding?.missionBanner?.setUpTimer(value)
    }
}
