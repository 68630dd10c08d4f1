/*
 * Exposes copilot service and feedback endpoints plus their enabled flags.
 */
package copilot.data.helpers

interface CopilotUrlProvider {
    val url: String
    val feedBackEnabled: Boolean
    val feedbackUrl: String
    val copilotEnabled : Boolean
}
