/*
 * Supplies fixed composable lambdas for error-banner content: a small close icon and a column that
 * stacks two ErrorBanner instances built from the same temporary-ban string resources. Every click
 * handler here is empty or null, so the lambdas only render and do nothing on input.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ag.obraria.virtualstadium.uisdk.R

object ErrorBannerLambdas {
    /**
     * Drawn at 16 dp with a fixed black tint, so it does not follow the theme's content color. The
     * null content description means screen readers do not announce it.
     */
    val closeIconLambda : @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = Color.Black
        )
    }
    /**
     * Both banners use the same strings and differ only in onContactSupportClicked.
     */
    val bannerContentLambda : @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // title and descr take string resource IDs rather than text. The Column's 16 dp
            // spacing separates this banner from the one below it.
            ErrorBanner(
                modifier = Modifier,
                title = R.string.error_temporary_ban_title,
                descr = R.string.error_temporary_ban_descr,
                onCloseButtonClicked = { },
                onContactSupportClicked = { }
            )

            // Passes null for onContactSupportClicked, where the first banner passes an empty lambda.
            ErrorBanner(
                modifier = Modifier,
                title = R.string.error_temporary_ban_title,
                descr = R.string.error_temporary_ban_descr,
                onCloseButtonClicked = {  },
                onContactSupportClicked = null
            )
        }
    }
}
