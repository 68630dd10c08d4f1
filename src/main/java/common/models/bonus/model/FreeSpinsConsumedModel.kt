/*
 * Merges a bonus push envelope with a free-spins-consumed body, copying the bonus amounts and
 * mapping the raw journey status through PushBonusJourneyStatus.fromJourneyStatus.
 */
package common.models.bonus.model

import common.enums.pushbonus.PushBonusJourneyStatus
import common.models.bonus.dto.FreeSpinsConsumedDto
import common.models.bonus.dto.PushBonusDto

data class FreeSpinsConsumedModel(
    val customerId: Int = -1,
    val operator: Int = -1,
    val correlationId: String = "",
    val timestamp: Long = 0,
    val bonusAmount: Float = 0F,
    val bonusAmountFormatted: String = "",
    val journeyStatus: PushBonusJourneyStatus = PushBonusJourneyStatus.NONE
) {
    /**
     * Null envelope fields become -1, an empty string or 0, so a customerId of -1 means the push
     * carried none; the amount fields are copied as given.
     */
    constructor(
        pushBonusDto: PushBonusDto,
        freeSpinsConsumedDto: FreeSpinsConsumedDto
    ) : this(
        customerId = pushBonusDto.customerId ?: -1,
        operator = pushBonusDto.operator ?: -1,
        correlationId = pushBonusDto.correlationId ?: "",
        timestamp = pushBonusDto.timestamp ?: 0,
        bonusAmount = freeSpinsConsumedDto.bonusAmount,
        bonusAmountFormatted = freeSpinsConsumedDto.bonusAmountFormatted,
        journeyStatus = PushBonusJourneyStatus.fromJourneyStatus(freeSpinsConsumedDto.journeyStatus)
    )
}
