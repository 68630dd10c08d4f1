package loyalty.data.mapper

import common.helpers.H
import common.mappers.DtoMapper
import loyalty.data.response.LoyaltyHowToPlayInstructionDto
import loyalty.domain.model.HowToPlayInstruction

object HowToPlayInstructionMapper : DtoMapper<LoyaltyHowToPlayInstructionDto, HowToPlayInstruction> {

    override fun map(dto: LoyaltyHowToPlayInstructionDto): HowToPlayInstruction {
        // Tablets get the medium image and other devices the small one. Title and subtitle (as the
        // body) are copied unchanged.
        return HowToPlayInstruction(
            image = if (H.isTablet()) dto.imageMedium else dto.imageSmall,
            title = dto.title,
            body = dto.subtitleHtml,
        )
    }
}
