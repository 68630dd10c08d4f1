package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * A stats line: the title on the start side, the value on the end side. With displayToolTip, an
 * info icon (sized by iconModifier) follows the title, and a tap on it asks for the tooltip of
 * that title.
 */
@Composable
fun SubItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    iconModifier: Modifier,
    descriptionTextStyle: TextStyle = KaizenTheme.typography.REGULAR_14_SMALL,
    displayToolTip: ((itemToDisplay: String) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = KaizenTheme.typography.REGULAR_14_SMALL,
            color = KaizenTheme.colors.steel
        )
        if (displayToolTip != null) {
            Image(
                modifier = iconModifier
                    .padding(start = KaizenTheme.spacing.padding_4dp)
                    .clickable { displayToolTip(title) },
                painter = painterResource(id = R.drawable.ic_info_fill_vector),
                contentDescription = null,
                colorFilter = ColorFilter.tint(KaizenTheme.colors.steel)
            )
        }
        Text(
            modifier = Modifier.weight(1f).padding(start = KaizenTheme.spacing.padding_8dp),
            text = description,
            style = descriptionTextStyle,
            color = KaizenTheme.colors.whiteSnow,
            textAlign = TextAlign.End
        )
    }
}

/**
 * The same line without a tooltip, named by its main and sub text.
 */
@Composable
fun SubItem(
    modifier: Modifier = Modifier,
    mainText: String,
    subText: String,
    iconModifier: Modifier
) {
    SubItem(modifier = modifier, title = mainText, description = subText, iconModifier = iconModifier)
}
