/*
 * Closes the quick deposit screen by navigating back in the activity's casino flow.
 */
package casino.activities

import casino.fragments.QuickDepositFragment

class OpenQuickDepositListener(private val activity: CasinoActivity) : QuickDepositFragment.QuickDepositFragmentListener {
    override fun close() {
        activity.casinoFlow.navigateBack()
    }
}
