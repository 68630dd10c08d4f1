/*
 * Limits response holding customer id, date string, limit flags and message info; its getters
 * return empty defaults for null fields.
 */
package gr.valdelor.sportsbook.models

data class ResponseLimitsContainerDto(
        private val customerId: String?,
        private val forDateTime: String? = "",
        private val limitTypes: LimitFlagsDto? = LimitFlagsDto(),
        private val messageInfo: LimitsMessageDto? = LimitsMessageDto()
) {

    /**
     * Declared outside the constructor, so equals, hashCode and toString ignore it; starts at 0.
     */
    var type: Int = 0

    val timestamp: String get() = forDateTime ?: ""
    val limitFlags: LimitFlagsDto get() = limitTypes ?: LimitFlagsDto()
    val messageDto: LimitsMessageDto get() = messageInfo ?: LimitsMessageDto()
}
