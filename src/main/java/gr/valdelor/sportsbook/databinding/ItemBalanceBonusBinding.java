package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * A view-binding class for the layout resource layout/item_balance_bonus
 * <p>
 *     Usage:
 *     {@code
 *      binding = ItemBalanceBonusBinding.inflate(inflater, parent, false)
 *     }
 */
public final class ItemBalanceBonusBinding implements ViewBinding {

    /**
     * The Group, Barrier and Guideline fields below are ConstraintLayout helpers, so they only
     * take effect inside this ConstraintLayout root, which getRoot() returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Group view in the hierarchy. ID: betComponents
     */
    @NonNull
    public final Group betComponents;

    /**
     * The Barrier view in the hierarchy. ID: betValueBarrier
     */
    @NonNull
    public final Barrier betValueBarrier;

    /**
     * The TextView view in the hierarchy. ID: bonusAmount
     */
    @NonNull
    public final TextView bonusAmount;

    /**
     * The TextView view in the hierarchy. ID: bonusBetAmount
     */
    @NonNull
    public final TextView bonusBetAmount;

    /**
     * The TextView view in the hierarchy. ID: bonusBetTittle
     */
    @NonNull
    public final TextView bonusBetTittle;

    /**
     * The View view in the hierarchy. ID: bonusProgressIndicator
     */
    @NonNull
    public final View bonusProgressIndicator;

    /**
     * The View view in the hierarchy. ID: bonusProgressIndicatorBackground
     */
    @NonNull
    public final View bonusProgressIndicatorBackground;

    /**
     * The AppCompatImageView view in the hierarchy. ID: bonusStatusIcon
     */
    @NonNull
    public final AppCompatImageView bonusStatusIcon;

    /**
     * The TextView view in the hierarchy. ID: bonusTitle
     */
    @NonNull
    public final TextView bonusTitle;

    /**
     * The Guideline view in the hierarchy. ID: bonusUnlockGuideline
     */
    @NonNull
    public final Guideline bonusUnlockGuideline;

    /**
     * The Guideline view in the hierarchy. ID: bonusWageredPercentageGuideline
     */
    @NonNull
    public final Guideline bonusWageredPercentageGuideline;

    /**
     * The TextView view in the hierarchy. ID: bonusWithdrawalLimit
     */
    @NonNull
    public final TextView bonusWithdrawalLimit;

    /**
     * The Group view in the hierarchy. ID: bonusWithdrawalLimitComponents
     */
    @NonNull
    public final Group bonusWithdrawalLimitComponents;

    /**
     * The Barrier view in the hierarchy. ID: progressBarrier
     */
    @NonNull
    public final Barrier progressBarrier;

    /**
     * The TextView view in the hierarchy. ID: totalRequiredWagerAmount
     */
    @NonNull
    public final TextView totalRequiredWagerAmount;

    /**
     * The Group view in the hierarchy. ID: totalRequiredWagerComponents
     */
    @NonNull
    public final Group totalRequiredWagerComponents;

    /**
     * The TextView view in the hierarchy. ID: totalRequiredWagerToUnlockAmount
     */
    @NonNull
    public final TextView totalRequiredWagerToUnlockAmount;

    /**
     * The View view in the hierarchy. ID: totalRequiredWagerToUnlockDivider
     */
    @NonNull
    public final View totalRequiredWagerToUnlockDivider;

    /**
     * The TextView view in the hierarchy. ID: unlockBonusLimit
     */
    @NonNull
    public final TextView unlockBonusLimit;

    /**
     * The Barrier view in the hierarchy. ID: unlockBonusLimitBarrier
     */
    @NonNull
    public final Barrier unlockBonusLimitBarrier;

    /**
     * The Group view in the hierarchy. ID: unlockBonusLimitComponents
     */
    @NonNull
    public final Group unlockBonusLimitComponents;

    /**
     * The TextView view in the hierarchy. ID: unlockBonusTitle
     */
    @NonNull
    public final TextView unlockBonusTitle;

    /**
     * The TextView view in the hierarchy. ID: withdrawalLimitTitle
     */
    @NonNull
    public final TextView withdrawalLimitTitle;

