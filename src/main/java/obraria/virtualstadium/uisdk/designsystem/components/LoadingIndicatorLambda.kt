/*
 * Stacks two loading indicators in a top-aligned column. The first gets a plain Modifier and the
 * loading_bets string resource. The second fills the full width and gets no string argument.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:class-naming")
internal object `loadingIndicatorLambda` {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.Top) {
            LoadingIndicator(Modifier, R.string.loading_bets)
            LoadingIndicator(Modifier.fillMaxWidth())
        }
    }
}
