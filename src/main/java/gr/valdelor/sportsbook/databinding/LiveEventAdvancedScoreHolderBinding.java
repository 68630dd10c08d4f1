/*
 * Gives typed, non-null references to the seven children of the live event advanced score block.
 * These are a logo, the advanced score, home, away and period containers, and two bonus text
 * views. Layout ids use snake case while the fields use camel case, so ll_home_score_holder maps
 * to llHomeScoreHolder. Callers inflate the layout through either inflate overload or call bind on
 * an existing root. bind either builds the holder or throws naming the first absent id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class LiveEventAdvancedScoreHolderBinding implements ViewBinding {
    /**
     * Set from the root passed to bind after a cast to ConstraintLayout, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivNflLogo;

    @NonNull
    public final LinearLayout llAdvancedScoreHolder;

    @NonNull
    public final LinearLayout llAwayScoreHolder;

    @NonNull
    public final LinearLayout llHomeScoreHolder;

    @NonNull
    public final LinearLayout llPeriodHolder;

    @NonNull
    public final AppCompatTextView tvBasketBonusAway;

    @NonNull
    public final AppCompatTextView tvBasketBonusHome;

    /**
     * Private, so bind is the sole creator and every field has passed a null check before it is
     * stored.
     */
    private LiveEventAdvancedScoreHolderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivNflLogo, @NonNull LinearLayout llAdvancedScoreHolder,
            @NonNull LinearLayout llAwayScoreHolder, @NonNull LinearLayout llHomeScoreHolder,
            @NonNull LinearLayout llPeriodHolder, @NonNull AppCompatTextView tvBasketBonusAway,
            @NonNull AppCompatTextView tvBasketBonusHome) {
        this.rootView = rootView;
        this.ivNflLogo = ivNflLogo;
        this.llAdvancedScoreHolder = llAdvancedScoreHolder;
        this.llAwayScoreHolder = llAwayScoreHolder;
        this.llHomeScoreHolder = llHomeScoreHolder;
        this.llPeriodHolder = llPeriodHolder;
        this.tvBasketBonusAway = tvBasketBonusAway;
        this.tvBasketBonusHome = tvBasketBonusHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEventAdvancedScoreHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEventAdvancedScoreHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so the returned root is this block rather
        // than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.live_event_advanced_score_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEventAdvancedScoreHolderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each one assigns id before searching. A null result
        // therefore breaks out with id still naming that view, and the later views are not
        // searched.
        missingId: {
            id = R.id.iv_nfl_logo;
            AppCompatImageView ivNflLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivNflLogo == null) {
                break missingId;
            }

            id = R.id.ll_advanced_score_holder;
            LinearLayout llAdvancedScoreHolder = ViewBindings.findChildViewById(rootView, id);
            if (llAdvancedScoreHolder == null) {
                break missingId;
            }

            id = R.id.ll_away_score_holder;
            LinearLayout llAwayScoreHolder = ViewBindings.findChildViewById(rootView, id);
            if (llAwayScoreHolder == null) {
                break missingId;
            }

            id = R.id.ll_home_score_holder;
            LinearLayout llHomeScoreHolder = ViewBindings.findChildViewById(rootView, id);
            if (llHomeScoreHolder == null) {
                break missingId;
            }

            id = R.id.ll_period_holder;
            LinearLayout llPeriodHolder = ViewBindings.findChildViewById(rootView, id);
            if (llPeriodHolder == null) {
                break missingId;
            }

            // Both bonus views are required like the rest, so a layout without them fails to bind
            // at all rather than leaving these fields null.
            id = R.id.tv_basket_bonus_away;
            AppCompatTextView tvBasketBonusAway = ViewBindings.findChildViewById(rootView, id);
            if (tvBasketBonusAway == null) {
                break missingId;
            }

            id = R.id.tv_basket_bonus_home;
            AppCompatTextView tvBasketBonusHome = ViewBindings.findChildViewById(rootView, id);
            if (tvBasketBonusHome == null) {
                break missingId;
            }

            return new LiveEventAdvancedScoreHolderBinding((ConstraintLayout) rootView, ivNflLogo,
                    llAdvancedScoreHolder, llAwayScoreHolder, llHomeScoreHolder, llPeriodHolder,
                    tvBasketBonusAway, tvBasketBonusHome);
        }
        // The int id becomes its full resource name. For example, an absent ll_period_holder gives
        // a message ending in :id/ll_period_holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
