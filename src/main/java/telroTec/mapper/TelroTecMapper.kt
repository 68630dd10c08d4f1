/*
 * Converts a token DTO into a config by copying its token and channelId.
 */
package telroTec.mapper

import telroTec.model.common.TelroTecConfig
import telroTec.model.dto.TelroTecTokenDto

fun TelroTecTokenDto.toTelroTecConfig(): TelroTecConfig {
    return TelroTecConfig(token, channelId)
}
