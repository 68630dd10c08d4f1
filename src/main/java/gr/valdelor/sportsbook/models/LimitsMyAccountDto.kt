/*
 * Holds an account message and link path, reading null fields as empty text.
 */
package gr.valdelor.sportsbook.models

data class LimitsMyAccountDto(
    private val message: String? = "",
    private val link: String? = ""
) {
    fun getMyAccountMessage(): String = message ?: ""

    fun getPath(): String = link ?: ""
}
