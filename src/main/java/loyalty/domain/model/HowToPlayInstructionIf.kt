/*
 * Describes an instruction step: title, body and its media content.
 */
package loyalty.domain.model

interface HowToPlayInstructionIf {
    val instructionTitle: String
    val instructionBody: String
    val mediaContent: InstructionMediaContent
}
