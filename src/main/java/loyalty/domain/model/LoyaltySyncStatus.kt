/*
 * Turns the sync code and message of a progress response into a status that sets the message shown
 * and the timeline opacity.
 */
package loyalty.domain.model

import loyalty.data.response.LoyaltyProgressDto

sealed class LoyaltySyncStatus(val code: Int, val message: String, val timelineOpacity: Float) {

    /**
     * True for Synced and OutdatedProgress, because only an outdated campaign dims the timeline to
     * half opacity.
     */
    val isNormalOpacity = timelineOpacity == FULL_OPACITY

    /**
     * Synced has an empty message, so screens have no text to show for it.
     */
    object Synced : LoyaltySyncStatus(code = 0, message = "", FULL_OPACITY)
    data class OutdatedCampaign(val text: String) : LoyaltySyncStatus(code = 1, text, DISABLED_OPACITY)
    data class OutdatedProgress(val text: String) : LoyaltySyncStatus(code = 2, text, FULL_OPACITY)

    fun isOutdatedProgress() = this is OutdatedProgress

    companion object {
        private const val FULL_OPACITY = 1.0f
        private const val DISABLED_OPACITY = 0.5f

        // Sync status codes: 1 = outdated campaign, 2 = outdated progress, anything else = synced
        fun create(progress: LoyaltyProgressDto) = with(progress) {
            when (syncStatus) {
                1 -> OutdatedCampaign(syncInfoMessage)
                2 -> OutdatedProgress(syncInfoMessage)
                else -> Synced
            }
        }
    }
}
