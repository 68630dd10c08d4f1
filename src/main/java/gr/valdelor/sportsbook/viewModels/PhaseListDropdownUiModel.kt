/*
 * A dropdown list model for phase markets, made of a selected entry and the full list of entries,
 * all converted from PhaseMarketDto.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import gr.valdelor.sportsbook.models.sportsstats.PhaseMarketDto
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropdownListUiModel

@StabilityInferred(parameters = 0)
data class PhaseListDropdownUiModel(
    override val selectedItem: PhaseDropdownUiModel,
    override val items: List<PhaseDropdownUiModel>
): DropdownListUiModel<PhaseDropdownUiModel>{

    /**
     * The selected entry is built on its own from phaseMarketDto, so nothing here checks that it
     * also appears in items.
     */
    constructor(
        phaseMarketDto: PhaseMarketDto,
        phases: List<PhaseMarketDto>?
    ) : this(
        selectedItem = PhaseDropdownUiModel(phaseMarketDto),
        items = phases.getPhaseDropdownUiModels()
    )

    companion object {
        // Maps each dto, in order, to an entry. A null receiver gives an empty list, not null.
        fun List<PhaseMarketDto>?.getPhaseDropdownUiModels() : List<PhaseDropdownUiModel> {
            return this?.map { phaseMarketDto ->
                PhaseDropdownUiModel(phaseMarketDto)
            } ?: emptyList()
        }
    }
}
