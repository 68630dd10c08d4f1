/*
 * Makes an AnalyticsProvider available to composables through a static composition local.
 */
@file:JvmName("AnalyticEventTypeKt")

package ag.obraria.virtualstadium.uisdk.settings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Without a provided value, readers get a provider whose callbacks are all null, so every send
 * does nothing.
 */
val LocalAnalytics: ProvidableCompositionLocal<AnalyticsProvider> = staticCompositionLocalOf {
    AnalyticsProvider()
}