    /**
     * Holds the root view and the child views found in it.
     */
    private ItemBalanceBonusBinding(@NonNull ConstraintLayout rootView, @NonNull Group betComponents,
            @NonNull Barrier betValueBarrier, @NonNull TextView bonusAmount,
            @NonNull TextView bonusBetAmount, @NonNull TextView bonusBetTittle,
            @NonNull View bonusProgressIndicator, @NonNull View bonusProgressIndicatorBackground,
            @NonNull AppCompatImageView bonusStatusIcon, @NonNull TextView bonusTitle,
            @NonNull Guideline bonusUnlockGuideline,
            @NonNull Guideline bonusWageredPercentageGuideline,
            @NonNull TextView bonusWithdrawalLimit, @NonNull Group bonusWithdrawalLimitComponents,
            @NonNull Barrier progressBarrier, @NonNull TextView totalRequiredWagerAmount,
            @NonNull Group totalRequiredWagerComponents,
            @NonNull TextView totalRequiredWagerToUnlockAmount,
            @NonNull View totalRequiredWagerToUnlockDivider, @NonNull TextView unlockBonusLimit,
            @NonNull Barrier unlockBonusLimitBarrier, @NonNull Group unlockBonusLimitComponents,
            @NonNull TextView unlockBonusTitle, @NonNull TextView withdrawalLimitTitle) {
        // Each field is set from the parameter of the same name. Many TextView and View parameters
        // sit side by side, so a swapped argument still compiles; the parameter order here and the
        // argument order in bind must stay in step.
        this.rootView = rootView;
        this.betComponents = betComponents;
        this.betValueBarrier = betValueBarrier;
        this.bonusAmount = bonusAmount;
        this.bonusBetAmount = bonusBetAmount;
        this.bonusBetTittle = bonusBetTittle;
        this.bonusProgressIndicator = bonusProgressIndicator;
        this.bonusProgressIndicatorBackground = bonusProgressIndicatorBackground;
        this.bonusStatusIcon = bonusStatusIcon;
        this.bonusTitle = bonusTitle;
        this.bonusUnlockGuideline = bonusUnlockGuideline;
        this.bonusWageredPercentageGuideline = bonusWageredPercentageGuideline;
        this.bonusWithdrawalLimit = bonusWithdrawalLimit;
        this.bonusWithdrawalLimitComponents = bonusWithdrawalLimitComponents;
        this.progressBarrier = progressBarrier;
        this.totalRequiredWagerAmount = totalRequiredWagerAmount;
        this.totalRequiredWagerComponents = totalRequiredWagerComponents;
        this.totalRequiredWagerToUnlockAmount = totalRequiredWagerToUnlockAmount;
        this.totalRequiredWagerToUnlockDivider = totalRequiredWagerToUnlockDivider;
        this.unlockBonusLimit = unlockBonusLimit;
        this.unlockBonusLimitBarrier = unlockBonusLimitBarrier;
        this.unlockBonusLimitComponents = unlockBonusLimitComponents;
        this.unlockBonusTitle = unlockBonusTitle;
        this.withdrawalLimitTitle = withdrawalLimitTitle;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @return {@link ItemBalanceBonusBinding}
     */
    @NonNull
    public static ItemBalanceBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @param attachToParent whether to add the inflated root to {@code parent}
     * @return {@link ItemBalanceBonusBinding}
     */
    @NonNull
    public static ItemBalanceBonusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than parent,
        // which is what bind casts; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_balance_bonus, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated layout; throws if a required one is missing.
     */
    @NonNull
    public static ItemBalanceBonusBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and a miss breaks to the throw below. Only the first missing
        // ID is reported, even if later ones are absent too.
        int id;
        missingId: {
            id = R.id.betComponents;
            // The result type is inferred from the variable. A view with this ID but of another
            // type throws ClassCastException on assignment instead of yielding null.
            Group betComponents = ViewBindings.findChildViewById(rootView, id);
            if (betComponents == null) {
                break missingId;
            }

            id = R.id.betValueBarrier;
            // Barriers and Guidelines are looked up like ordinary views. They must be present in
            // the inflated tree even though they draw nothing.
            Barrier betValueBarrier = ViewBindings.findChildViewById(rootView, id);
            if (betValueBarrier == null) {
                break missingId;
            }

            id = R.id.bonusAmount;
            TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (bonusAmount == null) {
                break missingId;
            }

            id = R.id.bonusBetAmount;
            TextView bonusBetAmount = ViewBindings.findChildViewById(rootView, id);
            if (bonusBetAmount == null) {
                break missingId;
            }

            id = R.id.bonusBetTittle;
            TextView bonusBetTittle = ViewBindings.findChildViewById(rootView, id);
            if (bonusBetTittle == null) {
                break missingId;
            }

            id = R.id.bonusProgressIndicator;
            // Declared as plain View, so a view of any type carrying this ID satisfies the lookup.
            View bonusProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (bonusProgressIndicator == null) {
                break missingId;
            }

            id = R.id.bonusProgressIndicatorBackground;
            View bonusProgressIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
            if (bonusProgressIndicatorBackground == null) {
                break missingId;
            }

            id = R.id.bonusStatusIcon;
            AppCompatImageView bonusStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (bonusStatusIcon == null) {
                break missingId;
            }

            id = R.id.bonusTitle;
            TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
            if (bonusTitle == null) {
                break missingId;
            }

            id = R.id.bonusUnlockGuideline;
            Guideline bonusUnlockGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bonusUnlockGuideline == null) {
                break missingId;
            }

            id = R.id.bonusWageredPercentageGuideline;
            Guideline bonusWageredPercentageGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bonusWageredPercentageGuideline == null) {
                break missingId;
            }

