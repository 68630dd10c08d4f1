/*
 * A dropdown entry for one phase market, holding its title, URL and integer stats type.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import gr.valdelor.sportsbook.models.sportsstats.PhaseMarketDto
import gr.valdelor.sportsbook.models.sportsstats.StatsType
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropdownUiModel

@StabilityInferred(parameters = 0)
data class PhaseDropdownUiModel(
    override val title: String?,
    val url: String?,
    val type: Int
) : DropdownUiModel {
    /**
     * When the dto has no type, type falls back to StatsType.UNDEFINED.value, so it is never null.
     */
    constructor(phaseMarketDto: PhaseMarketDto) : this(
        title = phaseMarketDto.getTitle(),
        url = phaseMarketDto.getUrl(),
        type = phaseMarketDto.type ?: StatsType.UNDEFINED.value
    )
}
