package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import arch.compose_theme.KaizenTheme

import common.helpers.H

import gr.valdelor.sportsbook.seri.domain.campaigns.page.CampaignPageHeader
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterEventData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterQuestionData
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections
import gr.valdelor.sportsbook.seri.domain.master_v2.PulsingData
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.EventHeaderItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.HeaderDetailsItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MasterPulsingItem
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MasterQuestionTimelineItem

/**
 * Builds the lazy list rows from a mixed list, choosing a composable by each item's runtime type.
 */
internal class MasterDetailsListContent(
    private val list: State<List<Any?>>,
    private val fragment: MasterDetailsFragment,
    private val selectionSelected: (MasterSelections.SelectionUi, MasterQuestionData) -> Unit,
    private val changeCollapse: (MasterQuestionData) -> Unit
): (LazyListScope) -> Unit {
    /**
     * Reading list.value inside the list content means a new value in the State rebuilds the rows.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Items of any other type, including null, match no branch, so they take a slot but draw
        // nothing. The index is unused.
        lazyColumn.itemsIndexed(list.value) { index, item ->
            when (item) {
                is MasterEventData -> {
                    val shortDate = fragment.dateFormatHelper.getShortDateNoYear(item.date, false)
                    val shortTime = fragment.dateFormatHelper.getShortTime(item.date)

                    EventHeaderItem(
                        color1 = Color(H.getColor(item.color1)),
                        color2 = Color(H.getColor(item.color2)),
                        isFirst = item.isFirst,
                        shortDate = shortDate,
                        shortTime = shortTime,
                        titleTeamA = item.teamA,
                        titleTeamB = item.teamB,
                        jerseyTeamA = item.teamAJersey,
                        jerseyTeamB = item.teamBJersey
                    )
                }

                is MasterQuestionData -> {
                    // The second colour follows the prediction status, not the item's color2.
                    // GridCells.Fixed needs totalColumns above zero. Each callback captures this
                    // question item, so the handler knows which question a tap or a collapse
                    // belongs to.
                    MasterQuestionTimelineItem(
                        questionTitle = item.questionTitle,
                        selections = item.selections,
                        color1 = Color(H.getColor(item.color1)),
                        color2 = Color(H.getColor(item.predictionStatus.statusColor)),
                        totalColumns = GridCells.Fixed(item.totalColumns),
                        maxHeight = Dp(item.maxHeight),
                        isLastQuestionInTheList = item.isLastQuestionInTheList,
                        selectionSize = item.position,
                        predictionStatus = item.predictionStatus,
                        isCollapsed = item.isCollapsed,
                        selectedAnswerTitle = item.selectedAnswerTitle,
                        selectedAnswerTemplate = item.selectedAnswerTemplate,
                        correctAnswerText = item.correctAnswerText,
                        onSelectionSelected = {
                            selectionSelected(it, item)
                        },
                        changeCollapse = {
                            changeCollapse(item)
                        }
                    )
                }

                is CampaignPageHeader ->
                    HeaderDetailsItem(
                        modifier = Modifier.padding(horizontal = KaizenTheme.spacing.padding_16dp),
                        title = item.title,
                        description = item.subTitle
                    )

                is PulsingData -> MasterPulsingItem(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(KaizenTheme.spacing.padding_16dp)
                )
            }
        }
    }
}
