/*
 * Contract for views that draw a variant's result using a primary color.
 */
package io.melsator.sdk.predictions.view.variants

import io.melsator.sdk.predictions.PredictionVariant

interface TriviaResultView {

    fun showResult(variant: PredictionVariant, primaryColor: Int)
}
