/*
 * Pairs a span's copy input with the text the span covers.
 */
package common.helpers.compose

internal data class CopierContext(
    val input: SpanInput,
    val text: String
)
