/*
 * Wraps a table layout DTO for a league standing, building the table model, the market view model
 * and the render decision lazily, each once on first access.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.models.TableLayoutDto

class LeagueStandingViewModel(tableLayoutDto : TableLayoutDto) {

    val tableLayoutModel by lazy { TableLayoutModel(tableLayoutDto) }
    val marketViewModel: SimpleMarketViewModel by lazy { SimpleMarketViewModel(tableLayoutModel) }

    val shouldRenderAsTableLayout: Boolean by lazy {
        tableLayoutModel.tableType != TableLayoutType.DEFAULT
    }
}
