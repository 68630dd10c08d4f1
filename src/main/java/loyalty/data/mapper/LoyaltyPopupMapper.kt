/*
 * Turns a popup DTO into a domain popup, or returns null when its type is unsupported; a supported
 * popup copies the DTO fields one to one.
 */
package loyalty.data.mapper

import common.mappers.DtoMapper
import common.mappers.rewards.RewardMapper
import loyalty.data.response.LoyaltyPopupInfoDto
import loyalty.domain.model.LoyaltyPopupInfo
import loyalty.domain.model.LoyaltyPopupType

object LoyaltyPopupMapper : DtoMapper<LoyaltyPopupInfoDto, LoyaltyPopupInfo?> {

    /**
     * Only PHASE_WON popups are mapped, so any other type yields null.
     */
    private val supportedPopupTypes = listOf(LoyaltyPopupType.PHASE_WON)

    override fun map(dto: LoyaltyPopupInfoDto): LoyaltyPopupInfo? {
        val loyaltyPopupType = LoyaltyPopupType.get(dto.type)
        if (!supportedPopupTypes.contains(loyaltyPopupType)) {
            return null // popup type not supported
        }

        with(dto) {
            // Every reward is mapped but only the first is kept; an empty list gives a null
            // reward.
            return LoyaltyPopupInfo(
                type = loyaltyPopupType,
                title = title,
                subtitle = subtitle,
                background = backgroundImageUrl,
                myPointsIcon = myPointsIconUrl,
                nudgeText = nudgeText,
                points = points,
                reward = rewards.map { RewardMapper.from(it) }.firstOrNull()
            )
        }
    }
}
