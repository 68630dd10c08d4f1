package ag.obraria.virtualstadium.uisdk.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Hands out the bottom sheet's navigation stack, which is one for the whole chat. */
internal object NavigationProvider {
    fun navigationStack(): NavigationStack = NavigationStack
}

@Composable
internal fun rememberNavigationStack(): NavigationStack = remember { NavigationProvider.navigationStack() }
