/*
 * Binds the seri_campaign_item layout, whose root ConstraintLayout holds an upper section, two
 * extra-rewards sections, a main rewards container, two titles, a participate button and a
 * transition view. bind finds each child by id in a fixed order. Three of those children are not
 * kept as plain views: they are handed to the bind of SeriCampaignUpperBinding or
 * SeriCampaignExtraRewardsBinding, so one call builds the whole tree of bindings beneath this
 * item. Lookups stop at the first missing id, which is reported by resource name in a
 * NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class SeriCampaignItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the child with id campaignUpperLayout. Its own bind runs inside this
     * class's bind, before the remaining lookups.
     */
    @NonNull
    public final SeriCampaignUpperBinding campaignUpperLayout;

    /**
     * challengesPrizesLayout and extraPrizesLayout are two separate
     * SeriCampaignExtraRewardsBinding instances over two different child views. Because the same
     * class binds both, each one has its own title and its own two prize items.
     */
    @NonNull
    public final SeriCampaignExtraRewardsBinding challengesPrizesLayout;

    @NonNull
    public final SeriCampaignExtraRewardsBinding extraPrizesLayout;

    @NonNull
    public final LinearLayout mainRewardsLayout;

    @NonNull
    public final MaterialButton participateButton;

    @NonNull
    public final TextView rewardsSubTitle;

    @NonNull
    public final TextView rewardsTitle;

    /**
     * Typed only as View, so any view class in the layout satisfies this lookup.
     */
    @NonNull
    public final View transitionView;

    private SeriCampaignItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SeriCampaignUpperBinding campaignUpperLayout,
            @NonNull SeriCampaignExtraRewardsBinding challengesPrizesLayout,
            @NonNull SeriCampaignExtraRewardsBinding extraPrizesLayout,
            @NonNull LinearLayout mainRewardsLayout, @NonNull MaterialButton participateButton,
            @NonNull TextView rewardsSubTitle, @NonNull TextView rewardsTitle,
            @NonNull View transitionView) {
        this.rootView = rootView;
        this.campaignUpperLayout = campaignUpperLayout;
        this.challengesPrizesLayout = challengesPrizesLayout;
        this.extraPrizesLayout = extraPrizesLayout;
        this.mainRewardsLayout = mainRewardsLayout;
        this.participateButton = participateButton;
        this.rewardsSubTitle = rewardsSubTitle;
        this.rewardsTitle = rewardsTitle;
        this.transitionView = transitionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriCampaignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the item root rather than parent.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.seri_campaign_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriCampaignItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The three nested children are fetched as plain View and then bound by their own
            // classes. A child missing inside one of them throws from that nested bind, with the
            // inner id in the message, before this method's later lookups run.
            id = R.id.campaignUpperLayout;
            View campaignUpperLayout = ViewBindings.findChildViewById(rootView, id);
            if (campaignUpperLayout == null) {
                break missingId;
            }
            SeriCampaignUpperBinding binding_campaignUpperLayout = SeriCampaignUpperBinding.bind(campaignUpperLayout);

            id = R.id.challengesPrizesLayout;
            View challengesPrizesLayout = ViewBindings.findChildViewById(rootView, id);
            if (challengesPrizesLayout == null) {
                break missingId;
            }
            SeriCampaignExtraRewardsBinding binding_challengesPrizesLayout = SeriCampaignExtraRewardsBinding.bind(challengesPrizesLayout);

            id = R.id.extraPrizesLayout;
            View extraPrizesLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraPrizesLayout == null) {
                break missingId;
            }
            SeriCampaignExtraRewardsBinding binding_extraPrizesLayout = SeriCampaignExtraRewardsBinding.bind(extraPrizesLayout);

            id = R.id.mainRewardsLayout;
            // findChildViewById's generic return type is inferred from the local variable. A view
            // of another class under this id therefore fails with ClassCastException, not with the
            // missing-id message.
            LinearLayout mainRewardsLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainRewardsLayout == null) {
                break missingId;
            }

            id = R.id.participateButton;
            MaterialButton participateButton = ViewBindings.findChildViewById(rootView, id);
            if (participateButton == null) {
                break missingId;
            }

            id = R.id.rewardsSubTitle;
            TextView rewardsSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardsSubTitle == null) {
                break missingId;
            }

            id = R.id.rewardsTitle;
            TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
            if (rewardsTitle == null) {
                break missingId;
            }

            id = R.id.transitionView;
            View transitionView = ViewBindings.findChildViewById(rootView, id);
            if (transitionView == null) {
                break missingId;
            }

            // This cast requires the layout root to be a ConstraintLayout.
            return new SeriCampaignItemBinding((ConstraintLayout) rootView,
                    binding_campaignUpperLayout, binding_challengesPrizesLayout,
                    binding_extraPrizesLayout, mainRewardsLayout, participateButton,
                    rewardsSubTitle, rewardsTitle, transitionView);
        }
        // For example, if transitionView is the only absent view, every earlier lookup succeeds
        // and id ends as R.id.transitionView. The message then ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
