/*
 * Gives typed, non-null references to the eight children of the loyalty milestone list row.
 * Callers either use an inflate overload, which inflates the row layout and passes its root to
 * bind, or call bind on a row that is already inflated, such as a recycled item view. bind checks
 * each child in a fixed order. It then either builds the holder or throws naming the first absent
 * id, and the holder keeps no other state.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class ListItemLoyaltyMilestoneBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the given root to ConstraintLayout, so a row whose
     * root is another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View gap;

    @NonNull
    public final Group groupProgress;

    @NonNull
    public final ImageView ivMilestoneBackground;

    @NonNull
    public final View progressBar;

    @NonNull
    public final RewardView rewardView;

    @NonNull
    public final TextView tvMilestoneId;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPointsLabel;

    /**
     * Private so that bind is the only creator, and bind passes each view only after its null
     * check.
     */
    private ListItemLoyaltyMilestoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull View gap, @NonNull Group groupProgress,
            @NonNull ImageView ivMilestoneBackground, @NonNull View progressBar,
            @NonNull RewardView rewardView, @NonNull TextView tvMilestoneId,
            @NonNull TextView tvPoints, @NonNull TextView tvPointsLabel) {
        this.rootView = rootView;
        this.gap = gap;
        this.groupProgress = groupProgress;
        this.ivMilestoneBackground = ivMilestoneBackground;
        this.progressBar = progressBar;
        this.rewardView = rewardView;
        this.tvMilestoneId = tvMilestoneId;
        this.tvPoints = tvPoints;
        this.tvPointsLabel = tvPointsLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoyaltyMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the XML root's layout params are not resolved against a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLoyaltyMilestoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching separately makes inflate hand
        // back the row itself rather than the parent. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.list_item_loyalty_milestone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLoyaltyMilestoneBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was not
        // found, so the error below names the first missing child in declaration order.
        missingId: {
            id = R.id.gap;
            View gap = ViewBindings.findChildViewById(rootView, id);
            if (gap == null) {
                break missingId;
            }

            id = R.id.groupProgress;
            Group groupProgress = ViewBindings.findChildViewById(rootView, id);
            if (groupProgress == null) {
                break missingId;
            }

            id = R.id.ivMilestoneBackground;
            ImageView ivMilestoneBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivMilestoneBackground == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rewardView;
            RewardView rewardView = ViewBindings.findChildViewById(rootView, id);
            if (rewardView == null) {
                break missingId;
            }

            id = R.id.tvMilestoneId;
            TextView tvMilestoneId = ViewBindings.findChildViewById(rootView, id);
            if (tvMilestoneId == null) {
                break missingId;
            }

            id = R.id.tvPoints;
            TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tvPointsLabel;
            TextView tvPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsLabel == null) {
                break missingId;
            }

            return new ListItemLoyaltyMilestoneBinding((ConstraintLayout) rootView, gap,
                    groupProgress, ivMilestoneBackground, progressBar, rewardView, tvMilestoneId,
                    tvPoints, tvPointsLabel);
        }
        // getResourceName turns the int into its full resource name. For example, an absent
        // tvPoints gives a message ending in :id/tvPoints.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
