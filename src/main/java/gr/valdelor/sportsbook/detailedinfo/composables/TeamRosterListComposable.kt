/*
 * Renders a team roster section as a one-line title, a horizontally scrolling row with one
 * TeamRosterPlayer card per player, and fixed spacers that set the gap below the title and after
 * the row. A design-time preview builds a TeamRoster of repeated sample players and feeds its
 * players list in.
 */
package gr.valdelor.sportsbook.detailedinfo.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage

@Composable
fun TeamRosterList(
    roster: List<RosterPlayer>,
    onClickCallback: ((RosterPlayer) -> Unit)?,
) {
    Column {
        // maxLines = 1 keeps a long localized title from pushing the row down.
        Text(
            modifier = Modifier
                .padding(start = KaizenTheme.spacing.padding_8dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.detailed_info___team_roster_title),
            style = KaizenTheme.typography.BOLD_16_MEDIUM.copy(color = KaizenTheme.colors.blackPearl),
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_16dp))
        // LazyRow composes cards only as they scroll into view. contentPadding insets the first
        // and last cards by 8dp, and spacedBy puts 8dp between neighbours.
        LazyRow(
            contentPadding = PaddingValues(horizontal = KaizenTheme.spacing.padding_8dp),
            horizontalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_8dp),
        ) {
            // One card per entry in list order; a null callback is passed on unchanged.
            items(roster){
                TeamRosterPlayer(player = it, onClickCallback = onClickCallback)
            }
        }
        // This 24dp bottom gap separates the section from whatever follows it in the parent.
        Spacer(modifier = Modifier.height(KaizenTheme.spacing.padding_24dp))
    }
}

@Preview(showBackground = true)
@Composable
private fun PlayerPreview() {
    val data = TeamRoster(
        ArrayList<RosterPlayer>().also {
            // 0..30 is inclusive, so the row gets 31 entries. All of them share id "1", so the
            // preview does not model distinct players.
            for (i in 0..30)
                it.add(
                    RosterPlayer(
                        id = "1",
                        position = "Striker",
                        name = "fbsoiudbsdoivfbspdofvnsdp;fvonsd",
                        image = DetailedInfoImage(url = "brazil", number = "20", placeHolder = R.drawable.ic_default_jersey_soccer),
                    )
                )
        }
    )

    // Passing null means no click handler is supplied to the preview cards.
    TeamRosterList(roster = data.players, onClickCallback = null)
}
