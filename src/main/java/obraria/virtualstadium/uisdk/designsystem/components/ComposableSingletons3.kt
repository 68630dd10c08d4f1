package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.User
import androidx.compose.runtime.Composable

/**
 * These lambdas are held once so they are not recreated. avatarLambda uses a fixed test user.
 */
object ComposableSingletons3 {
    val vipBadgeLambda: @Composable () -> Unit = { VIPBadge() }

    val avatarLambda: @Composable () -> Unit = {
        Avatar(user = User(id = "test", displayName = "Test"))
    }
}
