/*
 * Draws one question row of a vertical prediction timeline: a 24dp status box on the left, an
 * optional vertical connector line under it, and an elevated card on the right holding the
 * question's selections. ConstraintLayout ties the three together: the box is anchored top-left,
 * the card starts 20dp after the box, and the connector runs from the box's bottom to the card's
 * bottom. The prediction status sets the box's colors and icon, whether a correct answer or a void
 * label appears, and whether the card can expand and collapse. Position sets the card's corners
 * and bottom divider, and taps and collapse toggles go up through the two callbacks.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPredictionStatus
import gr.valdelor.sportsbook.seri.utils.Position

/**
 * Stateless row: the caller owns isCollapsed and must flip it in notifyCollapseState, or the card
 * will not change when toggled.
 */
@Composable
fun MasterQuestionTimelineItem(
    modifier: Modifier = Modifier,
    selectionsCategory: String,
    selections: List<MasterSelections>,
    mainColor: Color,
    statusColor: Color,
    cells: GridCells,
    maxHeight: Dp,
    isLastCategoryEvent: Boolean,
    position: Position,
    state: MasterPredictionStatus,
    isCollapsed: Boolean,
    selectedSelectionTitle: String = "",
    selectionTemplate: String = "",
    correctAnswer: String = "",
    notifySelections: (MasterSelections.SelectionUi) -> Unit,
    notifyCollapseState: () -> Unit,
) {
    // Theme sizes are read here, in composable scope, because the constrainAs lambdas below are
    // not composable and cannot read KaizenTheme themselves.
    val spacing28dp = KaizenTheme.spacing.padding_28dp
    val spacing20dp = KaizenTheme.spacing.padding_20dp
    val spacing16dp = KaizenTheme.spacing.padding_16dp
    val radius16dp = KaizenTheme.radius.radius_16dp

    // This is remembered keyed on the position and radius, so the shape follows the current
    // position. Only the last item gets rounded bottom corners to close the stacked cards.
    val shape = remember(position, radius16dp) {
        if (position == Position.LAST) {
            RoundedCornerShape(
                bottomStart = radius16dp,
                bottomEnd = radius16dp,
            )
        } else {
            RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
        }
    }

    // The caller's modifier is extended rather than replaced, and the transparent background lets
    // whatever sits behind the timeline show in the gaps around the card.
    val layoutModifier = modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(Color.Transparent)

    ConstraintLayout(
        modifier = layoutModifier,
    ) {
        val (
            selectionsAreaRef,
            stateBoxRef,
            dividerRef
        ) = createRefs()

        // The box is fixed at 24dp and inset 28dp from the start, and both the connector and the
        // card take their horizontal position from this reference.
        val stateBoxModifier = Modifier
            .size(24.dp)
            .constrainAs(stateBoxRef) {
                start.linkTo(parent.start, spacing28dp)
                top.linkTo(parent.top)
            }

        // A SUBMITTED box is filled with mainColor, while every other status uses statusColor; the
        // icon tint comes from getTintColor, which picks smokey only for VOID.
        StateBoxItem(
            modifier = stateBoxModifier,
            isFilled = state.isFilled,
            icon = state.statusIcon,
            mainColor = mainColor,
            backgroundColor = if (state == MasterPredictionStatus.SUBMITTED) mainColor else statusColor,
            iconColor = getTintColor(state),
            tintColor = KaizenTheme.colors.whiteSnow,
        )

        // The connector is left out for the last event of a category, so the line ends at that
        // event's box. Its start and end are linked to the box edges, which centers the 1dp line
        // under it, and fillToConstraints stretches it to the card's bottom, so it grows when the
        // card expands.
        if (!isLastCategoryEvent) {
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .constrainAs(dividerRef) {
                        start.linkTo(stateBoxRef.start)
                        end.linkTo(stateBoxRef.end)
                        top.linkTo(stateBoxRef.bottom)
                        bottom.linkTo(selectionsAreaRef.bottom)
                        height = Dimension.fillToConstraints
                    }
                    .background(mainColor)
            )
        }

        // Lets the surface content draw past its left and bottom edges
        val padding = 20.dp
        // Density is captured here because the draw lambda below needs it to turn the 20dp margin
        // into pixels.
        val density = LocalDensity.current

        Surface(
            modifier = Modifier
                .constrainAs(selectionsAreaRef) {
                    // Card and box share a top edge, and the card's width fills the space from box
                    // end plus 20dp to parent end minus 16dp.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end, spacing16dp)
                    start.linkTo(stateBoxRef.end, spacing20dp)
                    width = Dimension.fillToConstraints
                }
                .drawWithContent {
                    // At density 2.0, 20dp becomes 40px, so the clip reaches 40px past the left,
                    // right and bottom edges but stops at the top edge; the elevation shadow can
                    // show on three sides but never above the card.
                    val paddingPx = with(density) { padding.toPx() }
                    clipRect(
                        left = -paddingPx,
                        top = 0f,
                        right = size.width + paddingPx,
                        bottom = size.height + paddingPx,
                    ) {
                        this@drawWithContent.drawContent()
                    }
                },
            shape = shape,
            elevation = 8.dp,
        ) {
            Column {
                // The correct answer is shown only when the status is LOSE and correctAnswer is
                // non-empty; with the default empty string, a LOSE row shows no answer line.
                MasterQuestionItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = KaizenTheme.spacing.padding_16dp),
                    selectionsCategory = selectionsCategory,
                    mainColor = mainColor,
                    selections = selections,
                    cells = cells,
                    maxHeight = maxHeight,
                    isCollapsed = isCollapsed,
                    selectedSelectionTitle = selectedSelectionTitle,
                    selectionTemplate = selectionTemplate,
                    correctAnswer = correctAnswer,
                    shouldShowCorrectAnswer = state == MasterPredictionStatus.LOSE && correctAnswer.isNotEmpty(),
                    hasExpandCollapseMechanism = state.hasExpandCollapseMechanism,
                    showAnswers = state.showAnswers,
                    notifySelections = notifySelections,
                    notifyCollapseState = notifyCollapseState
                )
                // VOID adds a text label under the selections in smokey, the same color used to
                // tint the void icon.
                if (state == MasterPredictionStatus.VOID) {
                    Text(
                        text = stringResource(R.string.bets___bet_status_void),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = KaizenTheme.spacing.padding_16dp,
                                top = KaizenTheme.spacing.padding_4dp,
                                end = KaizenTheme.spacing.padding_16dp
                            ),
                        color = KaizenTheme.colors.smokey,
                        textAlign = TextAlign.Start,
                        style = KaizenTheme.typography.BOLD_12_XS,
                    )
                }

                // Rows other than the last get a visible darkSnow separator with 16dp padding,
                // taking 16 + 1 + 16 = 33dp. The last row keeps a transparent 1dp line with 8dp
                // padding, taking 17dp as bottom spacing inside the rounded card.
                Divider(
                    modifier = if (position != Position.LAST) {
                        Modifier.padding(
                            start = KaizenTheme.spacing.padding_16dp,
                            top = KaizenTheme.spacing.padding_16dp,
                            end = KaizenTheme.spacing.padding_16dp,
                            bottom = KaizenTheme.spacing.padding_16dp,
                        )
                    } else {
                        Modifier.padding(
                            start = KaizenTheme.spacing.padding_16dp,
                            top = KaizenTheme.spacing.padding_8dp,
                            end = KaizenTheme.spacing.padding_16dp,
                            bottom = KaizenTheme.spacing.padding_8dp,
                        )
                    }
                        .height(1.dp),
                    color = if (position != Position.LAST) KaizenTheme.colors.darkSnow else Color.Transparent
                )
            }
        }
    }
}

