/*
 * Lays out a user's win and loss totals as two matching rows, then closes the block with a
 * divider. Both rows share one displayToolTip callback, passed to SubItem unchanged. The function
 * emits its children directly with no wrapping layout, so how they stack depends on the caller's
 * parent layout.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.user_modal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.SubItem

@Composable
fun UserModalStatsItem(
    totalWins: String,
    totalLoses: String,
    displayToolTip: (itemToDisplay: String) -> Unit
) {
    Spacer(modifier = Modifier.height(8.dp))
    // clip comes before padding, so the rounded corners apply to the whole padded box. The unnamed
    // third argument, a 14 dp square modifier, is passed by position, and its role depends on
    // SubItem's parameter order.
    SubItem(
        modifier = Modifier
            .clip(
                RoundedCornerShape(KaizenTheme.radius.radius_4dp)
            )
            .padding(
                start = KaizenTheme.spacing.padding_8dp,
                end = KaizenTheme.spacing.padding_16dp
            )
            .fillMaxWidth(),
        title = stringResource(id = R.string.seri_leaderboard_total_wins),
        description = totalWins,
        Modifier.width(14.dp).height(14.dp),
        descriptionTextStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
        displayToolTip = displayToolTip
    )
    // This row is styled the same as the wins row. Only the title resource and the description
    // value differ.
    SubItem(
        modifier = Modifier
            .clip(
                RoundedCornerShape(KaizenTheme.radius.radius_4dp)
            )
            .padding(
                start = KaizenTheme.spacing.padding_8dp,
                end = KaizenTheme.spacing.padding_16dp
            )
            .fillMaxWidth(),
        title = stringResource(id = R.string.seri_leaderboard_losses),
        description = totalLoses,
        Modifier.width(14.dp).height(14.dp),
        descriptionTextStyle = KaizenTheme.typography.BOLD_ITALIC_16_MEDIUM,
        displayToolTip = displayToolTip
    )
    Spacer(modifier = Modifier.height(10.dp))
    // The divider is inset 8 dp on both sides, while the rows above use 8 dp start and 16 dp end
    // padding. The line therefore reaches slightly further right than the row content.
    Divider(
        modifier = Modifier
            .padding(
                start = KaizenTheme.spacing.padding_8dp,
                end = KaizenTheme.spacing.padding_8dp
            ),
        color = KaizenTheme.colors.smokey,
        thickness = 1.dp
    )
}
