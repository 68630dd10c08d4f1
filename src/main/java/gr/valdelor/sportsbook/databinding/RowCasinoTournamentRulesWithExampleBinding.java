/*
 * Binds the row_casino_tournament_rules_with_example layout, rooted in a LinearLayout, to its
 * tournament info views and three nested bindings for included example rows. inflate creates the
 * tree and defers to bind. bind looks up eighteen ids in a fixed order and binds row1, row2 and
 * row3 through RowCasinoRulesExampleBinding.bind as soon as each view is found. The first missing
 * id ends the lookup with a NullPointerException naming it. Otherwise the private constructor
 * stores every result in a final public field, which callers fill with tournament data.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view binding for the row_casino_tournament_rules_with_example.xml layout.
 */
public final class RowCasinoTournamentRulesWithExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Barrier, a helper positioned from the views it references. It is exposed
     * here like any other child and is required by bind.
     */
    @NonNull
    public final Barrier barrierEventType;

    @NonNull
    public final ConstraintLayout clTournamentInfo;

    @NonNull
    public final ImageView ivTournamentTypeImg;

    @NonNull
    public final LinearLayout llMinBetHolder;

    @NonNull
    public final LinearLayout llPointsHolder;

    @NonNull
    public final LinearLayout llTournamentTypeHolder;

    /**
     * The three example rows share one binding type but each wraps its own included view. Changing
     * a field through row1 therefore leaves row2 and row3 untouched.
     */
    @NonNull
    public final RowCasinoRulesExampleBinding row1;

    @NonNull
    public final RowCasinoRulesExampleBinding row2;

    @NonNull
    public final RowCasinoRulesExampleBinding row3;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvExampleTitle;

    @NonNull
    public final TextView tvMinBetValue;

    @NonNull
    public final TextView tvPointsTitle;

    @NonNull
    public final TextView tvPointsValue;

    @NonNull
    public final TextView tvTournamentDescription;

    @NonNull
    public final TextView tvTournamentTypeDescription;

    @NonNull
    public final TextView tvTournamentTypeValue;

    @NonNull
    public final View viewExampleSeparator;

    /**
     * Private, so bind is the only source of instances. All eighteen looked-up arguments have been
     * null-checked, and the three row bindings come from their own bind calls.
     */
    private RowCasinoTournamentRulesWithExampleBinding(@NonNull LinearLayout rootView,
            @NonNull Barrier barrierEventType, @NonNull ConstraintLayout clTournamentInfo,
            @NonNull ImageView ivTournamentTypeImg, @NonNull LinearLayout llMinBetHolder,
            @NonNull LinearLayout llPointsHolder, @NonNull LinearLayout llTournamentTypeHolder,
            @NonNull RowCasinoRulesExampleBinding row1, @NonNull RowCasinoRulesExampleBinding row2,
            @NonNull RowCasinoRulesExampleBinding row3, @NonNull View separator,
            @NonNull TextView tvExampleTitle, @NonNull TextView tvMinBetValue,
            @NonNull TextView tvPointsTitle, @NonNull TextView tvPointsValue,
            @NonNull TextView tvTournamentDescription, @NonNull TextView tvTournamentTypeDescription,
            @NonNull TextView tvTournamentTypeValue, @NonNull View viewExampleSeparator) {
        this.rootView = rootView;
        this.barrierEventType = barrierEventType;
        this.clTournamentInfo = clTournamentInfo;
        this.ivTournamentTypeImg = ivTournamentTypeImg;
        this.llMinBetHolder = llMinBetHolder;
        this.llPointsHolder = llPointsHolder;
        this.llTournamentTypeHolder = llTournamentTypeHolder;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.separator = separator;
        this.tvExampleTitle = tvExampleTitle;
        this.tvMinBetValue = tvMinBetValue;
        this.tvPointsTitle = tvPointsTitle;
        this.tvPointsValue = tvPointsValue;
        this.tvTournamentDescription = tvTournamentDescription;
        this.tvTournamentTypeDescription = tvTournamentTypeDescription;
        this.tvTournamentTypeValue = tvTournamentTypeValue;
        this.viewExampleSeparator = viewExampleSeparator;
    }

    /**
     * Returns the root passed to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoTournamentRulesWithExampleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoTournamentRulesWithExampleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the parent only supplies layout parameters. The
        // explicit addView below attaches the root when asked, and throws if parent is null.
        View root = inflater.inflate(R.layout.row_casino_tournament_rules_with_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoTournamentRulesWithExampleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step assigns id before its lookup so that a break carries out the failing id.
        // Example: if row2's include is absent, row1 has already been bound, the block stops with
        // row2's id, and separator and the later ids are never looked up.
        missingId: {
            id = R.id.barrier_event_type;
            Barrier barrierEventType = ViewBindings.findChildViewById(rootView, id);
            if (barrierEventType == null) {
                break missingId;
            }

            id = R.id.cl_tournament_info;
            ConstraintLayout clTournamentInfo = ViewBindings.findChildViewById(rootView, id);
            if (clTournamentInfo == null) {
                break missingId;
            }

            id = R.id.iv_tournament_type_img;
            ImageView ivTournamentTypeImg = ViewBindings.findChildViewById(rootView, id);
            if (ivTournamentTypeImg == null) {
                break missingId;
            }

            id = R.id.ll_min_bet_holder;
            LinearLayout llMinBetHolder = ViewBindings.findChildViewById(rootView, id);
            if (llMinBetHolder == null) {
                break missingId;
            }

            id = R.id.ll_points_holder;
            LinearLayout llPointsHolder = ViewBindings.findChildViewById(rootView, id);
            if (llPointsHolder == null) {
                break missingId;
            }

            id = R.id.ll_tournament_type_holder;
            LinearLayout llTournamentTypeHolder = ViewBindings.findChildViewById(rootView, id);
            if (llTournamentTypeHolder == null) {
                break missingId;
            }

            id = R.id.row1;
            // Found as a plain View first, so a missing include is reported under its own id
            // before the nested bind runs.
            View row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }
            // Bound at once, so any failure inside the nested bind comes before row2 is looked up.
            RowCasinoRulesExampleBinding binding_row1 = RowCasinoRulesExampleBinding.bind(row1);

            id = R.id.row2;
            View row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }
            // Same pattern as row1: a missing row2 is reported first, and only then is its content
            // bound.
            RowCasinoRulesExampleBinding binding_row2 = RowCasinoRulesExampleBinding.bind(row2);

            id = R.id.row3;
            View row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }
            // Last nested binding; after this point every remaining lookup is a direct child view.
            RowCasinoRulesExampleBinding binding_row3 = RowCasinoRulesExampleBinding.bind(row3);

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tv_example_title;
            TextView tvExampleTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExampleTitle == null) {
                break missingId;
            }

            id = R.id.tv_min_bet_value;
            TextView tvMinBetValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMinBetValue == null) {
                break missingId;
            }

            id = R.id.tv_points_title;
            TextView tvPointsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsTitle == null) {
                break missingId;
            }

            id = R.id.tv_points_value;
            TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPointsValue == null) {
                break missingId;
            }

            id = R.id.tv_tournament_description;
            TextView tvTournamentDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentDescription == null) {
                break missingId;
            }

            id = R.id.tv_tournament_type_description;
            TextView tvTournamentTypeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentTypeDescription == null) {
                break missingId;
            }

            id = R.id.tv_tournament_type_value;
            TextView tvTournamentTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTournamentTypeValue == null) {
                break missingId;
            }

            id = R.id.view_example_separator;
            View viewExampleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewExampleSeparator == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The three nested bindings go in
            // place of their raw views, and the root cast throws ClassCastException if rootView is
            // not a LinearLayout.
            return new RowCasinoTournamentRulesWithExampleBinding((LinearLayout) rootView,
                    barrierEventType, clTournamentInfo, ivTournamentTypeImg, llMinBetHolder,
                    llPointsHolder, llTournamentTypeHolder, binding_row1, binding_row2,
                    binding_row3, separator, tvExampleTitle, tvMinBetValue, tvPointsTitle,
                    tvPointsValue, tvTournamentDescription, tvTournamentTypeDescription,
                    tvTournamentTypeValue, viewExampleSeparator);
        }
        // id holds the last value tried, which is the missing one, so the message names that
        // view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
