/*
 * Binds the seri_campaign_item_skeleton layout, a PulsatingFrameLayout root holding seven CardView
 * placeholders. Six of the ids share names with views in SeriCampaignItemBinding, but here every
 * one is a plain CardView with no nested binding. bind therefore does only lookups and one root
 * cast. inflate creates the tree and delegates to bind, and the first id that cannot be found
 * stops the search and is reported by resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class SeriCampaignItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final PulsatingFrameLayout rootView;

    /**
     * Same id name as SeriCampaignItemBinding.campaignUpperLayout, but here it is a single
     * CardView, not a nested binding, so no inner views are exposed.
     */
    @NonNull
    public final CardView campaignUpperLayout;

    @NonNull
    public final CardView extraPrizesLayout;

    /**
     * extraPrizesLayout2 has no same-named counterpart in SeriCampaignItemBinding. It is looked up
     * right after extraPrizesLayout.
     */
    @NonNull
    public final CardView extraPrizesLayout2;

    @NonNull
    public final CardView mainRewardsLayout;

    /**
     * participateButton, rewardsSubTitle and rewardsTitle are CardViews here, not a MaterialButton
     * or TextViews. Code that sets text or button state on the item's same-named fields cannot be
     * applied to these.
     */
    @NonNull
    public final CardView participateButton;

    @NonNull
    public final CardView rewardsSubTitle;

    @NonNull
    public final CardView rewardsTitle;

    private SeriCampaignItemSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
            @NonNull CardView campaignUpperLayout, @NonNull CardView extraPrizesLayout,
            @NonNull CardView extraPrizesLayout2, @NonNull CardView mainRewardsLayout,
            @NonNull CardView participateButton, @NonNull CardView rewardsSubTitle,
            @NonNull CardView rewardsTitle) {
        this.rootView = rootView;
        this.campaignUpperLayout = campaignUpperLayout;
        this.extraPrizesLayout = extraPrizesLayout;
        this.extraPrizesLayout2 = extraPrizesLayout2;
        this.mainRewardsLayout = mainRewardsLayout;
        this.participateButton = participateButton;
        this.rewardsSubTitle = rewardsSubTitle;
        this.rewardsTitle = rewardsTitle;
    }

    @Override
    @NonNull
    public PulsatingFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the skeleton root is what reaches bind. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.seri_campaign_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignItemSkeletonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. For example, if extraPrizesLayout2 is missing, id is left at
        // R.id.extraPrizesLayout2 and the four later ids are never checked.
        missingId: {
            id = R.id.campaignUpperLayout;
            // Each lookup casts to CardView through the inferred type, so a placeholder of any
            // other class throws ClassCastException instead of the missing-id error.
            CardView campaignUpperLayout = ViewBindings.findChildViewById(rootView, id);
            if (campaignUpperLayout == null) {
                break missingId;
            }

            id = R.id.extraPrizesLayout;
            CardView extraPrizesLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraPrizesLayout == null) {
                break missingId;
            }

            id = R.id.extraPrizesLayout2;
            CardView extraPrizesLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (extraPrizesLayout2 == null) {
                break missingId;
            }

            id = R.id.mainRewardsLayout;
            CardView mainRewardsLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainRewardsLayout == null) {
                break missingId;
            }

            id = R.id.participateButton;
            CardView participateButton = ViewBindings.findChildViewById(rootView, id);
            if (participateButton == null) {
                break missingId;
            }

            id = R.id.rewardsSubTitle;
            CardView rewardsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardsSubTitle == null) {
                break missingId;
            }

            id = R.id.rewardsTitle;
            CardView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTitle == null) {
                break missingId;
            }

            // The root must be a PulsatingFrameLayout for this cast to succeed.
            return new SeriCampaignItemSkeletonBinding((PulsatingFrameLayout) rootView,
                    campaignUpperLayout, extraPrizesLayout, extraPrizesLayout2, mainRewardsLayout,
                    participateButton, rewardsSubTitle, rewardsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
