/*
 * Each call builds a NavigateToLink effect that carries this url.
 */
package copilot.views.chat

class NavigateToUrlEffect(
    private val url: String,
) : () -> CopilotContract.Effect {

    override fun invoke(): CopilotContract.Effect {
        return CopilotContract.Effect.NavigateToLink(url)
    }
}
