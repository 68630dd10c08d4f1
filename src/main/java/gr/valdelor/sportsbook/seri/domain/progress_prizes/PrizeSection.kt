/*
 * Maps a prize-section DTO into a display model, replacing null fields with defaults and turning
 * the numeric type into a SectionType. Two helpers tell the UI whether to show an info button and
 * a rewards list.
 */
package gr.valdelor.sportsbook.seri.domain.progress_prizes

import gr.valdelor.sportsbook.seri.data.progress_prizes.PrizeSectionDto
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

/**
 * toolTipInfo has no default, so every direct construction must pass it, even as null.
 */
data class PrizeSection(
    val articleId: Int = 0,
    val bodySubtitle: String = "",
    val bodyTitle: String = "",
    val sectionType: SectionType = SectionType.CURRENT_PRIZE,
    val rewards: List<RewardModel> = emptyList(),
    val text: String = "",
    val toolTipInfo: ToolTipInfo?,
) {
    /**
     * A null sectionType is read as 0, which gives CURRENT_PRIZE.
     */
    constructor(dto: PrizeSectionDto) : this(
        articleId = dto.articleId ?: 0,
        bodySubtitle = dto.bodySubtitle.orEmpty(),
        bodyTitle = dto.bodyTitle.orEmpty(),
        sectionType = SectionType.fromInt(dto.sectionType ?: 0),
        rewards = dto.rewards?.map { RewardModel(it) } ?: emptyList(),
        text = dto.text.orEmpty(),
        toolTipInfo = dto.toolTipInfo?.let { ToolTipInfo(it) },
    )

    enum class SectionType(val value: Int) {
        CURRENT_PRIZE(0);

        companion object {
            /**
             * Lookup table keyed by each entry's value, built once; only 0 is present now.
             */
            private val map = values().associateBy { it.value }

            // Unknown values fall back to CURRENT_PRIZE.
            fun fromInt(type: Int) = map[type] ?: CURRENT_PRIZE
        }
    }

    /**
     * This is false when the tooltip is null, its leftColumnText is null, or that text is empty.
     */
    fun hasInfoButton(): Boolean = toolTipInfo?.leftColumnText?.isNotEmpty() == true

    fun hasRewards(): Boolean = rewards.isNotEmpty()
}
