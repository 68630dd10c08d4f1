/*
 * Draws one question block: a header row with the category title and an optional rotating arrow,
 * then either a short summary of the chosen answer or the grid of selections, and an optional
 * correct-answer line. The composable never changes isCollapsed itself. Tapping the header only
 * calls notifyCollapseState, so the view changes only when the caller passes in a new isCollapsed.
 * Taps inside the grid go out through notifySelections. The arrow's rotation is animated from
 * isCollapsed, so it follows any change the caller makes.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections

/**
 * hasExpandCollapseMechanism controls both the arrow and the grid. When it is false, the grid
 * never shows and header taps do nothing, whatever isCollapsed says. Empty-string defaults mean no
 * selected answer and no correct-answer text.
 */
@Composable
fun MasterQuestionItem(
    modifier: Modifier = Modifier,
    selectionsCategory: String,
    mainColor: Color,
    selections: List<MasterSelections>,
    cells: GridCells,
    maxHeight: Dp,
    isCollapsed: Boolean,
    selectedSelectionTitle: String = "",
    selectionTemplate: String = "",
    correctAnswer: String = "",
    shouldShowCorrectAnswer: Boolean = false,
    hasExpandCollapseMechanism: Boolean,
    showAnswers: Boolean,
    notifySelections: (MasterSelections.SelectionUi) -> Unit,
    notifyCollapseState: () -> Unit
) {
    // The source is remembered so the same instance is kept across recompositions. It is needed
    // here only because clickable takes it together with a null indication.
    val source = remember { MutableInteractionSource() }

    // A collapsed block targets 0 degrees, so the arrow drawable keeps its own orientation. An
    // expanded block targets 180 degrees, flipping the arrow half a turn. The change runs at a
    // constant rate over 400 ms.
    val angle by animateFloatAsState(
        targetValue = if (isCollapsed) 0f else 180f,
        animationSpec = tween(durationMillis = 400, easing = LinearEasing)
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = source,
                    indication = null, // so we don't get a ripple animation over this whole area
                ) {
                    // Without the mechanism the row is still clickable, but a tap has no effect.
                    if (hasExpandCollapseMechanism) {
                        notifyCollapseState()
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the title all the width the arrow does not use, which keeps the
            // arrow at the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        bottom = KaizenTheme.spacing.padding_4dp,
                    ),
                text = selectionsCategory,
                style = KaizenTheme.typography.BOLD_14_SMALL,
                color = KaizenTheme.colors.steel
            )

            if (hasExpandCollapseMechanism) {
                Image(
                    modifier = Modifier
                        .padding(
                            start = KaizenTheme.spacing.padding_8dp,
                            end = KaizenTheme.spacing.padding_8dp
                        )
                        .size(20.dp)
                        .graphicsLayer {
                            // angle is read inside the graphicsLayer block. Each animation frame
                            // therefore updates only the layer's rotation instead of recomposing
                            // the whole item.
                            rotationZ = angle
                        },
                    painter = painterResource(R.drawable.icon_arrow_down_white_2),
                    colorFilter = ColorFilter.tint(KaizenTheme.colors.slate),
                    contentDescription = null
                )
            }
        }

        // The summary needs all three conditions together. For example, the preview passes
        // isCollapsed = false, so "1-0" is not summarised even though showAnswers is true. An
        // empty selectedSelectionTitle hides the summary in every case.
        AnimatedVisibility(visible = showAnswers && isCollapsed && selectedSelectionTitle.isNotEmpty()) {
           MasterQuestionAnswerDetailsItem(
               mainColor = mainColor,
               selectedSelectionTitle = selectedSelectionTitle,
               selectionTemplate = selectionTemplate
           )
        }

        // Expanding swaps the summary out and the grid in, because the two visibility conditions
        // depend on opposite values of isCollapsed. With showAnswers false and the block
        // collapsed, neither one is shown.
        AnimatedVisibility(visible = !isCollapsed && hasExpandCollapseMechanism) {
            SelectionGridItem(
                Modifier.padding(top = KaizenTheme.spacing.padding_4dp),
                selections,
                mainColor,
                cells,
                maxHeight,
                notifySelections
            )
        }

        // The correct-answer row does not depend on collapse or showAnswers, so it can appear
        // under either the summary or the grid.
        if (shouldShowCorrectAnswer) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = KaizenTheme.spacing.padding_4dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier
                        .size(16.dp),
                    painter = painterResource(R.drawable.ic_checkmark_green),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(KaizenTheme.colors.smokey)
                )

                Text(
                    text = correctAnswer,
                    color = KaizenTheme.colors.smokey,
                    textAlign = TextAlign.Start,
                    style = KaizenTheme.typography.BOLD_12_XS
                )
            }
        }
    }
}

/**
 * The preview uses three fixed columns. EmptySelectionUi fills one slot in the second row next to
 * "2-0" and "0-2". "Other Score" has columnSpan 3, so it takes a full row on its own. The
 * callbacks are empty, so taps in the preview change nothing.
 */
@Composable
@Preview
private fun SelectionsHeaderItemPreview() {
    MasterQuestionItem(
        selectionsCategory = "Guess the exact score",
        mainColor = KaizenTheme.colors.moonBase,
        selections = listOf(
            MasterSelections.SelectionUi(
                title = "1-0",
                columnSpan = 1,
                isSelected = true
            ),
            MasterSelections.SelectionUi(
                title = "0-0",
                columnSpan = 1,
                isSelected = false
            ),
            MasterSelections.SelectionUi(
                title = "0-1",
                columnSpan = 1,
                isSelected = false
            ),
            MasterSelections.SelectionUi(
                title = "2-0",
                columnSpan = 1,
                isSelected = false
            ),
            MasterSelections.EmptySelectionUi(),
            MasterSelections.SelectionUi(
                title = "0-2",
                columnSpan = 1,
                isSelected = false
            ),
            MasterSelections.SelectionUi(
                title = "Other Score",
                columnSpan = 3,
                isSelected = false
            )
        ),
        cells = GridCells.Fixed(3),
        isCollapsed = false,
        hasExpandCollapseMechanism = true,
        maxHeight = 600.dp,
        notifySelections = {

        },
        notifyCollapseState = {

        },
        showAnswers = true,
        selectedSelectionTitle = "1-0",
        selectionTemplate = "Paok to win"
    )
}
