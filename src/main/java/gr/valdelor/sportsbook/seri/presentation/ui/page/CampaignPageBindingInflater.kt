/*
 * Inflates the campaign page's view binding through a singleton function object. A caller that
 * expects an inflater lambda with parent and attach flag can take it directly.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.LayoutInflater
import android.view.ViewGroup
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding

internal object CampaignPageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignPageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCampaignPageBinding {
        return FragmentCampaignPageBinding.inflate(inflater, parent, attachToParent)
    }
}
