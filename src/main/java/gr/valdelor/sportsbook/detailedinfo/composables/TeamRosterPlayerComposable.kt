/*
 * Renders one roster player as a fixed-size clickable card: a jersey graphic at the top
 * overlapping a white info panel that shows the player's position and name. TeamRosterPlayer
 * stacks PlayerInfo and then Jersey inside one Box, so the jersey draws on top of the panel.
 * Jersey chooses between a tinted vector shirt and a remotely loaded image depending on whether
 * the image URL is empty. In both cases it overlays the shirt number.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import android.graphics.Typeface
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import arch.compose_theme.KaizenTheme
import common.composables.texts.TextWithStroke
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import gr.valdelor.sportsbook.helpers.JerseysHelper
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage

/**
 * Applied to both the jersey Box and the image inside it, so the outer box and the drawn shirt
 * share the same 80dp square.
 */
private val JERSEY_SIZE = 80.dp

/**
 * The card is 94dp by 150dp with the content children placed from the top start; each child then
 * realigns itself through BoxScope.
 */
@Composable
fun TeamRosterPlayer(
    modifier: Modifier = Modifier,
    player: RosterPlayer,
    onClickCallback: ((RosterPlayer) -> Unit)? = null,
) {
    Box(
        modifier =
            modifier
                .width(94.dp)
                .height(150.dp)
                .clip(RoundedCornerShape(KaizenTheme.radius.radius_8dp))
                .clickable {
                    // The card stays clickable even when no callback is given; a tap then does
                    // nothing, because the safe call skips the invoke.
                    onClickCallback?.invoke(player)
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // PlayerInfo must come before Jersey, because later Box children draw above earlier ones
        // and the jersey is meant to overlap the panel's top edge.
        PlayerInfo(position = player.position, name = player.name)
        Jersey(Modifier.size(JERSEY_SIZE), image = player.image)
    }
}

@Composable
private fun BoxScope.PlayerInfo(
    position: String,
    name: String,
    modifier: Modifier = Modifier,
) {
    // The panel is 100dp tall and aligned to the card's bottom, so on the 150dp card it starts
    // 50dp down, inside the 80dp jersey's lower part.
    Box(
        modifier =
            modifier
                .width(100.dp)
                .height(100.dp)
                .clip(RoundedCornerShape(8.dp))
                .align(Alignment.BottomCenter)
                .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text column takes only the bottom 60dp of the 100dp panel, which leaves the top 40dp
        // free beneath the overlapping jersey.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = KaizenTheme.spacing.padding_4dp)
                    .height(60.dp)
                    .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = position,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style =
                    KaizenTheme.typography.REGULAR_10_XXXS.copy(
                        color = KaizenTheme.colors.slate,
                    ),
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The name may wrap to two lines and is then ellipsized, unlike the position, which is
            // limited to one line.
            Text(
                text = name,
                style =
                    KaizenTheme.typography.BOLD_12_XS.copy(
                        color = KaizenTheme.colors.darkSteel,
                    ),
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}

/**
 * Draws the shirt and its number. When there is no URL, the shirt is built locally from vector
 * resources. Otherwise it is fetched through RemoteLoadImage.
 */
@Composable
private fun BoxScope.Jersey(
    modifier: Modifier,
    image: DetailedInfoImage,
) {
    Box(modifier = modifier.align(Alignment.TopCenter)) {
        if (image.url.isEmpty()) {
            // The body vector is tinted with the image's own color when present. Otherwise it
            // falls back to the placeholder color resource.
            Image(
                imageVector = ImageVector.vectorResource(JerseysHelper.FOOT.jerseyBody),
                contentDescription = "",
                modifier = modifier,
                colorFilter =
                    ColorFilter.tint(
                        color =
                            image.color?.let { Color(it) }
                                ?: colorResource(image.placeHolderColorResource),
                    ),
            )
            // The stroke outline is drawn over the body only for an explicit color.
            // Placeholder-colored shirts get no outline.
            if (image.color != null) {
                Image(
                    imageVector = ImageVector.vectorResource(JerseysHelper.FOOT.jerseyStroke),
                    contentDescription = "",
                    modifier = modifier,
                )
            }
        } else {
            // While the remote image loads, or if it is unavailable to the loader, the placeholder
            // drawable is shown in its place.
            RemoteLoadImage(
                modifier = modifier,
                url = image.url,
                contentScale = ContentScale.Fit,
                placeholder = painterResource(image.placeHolder),
            )
        }
        // Drawn last within the jersey Box, so the number sits centered over whichever shirt was
        // rendered.
        Box(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .padding(vertical = KaizenTheme.spacing.padding_8dp),
        ) {
            TextWithStroke(
                text = image.number,
                typeface = ResourcesCompat.getFont(LocalContext.current, R.font.ubuntu) ?: Typeface.DEFAULT,
                size = 22,
                strokeWidth = 4.dp,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The overly long name exercises the two-line ellipsis in PlayerInfo. The empty-URL-free image
    // argument goes to DetailedInfoImage positionally.
    val player =
        RosterPlayer(
            "1",
            "Striker",
            "A really long player name so that we can test the overflow",
            DetailedInfoImage(
                "brazil",
                "20",
                placeHolder = R.drawable.ic_default_jersey_soccer,
            ),
        )

    KaizenTheme {
        TeamRosterPlayer(player = player, onClickCallback = null)
    }
}
