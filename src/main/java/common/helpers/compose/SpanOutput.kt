package common.helpers.compose

/**
 * A span found in styled text: its index among the spans of its kind and the text it covers.
 */
data class SpanOutput(val index: Int, val text: String)
