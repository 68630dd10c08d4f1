/*
 * Wraps the fragment's onBackPress as a no-argument function returning its Boolean result.
 */
package common.fragments

internal class OnBackPressFunction(
    private val fragment: GenericGamesContainerFragment
) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.onBackPress()
    }
}
