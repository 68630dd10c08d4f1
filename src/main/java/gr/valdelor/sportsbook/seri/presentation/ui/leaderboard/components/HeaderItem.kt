/*
 * Draws the header row above a leaderboard: a details switch, a tappable rules link tinted with
 * the campaign color, and two fixed-width titles for current and max streak. HeaderItem places
 * these pieces in order, and RulesItem takes whatever width is left between the switch and the
 * titles. When emptyScreen is true, the switch and titles are hidden with alpha 0 but keep their
 * space, so the row's layout does not shift.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.CommonUtils

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.SwitchItem
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

@Composable
fun HeaderItem(
    modifier: Modifier = Modifier,
    campaignColor: String,
    expandedState: Boolean,
    emptyScreen: Boolean,
    switchOnClick: () -> Unit,
    navigateToRules: () -> Unit,
) {
    // Children are packed to the right edge and aligned on their bottoms, so text of different
    // sizes shares a baseline region.
    Row(modifier = modifier, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Bottom) {
        // Alpha 0 only hides the switch. It still takes up the same width, so the rules link does
        // not move when the screen is empty.
        SwitchItem(
            expandedState,
            modifier = Modifier.alpha(if (emptyScreen) 0f else 1f),
            stringResource(id = R.string.seri_switch_details),
            switchOnClick
        )

        // The 1dp height is irrelevant; only the 8dp width matters as a horizontal gap.
        Spacer(modifier = Modifier.size(8.dp, 1.dp))
        // weight(1f) gives the rules link all leftover width after the fixed-size children are
        // measured.
        RulesItem(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 1.dp),
            campaignColor,
            navigateToRules
        )

        // On an empty screen this gap is dropped, giving the rules link 8dp more width next to the
        // invisible titles.
        if (!emptyScreen) Spacer(modifier = Modifier.size(8.dp, 1.dp))
        // Both titles are fixed at 58dp and centered.
        Text(
            text = stringResource(id = R.string.seri_leaderboard_current_streak),
            modifier = Modifier
                .width(58.dp)
                .alpha(if (emptyScreen) 0f else 1f),
            color = KaizenTheme.colors.steel_0d7,
            textAlign = TextAlign.Center,
            style = KaizenTheme.typography.BOLD_9_TINY
        )
        Text(
            text = stringResource(id = R.string.seri_leaderboard_max_streak),
            modifier = Modifier
                .width(58.dp)
                .alpha(if (emptyScreen) 0f else 1f),
            color = KaizenTheme.colors.steel_0d7,
            textAlign = TextAlign.Center,
            style = KaizenTheme.typography.BOLD_9_TINY
        )
    }
}

@Composable
private fun RulesItem(
    modifier: Modifier = Modifier,
    campaignColor: String,
    navigateToRules: () -> Unit,
) {
    // The click covers the whole row, icon and label together.
    Row(
        modifier = modifier.clickable { navigateToRules() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping comes before the background so the campaign color fills a circle. The padding
        // applied after the background insets the icon inside the 20dp disc.
        Image(
            painter = painterResource(id = R.drawable.ic_question_white),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .size(20.dp)
                .background(Color(CommonUtils.getColor(campaignColor)))
                .padding(KaizenTheme.spacing.padding_4dp)
        )
        // Kept to one line with an ellipsis, so a long label is cut off rather than wrapping the
        // row.
        Text(
            modifier = Modifier
                .padding(start = KaizenTheme.spacing.padding_6dp),
            text = stringResource(id = R.string.seri_leaderboard_rules),
            color = KaizenTheme.colors.steel_0d7,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KaizenTheme.typography.REGULAR_10_XXXS
        )
    }
}

/**
 * Renders the header with sample values and a non-empty screen.
 */
@CombinedPreviews
@Composable
private fun HeaderItemPreview() {
    HeaderItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 24.dp, bottom = 4.dp),
        campaignColor = "#8A1538",
        expandedState = true,
        emptyScreen = false,
        switchOnClick = {},
        navigateToRules = {}
    )
}
