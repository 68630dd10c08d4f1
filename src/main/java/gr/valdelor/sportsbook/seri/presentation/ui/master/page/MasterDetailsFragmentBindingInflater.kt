/*
 * Supplies the view-binding inflation for the master details screen as a plain function object, so
 * code expecting a (LayoutInflater, ViewGroup?, Boolean) factory can create
 * FragmentMasterDetailsBinding.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.master.page

import android.view.LayoutInflater
import android.view.ViewGroup
import gr.valdelor.sportsbook.databinding.FragmentMasterDetailsBinding

object MasterDetailsFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMasterDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentMasterDetailsBinding =
        FragmentMasterDetailsBinding.inflate(inflater, viewGroup, attachToRoot)
}
