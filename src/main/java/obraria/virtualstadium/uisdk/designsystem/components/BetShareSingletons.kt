/*
 * Holds ready-made composable lambdas for the bet-share view, each stored as a property of one
 * object so every access returns the same instance. Two lay out BetTicketSlot cards from
 * BetShareSampleData in the InBetShare location, one shows BetSport with a dot icon, and one shows
 * a Type/Odds BetHeader. Only betShareBoxLambda depends on another member, taking betDotIconLambda
 * as its icon.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.settings.LocalSettings
import ag.obraria.virtualstadium.uisdk.util.BetShareSampleData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

/**
 * As an object, each val below is created once and shared, so callers passing one as a parameter
 * always hand over the same lambda reference.
 */
internal object BetShareSingletons {

    /**
     * Cached composable reference for Column
     */
    val betShareColumnLambda: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),  // Vertical spacing between items
            horizontalAlignment = Alignment.Start
        ) {
            // onBetClick is a no-op, so tapping these tickets does nothing; both slots show fixed
            // sample data rather than live bets.
            BetTicketSlot(
                onBetClick = {},
                betData = BetShareSampleData.betData,
                betSlipLocation = BetSlipLocation.InBetShare
            )
            BetTicketSlot(
                onBetClick = {},
                betData = BetShareSampleData.secondBetData,
                betSlipLocation = BetSlipLocation.InBetShare
            )
        }
    }

    /**
     * Same layout as betShareColumnLambda but with a single ticket built from singleBetData.
     */
    val betShareColumnAltLambda: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp), // Vertical spacing between items
            horizontalAlignment = Alignment.Start
        ) {
            BetTicketSlot(
                onBetClick = {},
                betData = BetShareSampleData.singleBetData,
                betSlipLocation = BetSlipLocation.InBetShare
            )
        }
    }

    /**
     * Icon for bet slip sports - uses ellipse drawable
     */
    val betDotIconLambda: @Composable (Modifier) -> Unit = @Composable { modifier ->
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ellipse),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalSettings.current.themeSettings.betBuilderColor
        )
    }

    /**
     * Cached composable reference for Box with sport content
     */
    val betShareBoxLambda: @Composable () -> Unit = @Composable {
        Box(
            modifier = Modifier.height(50.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The icon is betDotIconLambda, a 16dp ellipse tinted with betBuilderColor read from
            // LocalSettings when it composes; fillMaxHeight stretches BetSport to the Box's 50dp.
            BetSport(
                modifier = Modifier.fillMaxHeight(),
                reverse = false,
                icon = betDotIconLambda
            )
        }
    }

    /**
     * Cached composable reference for Column with the Type/Odds header
     */
    val betShareOddsLambda: @Composable () -> Unit = @Composable {
        // With only one child, the 20dp spacedBy gap never appears.
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp), // Vertical spacing between items
            horizontalAlignment = Alignment.Start
        ) {
            // The header labels are literal strings here, not string resources.
            BetHeader(
                headerLeft = "Type",
                headerMiddle = "Odds"
            )
        }
    }

}
