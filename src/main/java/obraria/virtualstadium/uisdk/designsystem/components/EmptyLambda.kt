/*
 * Composable with an empty body, for slots that need content but should show nothing.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.runtime.Composable

/**
 * Content that draws nothing.
 */
@Suppress("ktlint:standard:class-naming")
internal object `EmptyLambda` {
    @Composable
    fun Content() { }
}
