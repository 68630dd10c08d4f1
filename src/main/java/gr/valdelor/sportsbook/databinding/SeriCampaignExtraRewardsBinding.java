/*
 * Holds typed references to the views of the seri_campaign_extra_rewards layout: a title TextView
 * and two child sections, each wrapped in its own SeriExtraPrizeItemBinding. inflate builds the
 * view tree from the layout resource and then hands its root to bind. bind looks up every required
 * child by id and fails with the missing id's resource name if one is absent. The constructor is
 * private and only bind calls it, so every field is non-null once an instance exists.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriCampaignExtraRewardsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView extraPrizesTitle;

    /**
     * bind creates this by finding the child view with id firstExtraPrice and passing it to
     * SeriExtraPrizeItemBinding.bind; secondExtraPrice is built the same way from its own child.
     */
    @NonNull
    public final SeriExtraPrizeItemBinding firstExtraPrice;

    @NonNull
    public final SeriExtraPrizeItemBinding secondExtraPrice;

    private SeriCampaignExtraRewardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView extraPrizesTitle, @NonNull SeriExtraPrizeItemBinding firstExtraPrice,
            @NonNull SeriExtraPrizeItemBinding secondExtraPrice) {
        this.rootView = rootView;
        this.extraPrizesTitle = extraPrizesTitle;
        this.firstExtraPrice = firstExtraPrice;
        this.secondExtraPrice = secondExtraPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignExtraRewardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignExtraRewardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. With true, the inflater would return the
        // parent rather than the layout root, and bind would search the wrong tree. Passing parent
        // still lets the root's layout parameters be built for that parent.
        View root = inflater.inflate(R.layout.seri_campaign_extra_rewards, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignExtraRewardsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view.
        // For example, with extraPrizesTitle present but firstExtraPrice absent, the message
        // carries the resource name of R.id.firstExtraPrice, and secondExtraPrice is never
        // searched.
        missingId: {
            id = R.id.extraPrizesTitle;
            TextView extraPrizesTitle = ViewBindings.findChildViewById(rootView, id);
            if (extraPrizesTitle == null) {
                break missingId;
            }

            id = R.id.firstExtraPrice;
            View firstExtraPrice = ViewBindings.findChildViewById(rootView, id);
            if (firstExtraPrice == null) {
                break missingId;
            }
            SeriExtraPrizeItemBinding binding_firstExtraPrice = SeriExtraPrizeItemBinding.bind(firstExtraPrice);

            id = R.id.secondExtraPrice;
            View secondExtraPrice = ViewBindings.findChildViewById(rootView, id);
            if (secondExtraPrice == null) {
                break missingId;
            }
            SeriExtraPrizeItemBinding binding_secondExtraPrice = SeriExtraPrizeItemBinding.bind(secondExtraPrice);

            return new SeriCampaignExtraRewardsBinding((ConstraintLayout) rootView, extraPrizesTitle,
                    binding_firstExtraPrice, binding_secondExtraPrice);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the error
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
