/*
 * Holds the loading-indicator composable as a lambda value that calls that object's Content
 * function.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
public object LoadingIndicatorSingletons {
    public val `loadingIndicatorLambda`: @Composable () -> Unit =
        { obraria.virtualstadium.uisdk.designsystem.components.`loadingIndicatorLambda`.Content() }
}
