/*
 * Lets fragments push another fragment over the current screen by forwarding to the activity. It
 * does nothing when the activity is null.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BaseFragment

class FragmentTransactionHelper(private val mActivity: SbActivity?) : BaseFragment.OnBaseFragmentListener {

    override fun addFragmentOnTop(fragment: BaseFragment?) {
        mActivity?.addOverlappingFragment(fragment)
    }

    override fun fragmentClosed(toastMessage: String, refreshHolder: Boolean) {
        // not implemented
    }
}
