package gr.valdelor.sportsbook.seri.presentation.ui.page

import android.view.LayoutInflater
import android.view.ViewGroup
import gr.valdelor.sportsbook.databinding.FragmentCampaignPageBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity, owner, name and signature given here identify this reference, so they must match the
 * inflate method that invoke calls.
 */
internal object CampaignPageBindingInflater : FunctionReferenceImpl(
    3,
    FragmentCampaignPageBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lgr/valdelor/sportsbook/databinding/FragmentCampaignPageBinding;",
    0
), (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignPageBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCampaignPageBinding {
        return FragmentCampaignPageBinding.inflate(inflater, parent, attachToParent)
    }
}
