package gr.valdelor.sportsbook.seri.presentation.ui.master.page.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage

/**
 * The two team jerseys of an event header, overlapping diagonally inside the given box: the home
 * jersey at the top start and the away jersey, drawn over it, at the bottom end.
 */
@Composable
fun TeamJerseysItem(
    modifier: Modifier = Modifier,
    homeTeamJersey: String,
    awayTeamJersey: String,
) {
    Box(modifier = modifier) {
        RemoteLoadImage(
            modifier = Modifier.fillMaxSize(0.7f).align(Alignment.TopStart),
            url = homeTeamJersey,
            contentScale = ContentScale.Fit
        )
        RemoteLoadImage(
            modifier = Modifier.fillMaxSize(0.7f).align(Alignment.BottomEnd),
            url = awayTeamJersey,
            contentScale = ContentScale.Fit
        )
    }
}
