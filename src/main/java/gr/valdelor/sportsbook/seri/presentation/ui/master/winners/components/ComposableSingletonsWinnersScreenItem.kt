/*
 * Renders the header row of the winners list by passing WinnersTitleItem a full-width padded
 * modifier, then the players and correct-answers labels, each followed by the same tiny bold
 * typography.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.winners.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R

/**
 * The lambda lives in a singleton object, so every caller that adds this row reuses one shared
 * instance.
 */
internal object ComposableSingletonsWinnersScreenItem {
  // Title row of the winners list: players and correct answers columns
  val winnersTitleRow: @Composable LazyItemScope.() -> Unit = {
    WinnersTitleItem(
      Modifier
        .fillMaxWidth()
        .padding(
          top = KaizenTheme.spacing.padding_2dp,
          bottom = KaizenTheme.spacing.padding_16dp,
          start = KaizenTheme.spacing.padding_32dp,
          end = KaizenTheme.spacing.padding_32dp
        ),
      stringResource(R.string.master_players),
      KaizenTheme.typography.BOLD_9_TINY,
      stringResource(R.string.master_correct_answers),
      KaizenTheme.typography.BOLD_9_TINY
    )
  }
}
