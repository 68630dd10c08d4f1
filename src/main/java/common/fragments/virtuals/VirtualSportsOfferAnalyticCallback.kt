/*
 * When invoked as a plain function, it reports a read-more click to the view model.
 */
package common.fragments.virtuals

internal class VirtualSportsOfferAnalyticCallback(private val fragment: VirtualSportsFragment) : () -> Unit {
    override fun invoke() {
        fragment.virtualSportsViewModel.onReadMoreClickAnalytics()
    }
}
