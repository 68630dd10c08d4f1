/*
 * Shows a timed banner for an event message with its market's outcomes and odds, using colours
 * from the theme settings. EventMarketBanner takes the message and market from an EventMarket and
 * draws, top to bottom, a timer bar, a header row with a close button, an optional label and one
 * OutcomeItem button per outcome. The caller owns the countdown and passes it in as progress. The
 * banner asks the caller to close it when progress reaches zero, when the close icon is tapped, or
 * after an outcome tap. An outcome tap is first passed to the market's handler, then closes the
 * banner and sends an analytics event.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.datasdk.model.Outcome
import ag.obraria.virtualstadium.uisdk.model.EventMarket
import ag.obraria.virtualstadium.uisdk.model.Market
import ag.obraria.virtualstadium.uisdk.util.MessageFixtures
import ag.obraria.virtualstadium.datasdk.model.Odds
import ag.obraria.virtualstadium.uisdk.settings.AnalyticEventType
import ag.obraria.virtualstadium.uisdk.settings.VirtualStadiumTheme
import ag.obraria.virtualstadium.uisdk.settings.LocalAnalytics as localAnalytics
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings as localSettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * The caller must keep progress updated as a 0..1 fraction, since LinearProgressIndicator treats
 * it that way; the banner never changes it and only reacts to it.
 */
@Composable
fun EventMarketBanner(
    modifier: Modifier = Modifier,
    lastEventMarket: EventMarket,
    label: String = "",
    progress: Float,
    closeBanner: () -> Unit,
    oddsType: OddsType
) {
    // Read here during composition because CompositionLocal.current can only be read in composable
    // code, not inside the onClick lambda below where the provider is used.
    val analyticsProvider = localAnalytics.current
    val message = lastEventMarket.message
    val market = lastEventMarket.market

    // Close the banner once the timer has run out
    LaunchedEffect(progress) {
        // The effect is keyed on progress, so it restarts on every new value, but only an exact 0f
        // calls closeBanner; for example, a countdown of 0.2, 0.1 and then 0.0 closes on the last
        // step.
        if (progress == 0f) {
            closeBanner()
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = localSettings.current.themeSettings.eventShareBackgroundColor
            ),
    ) {
        // The track is transparent, so only the remaining fraction is drawn over the banner
        // background; at 0.5 the bar fills half the width.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp),
            color = localSettings.current.themeSettings.eventShareTimerColor,
            trackColor = Color.Transparent
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = message.event?.title ?: "",
                color = localSettings.current.themeSettings.eventShareTitleColor,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = "|",
                color = localSettings.current.themeSettings.eventShareTitleColor,
                style = MaterialTheme.typography.bodyMedium
            )
            // The text after the last "| " is kept, so "Goal | Smith scores" shows "Smith scores";
            // text with no separator is shown whole, and a null event or message shows an empty
            // string. weight(1f) gives this text the remaining width, so the close button stays at
            // the right edge.
            Text(
                modifier = Modifier.weight(1f),
                text = message.event?.message?.split("| ")?.lastOrNull() ?: "",
                color = localSettings.current.themeSettings.eventShareDescrColor,
                style = MaterialTheme.typography.bodyMedium
            )
            // Closing here sends no analytics event, unlike an outcome tap.
            IconButton(
                modifier = Modifier
                    .size(40.dp)
                    .padding(horizontal = 8.dp),
                onClick = { closeBanner() },
                content = {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = MaterialTheme.colorScheme.onBackground,
                        modifier = Modifier.size(16.dp)
                    )
                }
            )
        }
        // With the default empty label this row is left out entirely rather than shown as a blank
        // line.
        if (label.isNotEmpty()) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                text = label,
                color = localSettings.current.themeSettings.eventShareDescrColor,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp,
                    bottom = 16.dp,
                    start = 16.dp,
                    end = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // One button per outcome, in list order; an empty outcome list leaves only the padded,
            // empty column.
            market.outcomes.forEach {
                // The tap is passed to the market first, then the banner closes, then
                // ExternalOutcomeClicked is sent, so analytics records only outcome taps and never
                // timer or icon closes.
                OutcomeItem(
                    modifier = Modifier.fillMaxWidth(),
                    outcome = it,
                    oddsType = oddsType,
                    onOutcomeClicked = { outcome ->
                        market.onOutcomeClicked(outcome)
                        closeBanner()
                        analyticsProvider.sendEvent(AnalyticEventType.ExternalOutcomeClicked)
                    }
                )
            }
        }
    }
}

/**
 * OutcomeItem draws one outcome as a full-width button with the name on the left and the odds on
 * the right, and hands the same Outcome back through onOutcomeClicked.
 */
@Composable
fun OutcomeItem(
    modifier: Modifier,
    outcome: Outcome,
    oddsType: OddsType,
    onOutcomeClicked: (Outcome) -> Unit
) {
    val colors = ButtonDefaults.buttonColors(
        containerColor = localSettings.current.themeSettings.eventShareOutrightBgColor,
    )
    Button(
        onClick = { onOutcomeClicked(outcome) },
        modifier = modifier.fillMaxWidth(),
        colors = colors

    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = outcome.name,
                color = localSettings.current.themeSettings.eventShareOutrightLabelColor,
                style = MaterialTheme.typography.labelLarge,
            )
            // Odds are formatted for the chosen oddsType by formatOdds; an outcome with null odds
            // shows an empty value instead of failing.
            Text(
                text = outcome.odds?.formatOdds(oddsType) ?: "",
                color = localSettings.current.themeSettings.eventShareOutrightValueColor,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * The preview uses progress 0.5, so the effect never closes the banner, and it uses no-op
 * callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
fun EventMarketBannerPreview() {
    VirtualStadiumTheme {
        EventMarketBanner(
            lastEventMarket = EventMarket(
                message = MessageFixtures.sampleMessage,
                market = Market("Market", listOf(Outcome(id = "1", name = "Home", odds = Odds(1.5f))), {})
            ),
            label = "Label",
            progress = 0.5f,
            oddsType = OddsType.UK,
            closeBanner = {}
        )
    }
}
