/*
 * Holds direct references to the views of the extra-prize list item: a guideline, two images and
 * five text labels. bind does the work, looking up each of the eight children by identifier in
 * turn and building the instance only after all are found. Both inflate overloads simply inflate
 * the layout and delegate to bind. A missing child ends the sequence with a NullPointerException
 * naming that child.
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

public final class SeriExtraPrizeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView infoImage;

    @NonNull
    public final TextView prizeText;

    @NonNull
    public final TextView prizeType;

    @NonNull
    public final TextView ruleSubtitle;

    @NonNull
    public final TextView ruleTitle;

    @NonNull
    public final ImageView universalRewardIcon;

    @NonNull
    public final TextView upToText;

    private SeriExtraPrizeItemBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final Guideline guideline3, @NonNull final ImageView infoImage,
            @NonNull final TextView prizeText, @NonNull final TextView prizeType,
            @NonNull final TextView ruleSubtitle, @NonNull final TextView ruleTitle,
            @NonNull final ImageView universalRewardIcon, @NonNull final TextView upToText) {
        this.rootView = rootView;
        this.guideline3 = guideline3;
        this.infoImage = infoImage;
        this.prizeText = prizeText;
        this.prizeType = prizeType;
        this.ruleSubtitle = ruleSubtitle;
        this.ruleTitle = ruleTitle;
        this.universalRewardIcon = universalRewardIcon;
        this.upToText = upToText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriExtraPrizeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return SeriExtraPrizeItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SeriExtraPrizeItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the parent's layout parameters apply; attaching
        // happens by hand, and it needs a non-null parent when attachToParent is true.
        final View root = inflater.inflate(R.layout.seri_extra_prize_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SeriExtraPrizeItemBinding.bind(root);
    }

    @NonNull
    public static SeriExtraPrizeItemBinding bind(@NonNull final View rootView) {
        int id;
        // The lookups run in declaration order, so when several children are missing only the
        // first is reported, guideline3 before infoImage and so on.
        missingId: {
            id = R.id.guideline3;
            final Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.infoImage;
            final ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            id = R.id.prizeText;
            final TextView prizeText = ViewBindings.findChildViewById(rootView, id);
            if (prizeText == null) {
                break missingId;
            }

            id = R.id.prizeType;
            final TextView prizeType = ViewBindings.findChildViewById(rootView, id);
            if (prizeType == null) {
                break missingId;
            }

            id = R.id.ruleSubtitle;
            final TextView ruleSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (ruleSubtitle == null) {
                break missingId;
            }

            id = R.id.ruleTitle;
            final TextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
            if (ruleTitle == null) {
                break missingId;
            }

            id = R.id.universalRewardIcon;
            final ImageView universalRewardIcon = ViewBindings.findChildViewById(rootView, id);
            if (universalRewardIcon == null) {
                break missingId;
            }

            id = R.id.upToText;
            final TextView upToText = ViewBindings.findChildViewById(rootView, id);
            if (upToText == null) {
                break missingId;
            }

            // The cast means the item's root must be a ConstraintLayout; otherwise a
            // ClassCastException is thrown after all lookups have already passed.
            return new SeriExtraPrizeItemBinding((ConstraintLayout) rootView, guideline3, infoImage,
        prizeText, prizeType, ruleSubtitle, ruleTitle, universalRewardIcon, upToText);
        }
        // Example: if only prizeType is missing, the first three lookups succeed and id holds
        // R.id.prizeType. The message then reads "Missing required view with ID: " followed by its
        // resource name in package:id/prizeType form.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
