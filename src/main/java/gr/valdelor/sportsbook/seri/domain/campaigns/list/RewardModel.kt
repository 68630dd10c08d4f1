/*
 * Turns a RewardDto into a reward model with a default for every missing field, and answers
 * classification and settlement questions about it.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

data class RewardModel(
    val price: String = "",
    val rewardType: Int = 0,
    val rewardClassification: RewardClassification = RewardClassification.NONE,
    val rewardInfo: RewardInfo = RewardInfo(),
    val toolTipInfo: ToolTipInfo = ToolTipInfo(),
    val settlementInfoData: SettlementInfoData = SettlementInfoData()
) {

    /**
     * A null DTO field takes the matching default; for example a null rewardClassification becomes
     * 0 and so NONE, and a null text becomes an empty price.
     */
    constructor(rewardDto: RewardDto) : this(
        rewardDto.text.orEmpty(),
        rewardDto.rewardType ?: 0,
        RewardClassification.fromInt(rewardDto.rewardClassification ?: 0),
        rewardDto.rewardInfoDto?.let { RewardInfo(it) } ?: RewardInfo(),
        rewardDto.toolTipInfo?.let { ToolTipInfo(it) } ?: ToolTipInfo(),
        rewardDto.settlementInfoDto?.let { SettlementInfoData(it) } ?: SettlementInfoData()
    )

    enum class RewardClassification(val value: Int) {
        NONE(0),
        TO_SHARE(1),
        PRIZE_POOL(2),
        UP_TO(3);

        companion object {
            /**
             * An unmatched value maps to NONE.
             */
            fun fromInt(value: Int) =
                RewardClassification.values().firstOrNull { it.value == value } ?: NONE
        }
    }

    fun isPrizePoolReward() = rewardClassification == RewardClassification.PRIZE_POOL

    fun isUpToReward() = rewardClassification == RewardClassification.UP_TO

    /**
     * True only when settlementInfoData differs, by equals, from a new default SettlementInfoData,
     * which is the value stored when settlementInfoDto is null.
     */
    fun hasSettlementInfo() = settlementInfoData != SettlementInfoData()
}
