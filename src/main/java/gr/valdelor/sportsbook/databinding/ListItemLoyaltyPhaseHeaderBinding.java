/*
 * Gives typed, non-null references to the seven children of the loyalty phase header row,
 * including a TimerView from the loyalty.customviews package. Callers inflate the header layout
 * through either inflate overload or call bind on an existing root. bind looks up each child in a
 * fixed order and either builds the holder or throws naming the first absent id. card and progress
 * are typed as plain View, so callers that need a narrower type must cast.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

import loyalty.customviews.common.timer.TimerView;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class ListItemLoyaltyPhaseHeaderBinding implements ViewBinding {
    /**
     * Cast from the root passed to bind, so a root that is not a ConstraintLayout fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View card;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final LinearLayout llTexts;

    @NonNull
    public final View progress;

    @NonNull
    public final TimerView timerView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private ListItemLoyaltyPhaseHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View card, @NonNull ImageView ivLogo, @NonNull LinearLayout llTexts,
            @NonNull View progress, @NonNull TimerView timerView, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.card = card;
        this.ivLogo = ivLogo;
        this.llTexts = llTexts;
        this.progress = progress;
        this.timerView = timerView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLoyaltyPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the XML root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLoyaltyPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so the returned root is the header itself, not the parent.
        // A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_loyalty_phase_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLoyaltyPhaseHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so breaking out on a null leaves id naming the first missing
        // child among card, ivLogo, llTexts, progress, timerView, tvDesc and tvTitle, checked in
        // that order.
        missingId: {
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.llTexts;
            LinearLayout llTexts = ViewBindings.findChildViewById(rootView, id);
            if (llTexts == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.timerView;
            TimerView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemLoyaltyPhaseHeaderBinding((ConstraintLayout) rootView, card, ivLogo,
                    llTexts, progress, timerView, tvDesc, tvTitle);
        }
        // For example, an absent timerView yields a message ending in :id/timerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
