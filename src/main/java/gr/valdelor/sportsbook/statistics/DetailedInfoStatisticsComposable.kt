/*
 * Renders a match's statistics screen section as stacked groups, each a title with a trailing
 * divider above a grid of items laid out three per row. Data flows down from the list of
 * DetailedInfoStatisticsGroup to each group, its items and each item's values. How a value renders
 * depends on its optional type and icon: plain text, text with an info icon, or a coloured
 * match-result badge. Tapping an icon opens a dialog with the item's information text, read from
 * the context captured during composition. The preview at the end builds sample groups that
 * exercise each of these value forms.
 */
package gr.valdelor.sportsbook.statistics

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroup
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroupItem
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsIcon
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValues

/**
 * Number of cells in each grid row; items are chunked by this, so 6 items give two full rows and 4
 * items give a row of 3 then a row of 1.
 */
private const val STATISTICS_ITEMS_PER_ROW = 3

/**
 * Shared by value icons and match-result badges so both draw as 16dp squares and line up within a
 * value row.
 */
private val VALUE_ICON_SIZE = 16.dp

/**
 * Lays out each group in a column, 16dp apart. The default padding comes from dimension resources
 * on the start, end and bottom sides only, so the top is left to the caller. An empty list draws
 * just the padded, empty column.
 */
@Composable
fun DetailedInfoStatistics(
    statisticsGroups: List<DetailedInfoStatisticsGroup>,
    paddingValues: PaddingValues = PaddingValues(
        start = dimensionResource(id = R.dimen.generic_padding_xxlarge),
        end = dimensionResource(id = R.dimen.generic_padding_xxlarge),
        bottom = dimensionResource(id = R.dimen.generic_padding_xxlarge),
    )
) {
    Column(
        modifier = Modifier.padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_16dp),
        horizontalAlignment = Alignment.Start
    ) {
        statisticsGroups.forEach { statisticsGroup ->
            StatisticsGroup(statisticsGroup = statisticsGroup)
        }
    }
}

@Composable
private fun StatisticsGroup(
    statisticsGroup: DetailedInfoStatisticsGroup,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title still draws the header row, with empty text followed by the divider.
        StatisticsGroupName(statisticsGroup.title ?: "")
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.generic_margin)))
        // A null item list shows only the header and spacer, with no grid below.
        statisticsGroup.items?.let { StatisticsGroupItems(it) }
    }
}

@Composable
private fun StatisticsGroupName(groupName: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = groupName,
            style = KaizenTheme.typography.BOLD_11_XXS.copy(KaizenTheme.colors.blackPearl)
        )

        // Weight 1f makes the divider fill whatever width the title text leaves in the row.
        Divider(
            modifier = Modifier
                .weight(1f),
            color = KaizenTheme.colors.catskill_White
        )
    }
}

@Composable
private fun StatisticsGroupItems(
    items: List<DetailedInfoStatisticsGroupItem>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_16dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each item gets weight 1f, so a full row splits its width in three. A shorter final row
        // splits the same width among fewer items: one leftover item spans the whole row, and two
        // leftovers take half each.
        items.chunked(STATISTICS_ITEMS_PER_ROW).forEach { rowItems ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_padding_xlarge)),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { statisticsGroupItem ->
                    StatisticsGroupItem(
                        modifier = Modifier
                            .weight(1f),
                        item = statisticsGroupItem
                    )
                }
            }
        }
    }
}

