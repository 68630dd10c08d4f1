/*
 * Shows an error state: a decorative icon above a centered message, using spacing, typography and
 * color from KaizenTheme. The outer Box fills the available space and scrolls vertically, so the
 * icon and text stay reachable when there is too little height to show them. The Box centers the
 * Column, and the Column stacks its children from the top and centers each one horizontally. A
 * private preview renders the screen inside the theme wrapper.
 */
package gr.valdelor.sportsbook.blog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import gr.valdelor.sportsbook.R

@Composable
fun BlogErrorScreen() {
    // Modifier order matters: the 8dp horizontal padding is applied before fillMaxSize, so the
    // filled and scrolled area is inset on the left and right only.
    Box(
        modifier = Modifier
            .padding(
                horizontal = KaizenTheme.spacing.padding_8dp,
                vertical = 0.dp
            )
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services,
            // so the message text alone carries the meaning.
            Image(
                painterResource(R.drawable.league_error_icon),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_8dp))
            Text(
                text = stringResource(id = R.string.league_standings_error_message),
                textAlign = TextAlign.Center,
                style = KaizenTheme.typography.REGULAR_12_XS.copy(
                    color = KaizenTheme.colors.slate_0d7
                )
            )
        }
    }
}

/**
 * Wraps the screen in KaizenTheme, the same wrapper setBlogContent uses at runtime, so the tooling
 * preview matches the app styling.
 */
@Preview
@Composable
private fun Preview() {
    KaizenTheme {
        BlogErrorScreen()
    }
}
