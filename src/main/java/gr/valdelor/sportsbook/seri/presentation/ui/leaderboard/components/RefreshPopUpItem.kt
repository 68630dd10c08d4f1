/*
 * Draws a rounded card holding a refresh icon beside a short localized message, and passes taps to
 * the caller's onClick. The Card gives only the shape and background, while the inner Row handles
 * clicks, so the ripple and tap area are the Row's size. Any extra size the caller gives the card
 * through modifier is therefore not clickable.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

@Composable
fun RefreshPopUpItem(modifier: Modifier = Modifier, onClick: () -> Unit) {

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(KaizenTheme.radius.radius_16dp),
        backgroundColor = KaizenTheme.colors.moonBase,
    ) {
        Row(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = KaizenTheme.colors.whiteSnow),
                onClick = onClick
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The null contentDescription marks the icon as decorative, so accessibility services
            // read only the text beside it.
            Image(
                painter = painterResource((R.drawable.ic_refresh_balance)),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = KaizenTheme.spacing.padding_12dp,
                    top = KaizenTheme.spacing.padding_8dp,
                    bottom = KaizenTheme.spacing.padding_8dp,
                ),
            )
            // The 12dp end padding matches the icon's 12dp start padding, giving equal insets on
            // both sides. The Row centres the 4dp-padded text against the 8dp-padded icon.
            Text(
                text = stringResource(id = R.string.seri_new_leaderboard_version_pop_up),
                modifier = Modifier
                    .padding(
                        start = KaizenTheme.spacing.padding_4dp,
                        top = KaizenTheme.spacing.padding_4dp,
                        end = KaizenTheme.spacing.padding_12dp,
                        bottom = KaizenTheme.spacing.padding_4dp,
                    ),
                color = KaizenTheme.colors.whiteSnow,
                style = KaizenTheme.typography.REGULAR_11_XXS,
            )
        }
    }
}


@CombinedPreviews
@Composable
private fun PreviewRefreshPopUpItem() {
    // The preview uses a no-op click handler because it only renders the item.
    RefreshPopUpItem(onClick = {})
}
