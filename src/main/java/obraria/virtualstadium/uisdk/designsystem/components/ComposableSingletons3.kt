package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.User
import androidx.compose.runtime.Composable

/**
 * These lambdas are held once so they are not recreated. lambda2 uses a fixed test user.
 */
object ComposableSingletons3 {
    val lambda1: @Composable () -> Unit = { VIPBadge() }

    val lambda2: @Composable () -> Unit = {
        Avatar(user = User(id = "test", displayName = "Test"))
    }
}
