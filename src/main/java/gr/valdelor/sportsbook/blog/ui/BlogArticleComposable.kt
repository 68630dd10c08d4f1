/*
 * Draws a clickable blog article card: a rounded, bordered column holding a 16:9 remote image,
 * then a text block with an optional video tag, date, title and description. BlogArticle reads
 * colors, typography and spacing from KaizenTheme, so it must run inside that theme, as the
 * preview does. A tap reports only the article id through onClicked.
 */
package gr.valdelor.sportsbook.blog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.blog.model.BlogArticleUIModel
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage

/**
 * Width divided by height for the image box; a 320dp wide card image is 180dp tall.
 */
private const val IMAGE_ASPECT_RATIO = 16.0f/9.0f
private const val TITLE_MAX_LINES = 2
private const val DESCRIPTION_MAX_LINES = 3

@Composable
fun BlogArticle(modifier: Modifier = Modifier, article: BlogArticleUIModel, onClicked: (id: String) -> Unit){
    val cornerRadius = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_xxlarge))
    val imageCornerRadius = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_large))
    val colors = KaizenTheme.colors
    // Modifier order matters: the caller's modifier applies first, clip comes before clickable so
    // the touch ripple stays inside the rounded corners, and padding comes after clickable so the
    // padded area also receives taps.
    Column(modifier = modifier
    .background(colors.whiteSnow, cornerRadius)
        .border(1.dp, colors.darkSnow, cornerRadius)
        .clip(cornerRadius)
        .clickable { onClicked(article.id) }
        .padding(dimensionResource(R.dimen.generic_padding_xlarge))
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is clipped to its own smaller radius and kept at 16:9. Fit scales it to fit
        // whole inside that box without cropping.
        RemoteLoadImage(
            url = article.imageUrl,
            contentScale = ContentScale.Fit,
            placeholder = painterResource(R.drawable.blog_article_placeholder),
            modifier = Modifier
                .clip(imageCornerRadius)
                .aspectRatio(IMAGE_ASPECT_RATIO)
        )
        // This padding adds to the outer card padding, so the text sits further in than the image.
        // spacedBy puts gaps only between children that are emitted, so a skipped field leaves no
        // empty gap.
        Column(modifier = Modifier
            .padding(dimensionResource(R.dimen.generic_padding_xlarge)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.generic_margin)),
            horizontalAlignment = Alignment.Start
        ) {
            if(article.hasVideo)
                ArticleVideoTag()
            // isNotBlank skips empty and whitespace-only values, so such fields take no space.
            if(article.date.isNotBlank())
                Text(
                    text = article.date,
                    style = KaizenTheme.typography.REGULAR_10_XXXS.copy(
                        color = colors.mistyGrey)
                )
            if(article.title.isNotBlank())
                // Text longer than two lines is cut at the end of the second line with an
                // ellipsis.
                Text(
                    text = article.title,
                    maxLines = TITLE_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                    style = KaizenTheme.typography.BOLD_16_MEDIUM.copy(
                        color = colors.steel)
                )
            if(article.description.isNotBlank())
                Text(
                    text = article.description,
                    maxLines = DESCRIPTION_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                    style = KaizenTheme.typography.REGULAR_12_XS.copy(
                        color = colors.slate)
                )

        }
    }
}

@Composable
private fun ArticleVideoTag(){
    val colors = KaizenTheme.colors
    val cornerRadius = RoundedCornerShape(dimensionResource(R.dimen.generic_radius_xxlarge))
    Text(
        text = stringResource(R.string.blog___article_video_tag),
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = KaizenTheme.spacing.padding_4dp)
            .border(1.dp, colors.slate, cornerRadius)
            .padding(horizontal = dimensionResource(R.dimen.generic_padding_xlarge),
                vertical = dimensionResource(R.dimen.generic_padding_large)),
        style = KaizenTheme.typography.BOLD_9_TINY.copy(
            color = colors.slate)
    )
}

/**
 * Renders one card with sample data and a click handler that does nothing, wrapped in KaizenTheme
 * so the theme values it reads are available.
 */
@Preview
@Composable
private fun Preview(){
    val article = BlogArticleUIModel(
        "1",
        "What are the EURO 2024 host cities?",
        "The ten venues chosen to host games at the tournament include nine of the stadiums used at the 2006 World Cup plus the D\u00fcsseldorf Arena.",
        "",
        true,
        "10/06/2024 14:28"
    )
    KaizenTheme {
        BlogArticle(article = article, onClicked = { })
    }
}
