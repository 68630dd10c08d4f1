/*
 * Holds a token and channel id, both empty strings by default.
 */
package telroTec.model.common

data class TelroTecConfig(
    val token: String = "",
    val channelId: String = ""
)
