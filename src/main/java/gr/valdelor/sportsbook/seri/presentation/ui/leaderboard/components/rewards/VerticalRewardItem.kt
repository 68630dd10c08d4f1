/*
 * Renders one reward as a rounded, porcelain-coloured card holding a centred column: the reward
 * title, a circular icon, the price and a caption. The reward type is the single key passed to the
 * helper for the icon, the price colour and the caption, so the type-specific look comes from the
 * helper while title and price come straight from the model.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import common.helpers.CommonUtils
import common.helpers.RewardsAndCommsHelper

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.ui.composables.ResponsiveText

@Composable
internal fun VerticalRewardItem(
    modifier: Modifier = Modifier,
    rewardModel: RewardModel,
    rewardsHelper: RewardsAndCommsHelper
) {

    val theme = KaizenTheme

    // The surface's rounded shape and colour form the card background; the caller's modifier sets
    // its size and placement.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(theme.radius.radius_16dp),
        color = theme.colors.porcelain
    ) {

        // Padding is applied on start, top and end only; the trailing 8dp spacer supplies the
        // bottom gap instead.
        Column(
            modifier = Modifier
                .padding(
                    start = theme.spacing.padding_4dp,
                    top = theme.spacing.padding_4dp,
                    end = theme.spacing.padding_4dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Limited to one line, so a long title is cut off rather than making the card taller.
            Text(
                modifier = Modifier
                    .padding(bottom = theme.spacing.padding_4dp),
                text = rewardModel.rewardInfo.title,
                color = theme.colors.slate,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = theme.typography.BOLD_ITALIC_16_MEDIUM
            )

            // The box is 40dp and clipped to a circle, so the icon shows as a round badge whatever
            // the shape of its artwork.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(40.dp)
            ) {
                // The helper returns the drawable resource for this reward type; a null content
                // description marks the icon as decorative for accessibility services.
                Image(
                    painter = painterResource(id = rewardsHelper.getPrizeImage(rewardModel.rewardType)),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The price colour comes from the helper and is passed through CommonUtils.getColor
            // before being wrapped in a Compose Color.
            ResponsiveText(
                text = rewardModel.price,
                color = Color(CommonUtils.getColor(rewardsHelper.getPrizeTextColor(rewardModel.rewardType))),
                textAlign = TextAlign.Center,
                textStyle = theme.typography.BOLD_ITALIC_16_MEDIUM,
                maxLines = 1
            )

            // The caption text is chosen by reward type, not read from the model.
            ResponsiveText(
                text = rewardsHelper.getPrizeText(rewardModel.rewardType),
                color = theme.colors.slate,
                textAlign = TextAlign.Center,
                textStyle = theme.typography.REGULAR_12_XS,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(8.dp))

        }

    }

}
