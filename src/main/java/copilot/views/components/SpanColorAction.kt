/*
 * Gives every span the theme's poseidon text color.
 */
package copilot.views.components

import arch.compose_theme.KaizenColors
import common.helpers.compose.SpanInput
import common.helpers.compose.SpanOutput

class SpanColorAction(
    private val colors: KaizenColors,
) : (SpanOutput) -> SpanInput {
    /**
     * The incoming span is ignored, so every span gets the same SpanInput with only textColor set.
     */
    override fun invoke(it: SpanOutput): SpanInput {
        return SpanInput(
            textColor = colors.poseidon,
        )
    }
}
