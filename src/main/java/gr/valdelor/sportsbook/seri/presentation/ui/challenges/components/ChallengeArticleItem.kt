/*
 * Draws one centred row with a message and a small round question-mark icon tinted with a campaign
 * colour, plus a preview of it. The text takes spare width only as far as it needs, so short
 * messages stay centred next to the icon. Both children carry test tags so UI tests can find them.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

/**
 * campaignColor is a colour string handed to CommonUtils.getColor, such as the preview's
 * "#8A1538".
 */
@Composable
fun ChallengeArticleItem(
    modifier: Modifier = Modifier,
    message: String,
    campaignColor: String
) {
    Row(
        modifier = modifier.padding(start = KaizenTheme.spacing.padding_16dp,
            top = KaizenTheme.spacing.padding_18dp,
            end = KaizenTheme.spacing.padding_16dp,
            bottom = KaizenTheme.spacing.padding_18dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets a long message shrink and wrap to leave room for the icon, but
        // does not stretch a short one to fill the row.
        Text(
            text = message,
            modifier = Modifier
                .padding(end = KaizenTheme.spacing.padding_4dp)
                .weight(1f, false)
                .testTag("articleText"),
            color = KaizenTheme.colors.steel,
            textAlign = TextAlign.Center,
            style = KaizenTheme.typography.REGULAR_14_SMALL
        )

        // Modifier order matters here: clipping before size and background gives a round 20dp
        // coloured disc, and the 4dp padding that follows insets the white icon inside it.
        Image(
            modifier = Modifier
                .clip(CircleShape)
                .size(20.dp)
                .background(Color(CommonUtils.getColor(campaignColor)))
                .padding(4.dp)
                .testTag("articleImage"),
            painter = painterResource(R.drawable.ic_question_white),
            contentDescription = null
        )
    }
}

@DevicesPreview
@Composable
private fun ChallengeArticleItemPreview() {
    // The long message shows how the text wraps beside the icon.
    ChallengeArticleItem(message = "Complete challenges to win additional gifts. wefwfefwfwef ef wf we few fw fwef wefwefewewfwe fwefwef",
        campaignColor = "#8A1538")
}
