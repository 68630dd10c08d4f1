/*
 * Draws a two-column header row for the winners list, with one caller-styled label at the leading
 * edge and the other at the trailing edge.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

@Composable
fun WinnersTitleItem(
    modifier: Modifier = Modifier,
    titleLeft: String,
    titleLeftStyle: TextStyle,
    titleRight: String,
    titleRightStyle: TextStyle
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both texts carry weight 1f, so each gets half the row's width. On a 360dp row that is
        // 180dp each. Start alignment holds this label to the leading side, which becomes the
        // right side in right-to-left layouts.
        Text(
            text = titleLeft,
            modifier = Modifier.weight(1f),
            style = titleLeftStyle,
            textAlign = TextAlign.Start
        )
        // End alignment pushes this label to the trailing edge of its half, so short labels still
        // sit at opposite sides of the row.
        Text(
            text = titleRight,
            modifier = Modifier.weight(1f),
            style = titleRightStyle,
            textAlign = TextAlign.End
        )
    }
}

@DevicesPreview
@Composable
private fun WinnersTitleItemPreview() {
    // The preview applies theme horizontal padding with uneven vertical padding and uses the same
    // tiny bold style for both labels.
    WinnersTitleItem(
        modifier = Modifier.padding(
            start = KaizenTheme.spacing.padding_16dp,
            end = KaizenTheme.spacing.padding_16dp,
            top = 13.dp,
            bottom = 17.dp
        ),
        titleLeft = "Player",
        titleLeftStyle = KaizenTheme.typography.BOLD_9_TINY,
        titleRight = "Correct answers",
        titleRightStyle = KaizenTheme.typography.BOLD_9_TINY
    )
}
