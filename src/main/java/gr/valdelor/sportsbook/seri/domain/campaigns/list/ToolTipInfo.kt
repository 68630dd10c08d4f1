/*
 * Holds the left and right column text of a tooltip, converting a ToolTipInfoDto by replacing each
 * null column text with an empty string.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.list

import gr.valdelor.sportsbook.seri.data.campaigns.list.ToolTipInfoDto

data class ToolTipInfo(
    val leftColumnText: String = "",
    val rightColumnText: String = ""
) {
    constructor(toolTipInfoDto: ToolTipInfoDto): this(
            leftColumnText = toolTipInfoDto.leftColumnText ?: "",
            rightColumnText = toolTipInfoDto.rightColumnText ?: ""
    )
}