@Composable
private fun StatisticsGroupItem(
    modifier: Modifier = Modifier,
    item: DetailedInfoStatisticsGroupItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_2dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Values sit side by side in one row, above the item's single-line, ellipsized title.
        val values = item.values
        if (values.isNotEmpty()) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                values.forEach { value ->
                    StatisticsGroupItemValue(value, item.information)
                }
            }
        } else {
            // A "-" placeholder, in the same style as a plain value, keeps the cell's height and
            // look when there are no values.
            Text(
                text = "-",
                style = KaizenTheme.typography.BOLD_14_SMALL.copy(KaizenTheme.colors.cloudBurst),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Text(
            text = item.title,
            style = KaizenTheme.typography.REGULAR_12_XS.copy(KaizenTheme.colors.slate),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Declared on RowScope so the value text can use weight inside the row built by
 * StatisticsGroupItem.
 */
@Composable
private fun RowScope.StatisticsGroupItemValue(
    values: StatisticsGroupItemValues,
    information: String,
) {
    // Read here because the click lambda below runs outside composition and cannot read
    // LocalContext itself.
    val context: Context = LocalContext.current

    // The four cases work out as follows. No type and no icon gives text only; no type with an
    // icon gives text then the icon; a type with no icon gives a badge only. A type with an icon
    // shows just the icon. In the preview, "4.9" with an icon gives text plus icon, and "W" with
    // MATCH_RESULT_WON gives only a green-family badge.
    if (values.type == null) {
        // Weight with fill = false lets long text shrink and ellipsize rather than push the icon
        // out. The preview's "4.5555…" value is cut this way while its icon stays visible, and
        // short text keeps its natural width.
        Text(
            modifier = Modifier.weight(1f, fill = false),
            text = values.value,
            style = KaizenTheme.typography.BOLD_14_SMALL.copy(KaizenTheme.colors.cloudBurst),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    if (values.icon != null) {
        Image(
            painter = painterResource(values.icon),
            contentDescription = null,
            modifier = Modifier
                // The icon opens the item's information only when there is some to show
                .clickable(enabled = information.isNotBlank()) {
                    // The dialog shows the item's information text, so several values of one item
                    // all open the same text.
                    CommonUtils.showDialog(context, null, information)
                }
                .size(VALUE_ICON_SIZE)
        )
    } else if (values.type != null) {
        // Reached only when there is no icon, so a value that has both a type and an icon never
        // shows a badge.
        StatisticsGroupItemValueWithType(
            value = values.value,
            type = values.type
        )
    }
}

/**
 * Maps a result type to a badge colour. Any type other than the three match results falls into the
 * else branch and draws nothing, leaving no space in the row.
 */
@Composable
fun StatisticsGroupItemValueWithType(
    value: String,
    type: StatisticsGroupItemValueType,
) {
    when (type) {
        StatisticsGroupItemValueType.MATCH_RESULT_WON -> {
            MatchResult(
                text = value,
                color = KaizenTheme.colors.zeusDark
            )
        }

        StatisticsGroupItemValueType.MATCH_RESULT_DRAW -> {
            MatchResult(
                text = value,
                color = KaizenTheme.colors.slate
            )
        }

        StatisticsGroupItemValueType.MATCH_RESULT_LOST -> {
            MatchResult(
                text = value,
                color = KaizenTheme.colors.marsDark
            )
        }

        else -> {}
    }
}

@Composable
private fun MatchResult(
    text: String,
    color: Color
) {
    // The end padding is applied before size, so each badge takes 17dp: a 16dp coloured square
    // plus a 1dp gap. That gap keeps consecutive badges in a form row such as W, D, L visually
    // apart.
    Box(
        modifier = Modifier
            .padding(end = 1.dp)
            .size(VALUE_ICON_SIZE)
            .background(
                color = color,
                shape = RoundedCornerShape(KaizenTheme.radius.radius_4dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The badge does not clip or limit lines, so a value longer than a letter or two can spill
        // past the 16dp square.
        Text(
            text = text,
            style = KaizenTheme.typography.BOLD_10_XXXS.copy(KaizenTheme.colors.whiteSnow),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun Preview() {
    val detailedInfoStatisticsIcon = DetailedInfoStatisticsIcon.STAT_INFO
    // The first group has three items and so fills one row. The second has six and so gives two
    // full rows. "Cards" puts two text-and-icon values in one row, and "Form" shows three badges
    // with no text.
    val mockStatisticsGroups = listOf(
        DetailedInfoStatisticsGroup(
            title = "BASIC INFORMATION",
            items = listOf(
                DetailedInfoStatisticsGroupItem(
                    title = "Played",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "8"
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "Form",
                    information = "Started",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "W",
                            type = StatisticsGroupItemValueType.MATCH_RESULT_WON
                        ),
                        StatisticsGroupItemValues(
                            value = "D",
                            type = StatisticsGroupItemValueType.MATCH_RESULT_DRAW
                        ),
                        StatisticsGroupItemValues(
                            value = "L",
                            type = StatisticsGroupItemValueType.MATCH_RESULT_LOST
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "Rating",
                    information = "info 3",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "4.9",
                            icon = detailedInfoStatisticsIcon.icon
                        )
                    )
                )
            )
        ),
        DetailedInfoStatisticsGroup(
            title = "KEY STATS",
            items = listOf(
                DetailedInfoStatisticsGroupItem(
                    title = "Goals",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "8"
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "Shots on target",
                    information = "info 2",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "4.55555555555555555555555555",
                            icon = detailedInfoStatisticsIcon.icon
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "Assists",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "2"
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "xGoals",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "4.5"
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "Shots",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "4.5"
                        )
                    )
                ),
                DetailedInfoStatisticsGroupItem(
                    title = "Cards",
                    values = listOf(
                        StatisticsGroupItemValues(
                            value = "2.5",
                            icon = DetailedInfoStatisticsIcon.YELLOW_CARD.icon
                        ),
                        StatisticsGroupItemValues(
                            value = "1",
                            icon = DetailedInfoStatisticsIcon.RED_CARD.icon
                        )
                    )
                )
            )
        )
    )
    // The theme wrapper is needed because every composable above reads colours, typography and
    // spacing from KaizenTheme.
    KaizenTheme {
        Surface {
            DetailedInfoStatistics(statisticsGroups = mockStatisticsGroups)
        }
    }
}