/**
 * Tint for the status icon: smokey when VOID, whiteSnow for every other status.
 */
@Composable
private fun getTintColor(status: MasterPredictionStatus): Color =
    if (status == MasterPredictionStatus.VOID) {
        KaizenTheme.colors.smokey
    } else {
        KaizenTheme.colors.whiteSnow
    }

/**
 * With GridCells.Fixed(3), the selections lay out as 1-0, 0-0, 0-1, then 2-0, an empty slot, 0-2,
 * and then "Other Score" spanning all three columns. Position LAST with isLastCategoryEvent false
 * shows the rounded bottom corners together with the connector line.
 */
@Composable
@Preview
private fun CategoryTimelineItemPreview() {
    val selections = listOf(
        MasterSelections.SelectionUi(
            title = "1-0",
            columnSpan = 1,
            isSelected = true,
        ),
        MasterSelections.SelectionUi(
            title = "0-0",
            columnSpan = 1,
            isSelected = false,
        ),
        MasterSelections.SelectionUi(
            title = "0-1",
            columnSpan = 1,
            isSelected = false,
        ),
        MasterSelections.SelectionUi(
            title = "2-0",
            columnSpan = 1,
            isSelected = false,
        ),
        MasterSelections.EmptySelectionUi(),
        MasterSelections.SelectionUi(
            title = "0-2",
            columnSpan = 1,
            isSelected = false,
        ),
        MasterSelections.SelectionUi(
            title = "Other Score",
            columnSpan = 3,
            isSelected = false,
        ),
    )

    MasterQuestionTimelineItem(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        selectionsCategory = "Guess the exact score.",
        selections = selections,
        cells = GridCells.Fixed(3),
        mainColor = KaizenTheme.colors.moonBase,
        statusColor = KaizenTheme.colors.moonBase,
        maxHeight = 600.dp,
        isLastCategoryEvent = false,
        position = Position.LAST,
        state = MasterPredictionStatus.OPEN,
        isCollapsed = false,
        notifySelections = {},
        notifyCollapseState = {}
    )
}
