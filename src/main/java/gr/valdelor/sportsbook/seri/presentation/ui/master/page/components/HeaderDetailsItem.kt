/*
 * Draws a header as a bold title above a regular subtitle, stacked left-aligned in a vertically
 * centred column, plus a device preview. Each text is dropped when empty, so the column may hold
 * one, two or no lines.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.ui.composables.annotations.DevicesPreview

@Composable
fun HeaderDetailsItem(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty title adds no Text at all, so its 16 dp top gap disappears with it and the
        // subtitle moves up to the top.
        if (title.isNotEmpty())
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                color = KaizenTheme.colors.steel_0d7,
                style = KaizenTheme.typography.BOLD_24_XL
            )
        // The subtitle's 8 dp top padding applies whether or not a title is shown above it.
        if (subTitle.isNotEmpty())
            Text(
                text = subTitle,
                modifier = Modifier
                    .padding(top = KaizenTheme.spacing.padding_8dp)
                    .fillMaxWidth(),
                color = KaizenTheme.colors.steel_0d7,
                style = KaizenTheme.typography.REGULAR_16_MEDIUM
            )
    }
}

@DevicesPreview
@Composable
private fun HeaderDetailsItemPreview() {
    // The same 16 dp spacing is used for start, top and end, with no bottom padding.
    val padding = KaizenTheme.spacing.padding_16dp
    HeaderDetailsItem(
        modifier = Modifier.padding(
            start = padding,
            top = padding,
            end = padding,
            bottom = 0.dp
        ),
        title = "Title for all purposes",
        subTitle = "Subtitle to add something"
    )
}
