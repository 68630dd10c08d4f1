/*
 * Holds cache timing values. Unlike BanDTO, it has no @Serializable annotation.
 */
package ag.obraria.virtualstadium.datasdk.network.models

data class CacheData(
    val createdTimestamp: Int,
    val expiresTimestamp: Int,
    val expiresIn: Long
)
