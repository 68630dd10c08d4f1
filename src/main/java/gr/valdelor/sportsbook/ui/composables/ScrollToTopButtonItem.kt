/*
 * Draws a 40dp round, shadowed button with no content of its own. A double-up-arrow icon sits in
 * the same Box as a sibling, so it is drawn on top of the button. Clicks go straight to onClick.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun ScrollToTopButtonItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Button(
            onClick = { onClick() },
            modifier = Modifier
                .shadow(elevation = 4.dp, shape = CircleShape)
                .clip(CircleShape)
                .size(40.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = KaizenTheme.colors.darkSnow,
            )
        ) {}

        // Centred in the Box, which takes the 40dp button's size unless the modifier sets another
        // size; the null description marks the icon as decorative for accessibility.
        Icon(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(R.drawable.ic_double_arrow_up),
            contentDescription = null
        )
    }
}

@Composable
@Preview
private fun ScrollToTopButtonItemPreview() {
    // Preview with a click handler that does nothing.
    ScrollToTopButtonItem(onClick = { })
}
