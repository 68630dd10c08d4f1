/*
 * Draws a 200dp rounded promotional banner from a LeaderboardExtraBanner, layering an optional
 * cropped background image under a row that holds an optional overlay image and a text column.
 * Each visual part (background, overlay, title, body, CTA) is emitted only when its field is
 * non-null, so any subset of fields yields a valid layout. One colour, parsed once from textColor,
 * is shared by the title, the body and the CTA text and border. Tapping the CTA hands offerUrl to
 * the caller's callback. A private preview renders a text-only banner.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.seri.domain.progress_prizes.LeaderboardExtraBanner
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage

/**
 * LeaderboardExtraBannerComponent is a Composable function that renders a promotional banner for the leaderboard screen.
 *
 * It displays images, text, and a CTA; clicking the CTA opens the banner's offer URL.
 *
 * @param bannerInfo The LeaderboardExtraBanner object, containing the banner data, such as images, text, and color.
 * @param navigateToPherminaUrl A lambda function invoked with the banner's offer URL when the CTA is clicked.
 * @param modifier An optional [Modifier] for customizing the layout of the banner component.
 */
@Composable
fun LeaderboardExtraBannerComponent(
    bannerInfo: LeaderboardExtraBanner,
    navigateToPherminaUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier order matters: the top and horizontal padding sit outside the 200dp height, so
    // the banner takes 208dp vertically, and the clip comes after the height so only the 200dp
    // content area, not the padding, gets rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = KaizenTheme.spacing.padding_8dp)
            .padding(horizontal = KaizenTheme.spacing.padding_16dp)
            .height(200.dp)
            .clip(RoundedCornerShape(KaizenTheme.radius.radius_16dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // Box stacks children in order, so this image is drawn beneath the row. matchParentSize
        // fills the box without changing how the box is measured.
        bannerInfo.image?.let { image ->
            RemoteLoadImage(
                modifier = Modifier
                    .matchParentSize()
                    .align(Alignment.Center),
                url = image,
                contentScale = ContentScale.Crop
            )
        }

        // The row fills the banner's height so the overlay can sit on the bottom edge and the
        // column can centre its text vertically.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.TopStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With no overlay image, the text column starts at the banner's left edge.
            bannerInfo.overlayImage?.let {
                // The fixed 125dp width with FillWidth scales the image's height to keep its
                // aspect ratio, and Alignment.Bottom pins it to the bottom of the row.
                RemoteLoadImage(
                    modifier = Modifier
                        .width(125.dp)
                        .align(Alignment.Bottom),
                    url = it,
                    contentScale = ContentScale.FillWidth
                )
            }

            // The 400dp maximum keeps the text block from stretching across wide screens.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(max = 400.dp)
                    .padding(
                        start = KaizenTheme.spacing.padding_4dp,
                        end = KaizenTheme.spacing.padding_8dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // Falls back to white when the color is missing or cannot be parsed
                val color = bannerInfo.textColor?.let {
                    // parseColor throws for strings it cannot read, so a value such as "#FF0000"
                    // gives red, while an unreadable one becomes null here.
                    runCatching {
                        Color(
                            android.graphics.Color.parseColor(it)
                        )
                    }.getOrNull()
                } ?: Color.White

                // A title longer than two lines is cut with an ellipsis.
                bannerInfo.title?.let {
                    Text(
                        modifier = Modifier.padding(top = KaizenTheme.spacing.padding_18dp),
                        text = it,
                        style = KaizenTheme.typography.BOLD_20_LARGE,
                        overflow = TextOverflow.Ellipsis,
                        color = color,
                        maxLines = 2,
                    )
                }
                bannerInfo.text?.let {
                    // weight(1f, false) measures the body after the unweighted title and CTA and
                    // lets it shrink into the leftover height. A long body is then ellipsized
                    // instead of pushing the CTA out of the banner.
                    Text(
                        modifier = Modifier
                            .padding(top = KaizenTheme.spacing.padding_4dp)
                            .weight(1f, false),
                        text = it,
                        style = KaizenTheme.typography.REGULAR_12_XS,
                        overflow = TextOverflow.Ellipsis,
                        color = color,
                        maxLines = 4,
                    )
                }

                bannerInfo.ctaText?.let {
                    // The modifier order sets up three layers: 16dp of vertical spacing outside
                    // the border, the border around the click target, and 8dp of inner padding
                    // that is still inside the clickable area.
                    Text(
                        modifier = Modifier
                            .padding(vertical = KaizenTheme.spacing.padding_16dp)
                            .border(
                                width = 1.dp,
                                color = color,
                                shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
                            )
                            .clickable {
                                // When offerUrl is null, a tap on the CTA does nothing and the
                                // callback is not invoked.
                                bannerInfo.offerUrl?.let(navigateToPherminaUrl)
                            }
                            .padding(KaizenTheme.spacing.padding_8dp),
                        text = it,
                        style = KaizenTheme.typography.BOLD_12_XS,
                        overflow = TextOverflow.Ellipsis,
                        color = color,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Leaves the images, textColor and offerUrl null, so the preview shows the white fallback colour,
 * the layout with no images, and a CTA that does nothing when tapped.
 */
@[Composable Preview]
private fun LeaderboardExtraBannerComponentPreview() {
    KaizenTheme {
        LeaderboardExtraBannerComponent(
            bannerInfo = LeaderboardExtraBanner(
                topPlacement = null,
                offerId = null,
                image = null,
                overlayImage = null,
                title = "Title",
                text = "Text",
                ctaText = "CTA",
                textColor = null,
                offerUrl = null,
            ),
            navigateToPherminaUrl = {},
        )
    }
}
