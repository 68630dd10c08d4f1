/*
 * Renders a list of master selections as a height-capped lazy grid of tappable selection chips and
 * reports each tap back to the caller. Each SelectionUi becomes a 32dp cell spanning its own
 * column count. EmptySelectionUi reserves one blank column, and plain Selection entries add
 * nothing. A preview shows a sample three-column score grid.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.seri.domain.master_v2.MasterSelections

/**
 * Keeps no state of its own: the highlight comes from each item's isSelected, so the caller must
 * pass an updated list after notifySelections to show a change.
 */
@Composable
fun SelectionGridItem(
    modifier: Modifier = Modifier,
    selections: List<MasterSelections>,
    mainColor: Color,
    cells: GridCells,
    maxHeight: Dp,
    notifySelections: (MasterSelections.SelectionUi) -> Unit
) {
    // The max bound gives the lazy grid a finite height, which it needs inside a vertically
    // scrolling parent. The zero minimum lets a short list shrink to its content.
    LazyVerticalGrid(
        modifier = modifier.heightIn(min = 0.dp, max = maxHeight),
        columns = cells,
        verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_8dp),
        horizontalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_8dp)
    ) {
        selections.forEach { selection ->
            when (selection) {
                is MasterSelections.SelectionUi -> {
                    // columnSpan is used as given, so with GridCells.Fixed(3) a span of 3 takes a
                    // whole row.
                    item(
                        span = { GridItemSpan(selection.columnSpan) }
                    ) {
                        // A fixed 32dp height keeps every row the same height whatever the text
                        // length.
                        SelectionItem(
                            modifier = Modifier.height(32.dp),
                            selectionText = selection.title,
                            cornerRadius = KaizenTheme.radius.radius_8dp,
                            isClicked = selection.isSelected,
                            selectedColor = mainColor
                        ) {
                            // Passes the whole SelectionUi so the caller can tell which cell was
                            // tapped.
                            notifySelections(selection)
                        }
                    }
                }
                // Empty cell taking a single column
                is MasterSelections.EmptySelectionUi -> item(span = { GridItemSpan(1) }) {

                }
                // A raw Selection is not a grid cell; only the UI forms are laid out.
                is MasterSelections.Selection -> Unit
            }
        }
    }
}

@Preview
@Composable
private fun SelectionGridItemPreview() {
    // With three columns these lay out as 1-0, 0-0, 0-1, then 2-0, a blank cell, 0-2, then Other
    // Score across the full third row.
    val selections = listOf(
        MasterSelections.SelectionUi(
            title = "1-0",
            columnSpan = 1,
            isSelected = true
        ),
        MasterSelections.SelectionUi(
            title = "0-0",
            columnSpan = 1,
            isSelected = true
        ),
        MasterSelections.SelectionUi(
            title = "0-1",
            columnSpan = 1,
            isSelected = true
        ),
        MasterSelections.SelectionUi(
            title = "2-0",
            columnSpan = 1,
            isSelected = true
        ),
        MasterSelections.EmptySelectionUi(),
        MasterSelections.SelectionUi(
            title = "0-2",
            columnSpan = 1,
            isSelected = true
        ),
        MasterSelections.SelectionUi(
            title = "Other Score",
            columnSpan = 3,
            isSelected = true
        )
    )
    // An empty tap callback, so clicks do nothing in the preview.
    SelectionGridItem(
        modifier = Modifier.padding(8.dp),
        selections = selections,
        mainColor = KaizenTheme.colors.moonBase,
        cells = GridCells.Fixed(3),
        maxHeight = 600.dp,
    ) {}
}
