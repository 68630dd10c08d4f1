/*
 * Draws the reality-check strip on the casino game page as a row of label and value pairs:
 * lifetime, monthly and session profit and loss, plus a game timer and a warning line.
 * ProfitAndLoss reads the settings in the reality-check state to choose which amounts show. Each
 * amount row goes through LabelAndValueWithDivider, with the amount formatted by formatToCurrency.
 * getLastItem uses the same show rules to name which of the three rows comes last.
 */
package common.services.responsible_gaming.casino_game_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import arch.compose_theme.KaizenTheme

import casino.helpers.CasinoRealityCheckHelper
import casino.models.RealityCheckSettingsDto

import common.helpers.ConfigurableCurrencyFormatter

import gr.valdelor.sportsbook.R

import java.util.Locale

import kotlin.math.abs

@Composable
fun ProfitAndLoss(realityCheckState: CasinoRealityCheckHelper.RealityCheckState, isLive: Boolean) {
    // With no settings, none of the three rows is drawn.
    val settings = realityCheckState.settings ?: return
    // The rows are drawn in the order Total, Month, Session, which is the order getLastItem checks
    // in reverse.
    if (settings.displayLifetimePnl){
        Total(
            settings.translations.lifetimePnlTitle,
            realityCheckState.totalPnL,
            Item.Total.isLastItem(settings, isLive)
        )
    }
    if (settings.displayMonthlyPnl){
        Month(
            settings.translations.monthlyPnlTitle,
            realityCheckState.monthlyPnl,
            Item.Month.isLastItem(realityCheckState.settings, isLive)
        )
    }
    // The session row depends on the game type as well as its display flag; see
    // shouldEnableSessionPNL.
    if (shouldEnableSessionPNL(settings, isLive)){
        Session(
            settings.translations.sessionPnlTitle,
            realityCheckState.sessionPnl
        )
    }
}

@Composable
fun LabelAndValueWithDivider(label: String?, value: String, hideDivider: Boolean = false) {
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label?.removeSuffix(":").orEmpty(),
            color = KaizenTheme.colors.mistyGrey,
            style = KaizenTheme.typography.REGULAR_9_TINY
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text = value,
            color = KaizenTheme.colors.mistyGrey,
            style = KaizenTheme.typography.BOLD_9_TINY
        )
        // The divider is a 1dp-wide, 10dp-tall vertical bar with 4dp of padding on each side,
        // separating this pair from the next.
        if (!hideDivider) {
            Divider(
                modifier = Modifier
                    .height(10.dp)
                    .align(Alignment.Top)
                    .padding(start = 4.dp, end = 4.dp)
                    .width(1.dp),
                color = KaizenTheme.colors.cloudBurst
            )
        }
    }
}

@Composable
fun Total(label: String,  value: Float, hideDivider: Boolean) {
    LabelAndValueWithDivider(label, formatToCurrency(value), hideDivider)
}

@Composable
fun Month(label: String, value: Float, hideDivider: Boolean) {
    LabelAndValueWithDivider(label, formatToCurrency(value), hideDivider)
}

/**
 * Session is the last row in the P&L order, so its divider is always hidden.
 */
@Composable
fun Session(label: String, value: Float) {
    LabelAndValueWithDivider(label, formatToCurrency(value), true)
}

/**
 * startTime is a count of seconds. The divider keeps its default and stays visible.
 */
@Composable
fun PlayingTimer(startTime: Int) {
    LabelAndValueWithDivider(
        stringResource(R.string.reality_check___game_timer),
        formatToTimeAndSeconds(startTime)
    )
}

/**
 * Warning takes the full width below the row, with its text centred.
 */
@Composable
fun Warning(value: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        text = value,
        color = KaizenTheme.colors.silverMist,
        textAlign = TextAlign.Center,
        style = KaizenTheme.typography.REGULAR_9_TINY
    )
}

/***
 * Returns formatted currency to use.
 * Ex. +200.00€, -1532.59€, +12313.50, -4661.00, etc.
 ***/
private fun formatToCurrency(value: Float?): String =
    if (value == null)
        /**
         * A null value is shown as zero with no sign. Any other value gets "+" when it is zero or
         * above and "-" otherwise, followed by its formatted absolute value. For example, -1532.59
         * is shown as "-" plus the formatted 1532.59.
         */
        ConfigurableCurrencyFormatter.getFormattedAmount(0f)
    else "${if (value >= 0) "+" else "-"}${ConfigurableCurrencyFormatter.getFormattedAmount(abs(value))}"


/***
 * Returns formatted time to use.
 * Ex. 00:00, 05:53, 21:42, 60:00, etc.
 ***/
fun formatToTimeAndSeconds(value: Int): String {
    if (value == 0) return "00:00"

    // Minutes never roll over into hours. For example, 353 gives 5 and 53, shown as "05:53", and
    // 3600 gives "60:00".
    val min = (value / 60).toLong()
    val secs = value % 60
    return "%s:%s".format(
        String.format(Locale.getDefault(), "%02d", min),
        String.format(Locale.getDefault(), "%02d", secs)
    )
}

/**
 * Returns Session when the session row is enabled, otherwise Month, otherwise Total. Null
 * settings, or no rows enabled, also return Total.
 */
internal fun getLastItem(settings: RealityCheckSettingsDto?, isLive: Boolean): Item? {
    return when {
        settings?.let { shouldEnableSessionPNL(it, isLive) } == true -> Item.Session
        settings?.displayMonthlyPnl == true -> {
            Item.Month
        }
        settings?.displayLifetimePnl == true -> {
            Item.Total
        }
        else -> Item.Total
    }
}

/**
 * Session P&L needs displaySessionPnl plus the flag for the game type:
 * isSessionPnLLivesGamesEnabled for live games, or isSessionPnLRNGEnabled for other games.
 */
private fun shouldEnableSessionPNL(
    settings: RealityCheckSettingsDto,
    isLive: Boolean
) =
    (settings.displaySessionPnl
            && ((isLive && settings.isSessionPnLLivesGamesEnabled)
            || (!isLive && settings.isSessionPnLRNGEnabled))
            )
