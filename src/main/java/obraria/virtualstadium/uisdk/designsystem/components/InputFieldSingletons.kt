/*
 * Exposes three composables as stored lambda values, ready to pass as slot parameters. Each lambda
 * calls the Content function of the object with the same name in this package, named by its full
 * path.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.runtime.Composable

/**
 * Composable lambdas used by the input field.
 */
@Suppress("ktlint:standard:property-naming")
public object InputFieldSingletons {
    public val `EmptyLambda`: @Composable () -> Unit =
        { obraria.virtualstadium.uisdk.designsystem.components.`EmptyLambda`.Content() }
    public val `CancelIconLambda`: @Composable () -> Unit =
        { obraria.virtualstadium.uisdk.designsystem.components.`CancelIconLambda`.Content() }
    public val `UserStatusLambda`: @Composable () -> Unit =
        { obraria.virtualstadium.uisdk.designsystem.components.`UserStatusLambda`.Content() }
}
