/*
 * Renders a two-action card for a settled state by handing the image, texts and first button
 * callback to NotParticipatedItem and passing a full-width outlined second button through its
 * content slot. A preview then shows the card filled with campaign-closed string resources and
 * empty callbacks.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.user_progress.progress_states

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * The caller's modifier goes only to NotParticipatedItem. The second button builds its own
 * fillMaxWidth modifier, so its width does not depend on what the caller passes in.
 */
@Composable
fun NotParticipatedSettledItem(
    modifier: Modifier = Modifier,
    image: Int,
    title: String,
    subTitle: String,
    buttonOneText: String,
    buttonTwoText: String,
    buttonOneOnClick: () -> Unit,
    buttonTwoOnClick: () -> Unit,
) {
    // The first button and the shared layout come from NotParticipatedItem, which receives
    // buttonOneOnClick. The only thing added here is the second, outlined button passed as
    // content.
    NotParticipatedItem(
        modifier = modifier,
        image = image,
        title = title,
        subTitle = subTitle,
        buttonOneText = buttonOneText,
        buttonOneOnClick = buttonOneOnClick,
        content = {
            OutlinedButton(
                onClick = buttonTwoOnClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp),
                border = BorderStroke(1.dp, KaizenTheme.colors.steel)
            ) {
                // The label uses the same steel color as the 1dp border and is set in BOLD_12_XS.
                Text(
                    text = buttonTwoText,
                    color = KaizenTheme.colors.steel,
                    style = KaizenTheme.typography.BOLD_12_XS
                )
            }
        }
    )
}


/**
 * The callbacks do nothing here, so clicking either button in the preview has no effect.
 */
@CombinedPreviews
@Composable
private fun NotParticipatedSettledItemPreview() {

    // Padding comes before fillMaxWidth, so the 16dp inset surrounds the item's filled width.
    NotParticipatedSettledItem(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        image = R.drawable.ic_master_clock,
        title = stringResource(id = R.string.master_campaign_closed),
        subTitle = stringResource(id = R.string.master_campaign_closed_description),
        buttonOneText = stringResource(id = R.string.master_go_to_tournaments),
        buttonTwoText = stringResource(id = R.string.master_see_all_winners),
        buttonOneOnClick = { },
        buttonTwoOnClick = { }
    )
}
