/*
 * Keeps composable lambdas as vals of one object. Each lambda is built once and forwards to the
 * Content function of a matching object. Callers such as CardLambda and CardPreviewLambda pass
 * these stored lambdas as slot content instead of writing new lambdas inline. The objects named
 * inside a lambda are reached only when that lambda runs, not when this object is created.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Singleton composable lambdas used by the message card components.
 */

internal object MessageCardSingletons {

    val copyBetIconLambda: (@Composable () -> Unit) = {
        CopyBetIconLambda.Content()
    }

    val cardLambda: @Composable () -> Unit = {
        CardLambda.Content()
    }

    /**
     * with brings the ColumnScope extension Content into scope. It runs on the ColumnScope
     * receiver that the caller supplies, such as Card in CardPreviewLambda.
     */
    val cardWithColumnLambda: @Composable ColumnScope.() -> Unit = {
        with(CardWithColumnLambda) { Content() }
    }

    val cardPreviewLambda: @Composable () -> Unit = {
        CardPreviewLambda.Content()
    }


    val oddsPreviewDefaultLambda: @Composable () -> Unit = {
        OddsPreviewDefaultLambda.Content()
    }

    val oddsPreviewFilledLambda: @Composable () -> Unit = {
        OddsPreviewFilledLambda.Content()
    }

    val statusLabelLambda: @Composable () -> Unit = {
        StatusLabelLambda.Content()
    }


    val oddsPreviewSelectedLambda: @Composable () -> Unit = {
        OddsPreviewSelectedLambda.Content()
    }

    val oddsPreviewDisabledLambda: @Composable () -> Unit = {
        OddsPreviewDisabledLambda.Content()
    }

    val oddsPreviewLoadingLambda: @Composable () -> Unit = {
        OddsPreviewLoadingLambda.Content()
    }

    val oddsPreviewErrorLambda: @Composable () -> Unit = {
        OddsPreviewErrorLambda.Content()
    }

    /**
     * This follows the same pattern as cardWithColumnLambda. CardLambda passes it to Card, and
     * cardLambda in turn calls CardLambda.
     */
    val cardWithColumnContentLambda: @Composable ColumnScope.() -> Unit = {
        with(CardWithColumnContentLambda) { Content() }
    }
}
