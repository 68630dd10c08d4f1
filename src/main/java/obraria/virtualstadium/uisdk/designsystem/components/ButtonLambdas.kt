/*
 * Holds fixed composable lambdas that render VirtualStadiumButton in two sample states, each with
 * a no-op click handler. buttonLambda reads iconLambda when it composes, so the two share the same
 * Person icon.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ag.obraria.virtualstadium.uisdk.R

object ButtonLambdas {
    val iconLambda: @Composable () -> Unit = {
        androidx.compose.material3.Icon(
            imageVector = androidx.compose.material.icons.Icons.Default.Person,
            contentDescription = null
        )
    }
    /**
     * Uses a hard-coded label, unlike the full-width variant, which loads its label from a string
     * resource.
     */
    val buttonLambda: @Composable () -> Unit = {
        VirtualStadiumButton(
            onClick = {  },
            text = "button",
            icon = iconLambda
        )
    }
    /**
     * Spans the parent's width and is built with enabled = false. The colors it passes set the
     * disabled content color to onSurface at 38% alpha, and ButtonDefaults takes every other
     * button color from the theme.
     */
    val fullWidthButtonLambda : @Composable () -> Unit = {
        val buttonColors = ButtonDefaults.buttonColors(
            disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
        )
        VirtualStadiumButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = {},
            text = stringResource(id = R.string.copy_to_betslip),
            enabled = false,
            colors = buttonColors
        )
    }
}
