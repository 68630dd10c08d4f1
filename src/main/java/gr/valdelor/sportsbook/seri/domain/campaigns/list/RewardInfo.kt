/*
 * Reward text holder built from a DTO, replacing each null field with an empty string.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardInfoDto

data class RewardInfo(
    val headerTitle: String = "",
    val title: String = "",
    val subtitle: String = ""
) {

    constructor(rewardInfoDto: RewardInfoDto) : this(
        rewardInfoDto.headerTitle ?: "",
        rewardInfoDto.title ?: "",
        rewardInfoDto.subtitle ?: ""
    )
}
