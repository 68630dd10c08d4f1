/*
 * Both statuses are hard-coded, so the output does not depend on any real user's state.
 * InputFieldSingletons exposes this content as the UserStatusLambda value.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.state.UserStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Input fields for a timed-out and a banned user, one below the other.
 */
@Suppress("ktlint:standard:class-naming")
internal object `UserStatusLambda` {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.Top) {
            // Both fields use MessageInputFieldTimedOut and differ only in their userStatus
            // argument. The TimedOut value carries a fixed argument of 456.
            MessageInputFieldTimedOut(
                userStatus = UserStatus.TimedOut(456)
            )
            Spacer(modifier = Modifier.size(16.dp))
            MessageInputFieldTimedOut(
                userStatus = UserStatus.Banned
            )
        }
    }
}
