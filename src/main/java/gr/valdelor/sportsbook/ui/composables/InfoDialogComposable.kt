/*
 * Draws a dismissible info banner: a rounded, colored row with an optional icon, a message and a
 * close button that calls the caller's callback. The message, color and icon are resource ids,
 * resolved when the row is composed. The banner keeps no state, so hiding it after a close click
 * is up to the caller.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import gr.valdelor.sportsbook.R

/**
 * A null minHeight or padding falls back to the same 64dp and 16dp defaults, so passing null is
 * the same as leaving them out.
 */
@Composable
fun InfoDialog(
    modifier: Modifier = Modifier,
    @DrawableRes iconDrawable: Int? = R.drawable.ic_notification_white,
    @StringRes message: Int = R.string.generic_dash,
    @ColorRes backgroundColor: Int = R.color.moon,
    minHeight: Dp? = 64.dp,
    padding: Dp? = 16.dp,
    onclickCloseButton: () -> Unit,
) {
    // Modifier order matters here: the first 8dp padding is an uncolored outer margin, and clip
    // comes before background so the fill gets the 8dp rounded corners; the last padding insets
    // the content inside the color.
    Row(
        modifier = modifier
            .padding(8.dp)
            .fillMaxWidth()
            .heightIn(if (minHeight != null) minHeight else 64.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(id = backgroundColor))
            .padding(if (padding != null) padding else 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconDrawable != null) {
            Image(
                painter = painterResource(iconDrawable),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }

        // This gap is kept even when no icon is drawn, so the message then starts 12dp in.
        Spacer(Modifier.width(12.dp))

        // Weight with fill takes all the width left after the fixed-size pieces, which keeps the
        // close button at the right edge; text beyond eight lines ends in an ellipsis.
        Text(
            text = stringResource(id = message),
            modifier = Modifier.weight(1f, true),
            color = Color.White,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 8
        )

        Spacer(Modifier.width(12.dp))

        IconButton(
            onClick = onclickCloseButton,
            modifier = Modifier.size(32.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_info_dialog),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
private fun InfoDialogPreview() {
    InfoDialog(
        onclickCloseButton = {}
    )
}
