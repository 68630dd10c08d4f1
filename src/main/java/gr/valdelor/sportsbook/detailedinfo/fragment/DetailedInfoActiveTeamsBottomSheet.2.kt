package gr.valdelor.sportsbook.detailedinfo.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import arch.compose_theme.KaizenTheme
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.ui.composables.RemoteLoadImage

@Composable
internal fun ActiveTeamsContent(
    teams: List<LeagueActiveTeam>,
    currentTeamId: String,
    onTeamClicked: (LeagueActiveTeam) -> Unit,
) {
    val shape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
    // The top padding is applied before the background, so the gap sits outside the card.
    // Background and border share one shape. An empty team list still draws the empty bordered
    // card.
    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = KaizenTheme.spacing.padding_8dp)
                .background(color = KaizenTheme.colors.whiteSnow, shape = shape)
                .border(width = 1.dp, color = KaizenTheme.colors.darkSnow, shape = shape),
        contentPadding = PaddingValues(KaizenTheme.spacing.padding_8dp),
        verticalArrangement = Arrangement.spacedBy(KaizenTheme.spacing.padding_8dp),
    ) {
        // The click lambda is remembered per team, keyed on the callback and the team, so
        // recomposition reuses it unless either changes.
        items(teams) { team ->
            ActiveTeam(
                team = team,
                onClick = remember(onTeamClicked, team) { { onTeamClicked(team) } },
                // The selected team is highlighted with a different background
                backgroundColor = colorResource(team.getBackgroundColor(currentTeamId)),
            )
        }
    }
}

@Composable
private fun ActiveTeam(
    team: LeagueActiveTeam,
    onClick: () -> Unit,
    backgroundColor: Color,
) {
    val backgroundShape = RoundedCornerShape(KaizenTheme.radius.radius_8dp)
    // Order matters: clip comes after the background and before clickable, so the press ripple
    // stays inside the rounded corners. Padding comes last, so the padded area is clickable too.
    val columnModifier =
        Modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = backgroundShape)
            .clip(backgroundShape)
            .clickable(
                onClick = remember(onClick) { { onClick() } },
            )
            .padding(KaizenTheme.spacing.padding_8dp)

    Row(
        modifier = columnModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The placeholder painter is shown when the logo fails to load.
        RemoteLoadImage(
            modifier = Modifier.size(TEAM_LOGO_SIZE),
            url = team.primaryImage.url,
            contentScale = ContentScale.Fit,
            imageError = painterResource(team.primaryImage.placeHolder),
        )
        Spacer(modifier = Modifier.width(KaizenTheme.spacing.padding_4dp))
        Text(
            text = team.title,
            style = KaizenTheme.typography.REGULAR_14_SMALL.copy(color = KaizenTheme.colors.blackPearl),
        )
    }
}

/**
 * Square logo box; ContentScale.Fit keeps the image's aspect ratio inside it.
 */
private val TEAM_LOGO_SIZE = 20.dp
