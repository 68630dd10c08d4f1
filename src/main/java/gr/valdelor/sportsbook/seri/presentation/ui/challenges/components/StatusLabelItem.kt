/*
 * Draws a rounded status pill with an icon and a bold label on a coloured background, all taken
 * from resource ids the caller passes in. Test tags mark the row, the icon and the text so UI
 * tests can find each one. A preview renders the pill with won-state resources.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges.components

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.composables.annotations.CombinedPreviews

/**
 * Every argument except the modifier is a resource id, resolved during composition, so passing an
 * id of the wrong resource type fails only when the pill is composed.
 */
@Composable
fun StatusLabelItem(
    modifier: Modifier = Modifier, @ColorRes backgroundColor: Int, @ColorRes statusTextColor: Int, @StringRes statusText: Int, @DrawableRes statusImage: Int,
) {
    // The caller's modifier is applied before the background, so any padding it carries sits
    // outside the rounded shape.
    Row(
        modifier = modifier
        .background(
                color = colorResource(id = backgroundColor),
            shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
            )
            .testTag("rowTag"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The test tag is the drawable id turned into a decimal string, so tests can check which
        // icon was shown.
        Image(
            painter = painterResource(id = statusImage), contentDescription = "", modifier = Modifier
                .padding(
                start = KaizenTheme.spacing.padding_6dp,
            ).testTag(statusImage.toString()),
        )
        // The text has 4dp padding on the left, top and bottom and 8dp on the right, which gives
        // the pill a slightly wider right end.
        Text(
            text = stringResource(id = statusText),
            modifier = Modifier.padding(
                start = KaizenTheme.spacing.padding_4dp,
                top = KaizenTheme.spacing.padding_4dp,
                end = KaizenTheme.spacing.padding_8dp,
                bottom = KaizenTheme.spacing.padding_4dp,
            ).testTag("labelTextTag"),
            color = colorResource(id = statusTextColor),
            textAlign = TextAlign.Center,
            style = KaizenTheme.typography.BOLD_12_XS
        )

    }

}

@CombinedPreviews
@Composable
fun StatusLabelItemPreview() {
    // Only the resource ids are set, so the preview uses the default modifier.
    StatusLabelItem(
        backgroundColor = R.color.black,
        statusTextColor = R.color.zeus,
        statusText = R.string.seri_prediction_won,
        statusImage = R.drawable.ic_seri_won,
    )
}
