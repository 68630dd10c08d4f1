/*
 * Adapts image, title and body to the instruction interface fields.
 */
package loyalty.domain.model

/**
 * Data class implementing the HowToPlayInstructionIf interface
 */
data class HowToPlayInstruction(
    val image: String,
    val title: String,
    val body: String) : HowToPlayInstructionIf {

    override val instructionTitle = title
    override val instructionBody = body
    /**
     * An empty image string yields None rather than an Image.
     */
    override val mediaContent =
        if (image.isNotEmpty()) InstructionMediaContent.Image(image) else InstructionMediaContent.None
}
