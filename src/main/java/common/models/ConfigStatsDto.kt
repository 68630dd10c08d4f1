/*
 * Wraps four nullable fields behind getters that never return null, falling back to an empty
 * string or zero.
 */
package common.models

data class ConfigStatsDto(
    private val url: String?,
    private val prov: Int?,
    private val replace: String?,
    private val id: String?,
) {
    val baseUrl: String
        get() = url ?: ""

    /**
     * A missing provider reads as 0.
     */
    val providerId: Int
        get() = prov ?: 0

    val replaceString: String
        get() = replace ?: ""

    val eventId: String
        get() = id ?: ""
}
