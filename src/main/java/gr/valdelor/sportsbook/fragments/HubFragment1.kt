/*
 * Function object that returns resetHandler's result from the wrapped HubFragment.
 */
package gr.valdelor.sportsbook.fragments

private class HubFragment1(
    private val receiver: HubFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return receiver.resetHandler()
    }
}
