/*
 * Carries live event info polling and subscription settings, with defaults used only when built
 * without a DTO.
 */
package gr.valdelor.sportsbook.viewModels

import common.models.LiveEventInfoConfigDto

data class LiveInfoConfigViewModel(
    val pollLiveEventInfoEnabled: Boolean = false,
    val pollLiveEventInfoSeconds: Long = 1000,
    val liveEventsInfoSubscriptionEnabled: Boolean = true
) {
    companion object {
        /**
         * Copies the three DTO values by position, so subscriptionEnabled lands in
         * liveEventsInfoSubscriptionEnabled.
         */
        fun parseLiveEventConfig(liveEventInfoConfigDto: LiveEventInfoConfigDto): LiveInfoConfigViewModel {
            return LiveInfoConfigViewModel(
                liveEventInfoConfigDto.pollLiveEventInfoEnabled,
                liveEventInfoConfigDto.pollLiveEventInfoSeconds,
                liveEventInfoConfigDto.subscriptionEnabled
            )
        }
    }
}
