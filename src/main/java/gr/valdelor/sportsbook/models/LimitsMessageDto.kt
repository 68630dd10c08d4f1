/*
 * Carries a limits notice and its account link; the getters map null fields to false, empty text
 * or a fresh default link.
 */
package gr.valdelor.sportsbook.models

data class LimitsMessageDto(
    private val showMessage: Boolean? = false,
    private val type: String? = "warning",
    private val limitsMessage: String? = "",
    private val checkYourLimits: LimitsMyAccountDto? = LimitsMyAccountDto()
) {
    fun getShouldShowMessage(): Boolean = showMessage ?: false

    /**
     * An explicit null type gives empty text here, not the constructor's "warning" default.
     */
    fun getMessageType(): String = type ?: ""

    fun getMainMessage(): String = limitsMessage ?: ""

    fun getMyAccountDto(): LimitsMyAccountDto = checkYourLimits ?: LimitsMyAccountDto()
}
