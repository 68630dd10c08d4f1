/*
 * Binds the views of the seri_multiple_prizes_item layout to typed fields, so callers can reach
 * them without their own lookups. Both inflate methods inflate that layout and pass the root to
 * bind. bind resolves nine child views by id and fails fast if any one is absent. bind can also be
 * called directly on a view that was inflated elsewhere. Once built, the object holds only final
 * references, reflects the view tree as it was when bound, and does no further lookups.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Holds the root ConstraintLayout and one reference per required child; instances come from bind,
 * because the constructor is private.
 */
public final class SeriMultiplePrizesItemBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns it with its
     * concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView description;

    /**
     * A Guideline draws nothing, but bind still requires it, so removing it from the layout makes
     * bind throw like any other missing view.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final TextView prizeType;

    @NonNull
    public final TextView ruleSubtitle;

    @NonNull
    public final TextView ruleTitle;

    @NonNull
    public final View separator;

    @NonNull
    public final ImageView universalRewardIcon;

    /**
     * Called from bind only after every lookup has returned non-null, which is what backs the
     * NonNull marks on the fields.
     */
    private SeriMultiplePrizesItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView description, @NonNull Guideline guideline3,
            @NonNull ImageView imageView2, @NonNull TextView prizeText, @NonNull TextView prizeType,
            @NonNull TextView ruleSubtitle, @NonNull TextView ruleTitle, @NonNull View separator,
            @NonNull ImageView universalRewardIcon) {
        this.rootView = rootView;
        this.description = description;
        this.guideline3 = guideline3;
        this.imageView2 = imageView2;
        this.prizeText = prizeText;
        this.prizeType = prizeType;
        this.ruleSubtitle = ruleSubtitle;
        this.ruleTitle = ruleTitle;
        this.separator = separator;
        this.universalRewardIcon = universalRewardIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriMultiplePrizesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriMultiplePrizesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from
        // parent, while the add itself is done below so that attachToParent alone decides it.
        View root = inflater.inflate(R.layout.seri_multiple_prizes_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the returned binding wraps the same root that now sits
        // in parent.
        return bind(root);
    }

    @NonNull
    public static SeriMultiplePrizesItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if both prizeText and separator are missing, the
            // message names prizeText because it is checked first.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.prizeText;
            TextView prizeText = ViewBindings.findChildViewById(rootView, id);
            if (prizeText == null) {
                break missingId;
            }

            id = R.id.prizeType;
            TextView prizeType = ViewBindings.findChildViewById(rootView, id);
            if (prizeType == null) {
                break missingId;
            }

            id = R.id.ruleSubtitle;
            TextView ruleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (ruleSubtitle == null) {
                break missingId;
            }

            id = R.id.ruleTitle;
            TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
            if (ruleTitle == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.universalRewardIcon;
            ImageView universalRewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (universalRewardIcon == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type fails here with ClassCastException instead of the missing-view error.
            return new SeriMultiplePrizesItemBinding((ConstraintLayout) rootView, description,
                    guideline3, imageView2, prizeText, prizeType, ruleSubtitle, ruleTitle, separator,
                    universalRewardIcon);
        }
        // Reached only through break, with id still holding the failed lookup; getResourceName
        // turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
