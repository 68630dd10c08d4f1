/*
 * Shows a player count in one horizontally centered row, with an optional prefix and suffix label
 * in smaller regular type around the bold italic count. An empty prefix or suffix drops both that
 * label and its 4dp spacer, so no stray gap is left at either edge.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

@Composable
fun ActivePlayersItem(
    modifier: Modifier = Modifier,
    totalPlayersPrefix: String,
    totalPlayers: String,
    totalPlayersSuffix: String
) {
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically

    ){
        // The spacer comes after the prefix here but before the suffix below, so each 4dp gap
        // always sits between a label and the count.
        if (totalPlayersPrefix.isNotEmpty()) {
            Text(
                text = totalPlayersPrefix,
                style = KaizenTheme.typography.REGULAR_11_XXS,
                color = KaizenTheme.colors.steel
            )
            Spacer(modifier = Modifier.width(4.dp))
        }
        // The count is always drawn, even when its string is empty.
        Text(
            text = totalPlayers,
            style = KaizenTheme.typography.BOLD_ITALIC_12_XS,
            color = KaizenTheme.colors.steel,
        )
        if (totalPlayersSuffix.isNotEmpty()) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = totalPlayersSuffix,
                style = KaizenTheme.typography.REGULAR_11_XXS,
                color = KaizenTheme.colors.steel,
            )
        }
    }

}
