/*
 * Closed set of media kinds: an image URL, or nothing.
 */
package loyalty.domain.model

sealed class InstructionMediaContent {
    data class Image(val imageUrl: String) : InstructionMediaContent()

    object None : InstructionMediaContent()
}
