/*
 * Exposes a live stream DTO's URL, provider and logo flag.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.LiveStreamDto

class LiveStreamViewModel(
    val liveStreamDto: LiveStreamDto,
    private val finalUrl: String?
) {
    fun getUrl()
            : String {

        // Falls back from finalUrl to sourceUrl, then to an empty string.
        return finalUrl ?: liveStreamDto.sourceUrl ?: ""
    }

    val streamProvider: Int
        get() = liveStreamDto.streamProvider

    val isExclusive: Boolean
        get() = liveStreamDto.supportsLogo

}
