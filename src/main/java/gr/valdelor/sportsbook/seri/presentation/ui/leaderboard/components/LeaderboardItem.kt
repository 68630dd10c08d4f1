/*
 * Renders one leaderboard entry as a raised, rounded card and, when expanded, a wins and losses
 * panel joined beneath it. LeaderboardItem passes the row fields into LeaderboardRowItem inside
 * the card. The single expandedState flag switches on two pieces together: a thin porcelain strip
 * behind the card's lower edge and DetailsLeaderboardItem below it. DetailsLeaderboardItem takes
 * its shape and elevation from the caller and shows two SubItem lines on the same porcelain
 * colour, so the strip and panel read as one block.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * Streaks, wins and losses arrive as ready-made strings and are shown without any parsing.
 * rankBackground and campaignColor are only handed on to LeaderboardRowItem.
 */
@Composable
fun LeaderboardItem(
    modifier: Modifier = Modifier,
    userName: String,
    position: Int,
    hasRewards: Boolean,
    rankBackground: Int,
    currentStreak: String,
    maxStreak: String,
    losses: String,
    wins: String,
    expandedState: Boolean,
    campaignColor: String
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // The card's 16dp side padding is repeated on the strip and the details panel, so all
            // three share the same left and right edges.
            Surface(
                modifier = Modifier
                    .padding(top = KaizenTheme.spacing.padding_2dp, bottom = KaizenTheme.spacing.padding_2dp)
                    .padding(start = KaizenTheme.spacing.padding_16dp, end = KaizenTheme.spacing.padding_16dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
                color = KaizenTheme.colors.whiteSnow,
                elevation = 2.dp
            ) {

                LeaderboardRowItem(
                    modifier = Modifier
                        .padding(start = KaizenTheme.spacing.padding_8dp, end = KaizenTheme.spacing.padding_16dp)
                        .defaultMinSize(minHeight = 56.dp)
                        .fillMaxWidth(),
                    userName = userName,
                    position = position,
                    hasRewards = hasRewards,
                    rankBackground = rankBackground,
                    currentStreak = currentStreak,
                    maxStreak = maxStreak,
                    campaignColor = campaignColor
                )
            }
            // The strip is 20dp tall and aligned to the bottom of the Box, whose size comes from
            // the padded card. It therefore reaches 2dp below the card. The negative zIndex draws
            // it behind the card, filling in under the rounded bottom corners so the card meets
            // the panel with a square join.
            if (expandedState)
                Surface(
                    modifier = Modifier
                        .padding(start = KaizenTheme.spacing.padding_16dp, end = KaizenTheme.spacing.padding_16dp)
                        .fillMaxWidth()
                        .height(20.dp)
                        .zIndex(-4f)
                        .align(Alignment.BottomCenter),
                    shape = RectangleShape,
                    color = KaizenTheme.colors.porcelain,
                    elevation = 2.dp
                ) {
                    // The empty Box only gives the Surface its content slot. The strip shows
                    // nothing but its colour and elevation.
                    Box {
                    }
                }
        }

        // Only the bottom corners are rounded, so the panel's top edge lines up squarely with the
        // strip above it.
        if (expandedState)
            DetailsLeaderboardItem(
                modifier = Modifier
                    .padding(
                        start = KaizenTheme.spacing.padding_16dp,
                        end = KaizenTheme.spacing.padding_16dp,
                        bottom = KaizenTheme.spacing.padding_6dp
                    )
                    .fillMaxWidth()
                    .drawWithContent {
                        // Let the content draw 10px past each side and 7px below its bounds
                        clipRect(
                            top = 0f,
                            left = -10f,
                            right = size.width + 10f,
                            bottom = size.height + 7f,
                            clipOp = ClipOp.Intersect,
                        ) {
                            // With the top bound at 0, anything this panel draws above its own
                            // bounds is cut off, such as its elevation shadow. The side and bottom
                            // allowances are in pixels, not dp, so their visible size changes with
                            // screen density.
                            this@drawWithContent.drawContent()
                        }
                    },
                totalWins = wins,
                elevation = 2.dp,
                shape = RoundedCornerShape(
                    bottomStart = KaizenTheme.radius.radius_16dp,
                    bottomEnd = KaizenTheme.radius.radius_16dp
                ),
                totalLoses = losses,
            )

    }
}


/**
 * Uses the same porcelain colour as the strip in LeaderboardItem, which is why the two blend
 * together.
 */
@Composable
fun DetailsLeaderboardItem(
    modifier: Modifier = Modifier,
    shape: Shape,
    elevation: Dp,
    totalWins: String,
    totalLoses: String
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = KaizenTheme.colors.porcelain,
        elevation = elevation
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 4dp spacers above and below, plus each line's own 4dp bottom padding, set the
            // panel's vertical rhythm.
            Spacer(modifier = Modifier.height(4.dp))
            // Modifier.size(0.dp) is passed without a name after named arguments. This compiles
            // only because those three named arguments sit in SubItem's own first three parameter
            // positions, so this value fills the fourth.
            SubItem(
                modifier = Modifier
                    .padding(start = 8.dp, end = 28.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                mainText = stringResource(id = R.string.seri_leaderboard_total_wins),
                subText = totalWins,
                Modifier.size(0.dp),
            )
            // Uses the same padding as the wins line, so both values line up at 8dp start and 28dp
            // end.
            SubItem(
                modifier = Modifier
                    .padding(start = 8.dp, end = 28.dp, bottom = 4.dp)
                    .fillMaxWidth(),
                mainText = stringResource(id = R.string.seri_leaderboard_losses),
                subText = totalLoses,
                Modifier.size(0.dp),
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * The preview sets expandedState to true, so it shows the card, the strip and the details panel
 * together.
 */
@CombinedPreviews
@Composable
private fun LeaderboardItemPreview() {
    LeaderboardItem(
        modifier = Modifier,
        userName = "**********kos",
        position = 1,
        hasRewards = true,
        rankBackground = R.drawable.ic_leaderboard_first,
        currentStreak = "12",
        maxStreak = "32",
        losses = "8",
        wins = "45",
        expandedState = true,
        campaignColor = "#8A1538",
    )

}