            id = R.id.bonusWithdrawalLimit;
            TextView bonusWithdrawalLimit = ViewBindings.findChildViewById(rootView, id);
            if (bonusWithdrawalLimit == null) {
                break missingId;
            }

            id = R.id.bonusWithdrawalLimitComponents;
            Group bonusWithdrawalLimitComponents = ViewBindings.findChildViewById(rootView, id);
            if (bonusWithdrawalLimitComponents == null) {
                break missingId;
            }

            id = R.id.progressBarrier;
            Barrier progressBarrier = ViewBindings.findChildViewById(rootView, id);
            if (progressBarrier == null) {
                break missingId;
            }

            id = R.id.totalRequiredWagerAmount;
            TextView totalRequiredWagerAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalRequiredWagerAmount == null) {
                break missingId;
            }

            id = R.id.totalRequiredWagerComponents;
            Group totalRequiredWagerComponents = ViewBindings.findChildViewById(rootView, id);
            if (totalRequiredWagerComponents == null) {
                break missingId;
            }

            id = R.id.totalRequiredWagerToUnlockAmount;
            TextView totalRequiredWagerToUnlockAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalRequiredWagerToUnlockAmount == null) {
                break missingId;
            }

            id = R.id.totalRequiredWagerToUnlockDivider;
            View totalRequiredWagerToUnlockDivider = ViewBindings.findChildViewById(rootView, id);
            if (totalRequiredWagerToUnlockDivider == null) {
                break missingId;
            }

            id = R.id.unlockBonusLimit;
            TextView unlockBonusLimit = ViewBindings.findChildViewById(rootView, id);
            if (unlockBonusLimit == null) {
                break missingId;
            }

            id = R.id.unlockBonusLimitBarrier;
            Barrier unlockBonusLimitBarrier = ViewBindings.findChildViewById(rootView, id);
            if (unlockBonusLimitBarrier == null) {
                break missingId;
            }

            id = R.id.unlockBonusLimitComponents;
            Group unlockBonusLimitComponents = ViewBindings.findChildViewById(rootView, id);
            if (unlockBonusLimitComponents == null) {
                break missingId;
            }

            id = R.id.unlockBonusTitle;
            TextView unlockBonusTitle = ViewBindings.findChildViewById(rootView, id);
            if (unlockBonusTitle == null) {
                break missingId;
            }

            id = R.id.withdrawalLimitTitle;
            TextView withdrawalLimitTitle = ViewBindings.findChildViewById(rootView, id);
            if (withdrawalLimitTitle == null) {
                break missingId;
            }

            // The arguments are positional and must follow the constructor's parameter order
            // exactly. Throws ClassCastException if the given view is not a ConstraintLayout.
            return new ItemBalanceBonusBinding((ConstraintLayout) rootView, betComponents,
                    betValueBarrier, bonusAmount, bonusBetAmount, bonusBetTittle,
                    bonusProgressIndicator, bonusProgressIndicatorBackground, bonusStatusIcon,
                    bonusTitle, bonusUnlockGuideline, bonusWageredPercentageGuideline,
                    bonusWithdrawalLimit, bonusWithdrawalLimitComponents, progressBarrier,
                    totalRequiredWagerAmount, totalRequiredWagerComponents,
                    totalRequiredWagerToUnlockAmount, totalRequiredWagerToUnlockDivider,
                    unlockBonusLimit, unlockBonusLimitBarrier, unlockBonusLimitComponents,
                    unlockBonusTitle, withdrawalLimitTitle);
        }
        // id still holds the ID whose lookup failed, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
