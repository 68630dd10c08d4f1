/*
 * Troubleshooter message with a public help link; rule, retry and opt-in link stay private.
 */
package common.models

data class VelveTecTroubleshooterDto(
    val message: String? = "",
    private val rule: String? = "",
    private val retry: Boolean? = false,
    val helpLink: String? = null,
    private val optInLink: String? = null
)
