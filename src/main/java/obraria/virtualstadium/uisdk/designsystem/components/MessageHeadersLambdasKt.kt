package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.datasdk.model.User
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Preview content covering each UserMessageHeader flag.
 */
internal object MessageHeadersLambdasKt {
    // Header variants shown in the message headers preview
    val userMessageHeadersPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Baseline, with every flag off.
            UserMessageHeader(
                user = User(id = "teest", displayName = "John Doe"),
                timestamp = 1715032800000,
                isReport = false,
                isMyMessage = false,
                isReply = false,
            )
            // Same as the baseline, with only isReport set.
            UserMessageHeader(
                user = User(id = "teest", displayName = "John Doe"),
                timestamp = 1715032800000,
                isReport = true,
                isMyMessage = false,
                isReply = false,
            )
            // Same as the baseline, with only isReply set and a different display name.
            UserMessageHeader(
                user = User(id = "teest", displayName = "Replied user"),
                timestamp = 1715032800000,
                isReport = false,
                isMyMessage = false,
                isReply = true,
            )
            // Same as the baseline, with only isMyMessage set.
            UserMessageHeader(
                user = User(id = "teest", displayName = "Replied user"),
                timestamp = 1715032800000,
                isReport = false,
                isMyMessage = true,
                isReply = false,
            )
        }
    }
}
