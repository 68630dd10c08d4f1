/*
 * Binds the seri_past_predictions_empty_screen layout to typed fields for a logo, a title and a
 * subtitle. bind looks those three up by id and throws on the first one that is absent. The
 * container field is not looked up, because it is the root view itself. As a result, getRoot and
 * pastPredictionsEmptyScreenContainer return the same ConstraintLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriPastPredictionsEmptyScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView emptyListLogo;

    /**
     * Same object as rootView, so a change made through either reference affects one view.
     */
    @NonNull
    public final ConstraintLayout pastPredictionsEmptyScreenContainer;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    private SeriPastPredictionsEmptyScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView emptyListLogo,
            @NonNull ConstraintLayout pastPredictionsEmptyScreenContainer,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.emptyListLogo = emptyListLogo;
        this.pastPredictionsEmptyScreenContainer = pastPredictionsEmptyScreenContainer;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriPastPredictionsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then binds the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriPastPredictionsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends its layout params without the inflater attaching the view; attachToParent
        // controls the addView below.
        View root = inflater.inflate(R.layout.seri_past_predictions_empty_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriPastPredictionsEmptyScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // emptyListLogo is required before anything else; if it is missing, the message names
            // it and no later lookup runs.
            id = R.id.emptyListLogo;
            AppCompatImageView emptyListLogo = ViewBindings.findChildViewById(rootView, id);
            if (emptyListLogo == null) {
                break missingId;
            }

            // Taken from the root rather than searched for, so it needs no null check; if the root
            // is not a ConstraintLayout, this cast throws ClassCastException before subTitle and
            // title are looked up.
            ConstraintLayout pastPredictionsEmptyScreenContainer = (ConstraintLayout) rootView;

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast a second time here, and both casts yield the same object.
            return new SeriPastPredictionsEmptyScreenBinding((ConstraintLayout) rootView,
                    emptyListLogo, pastPredictionsEmptyScreenContainer, subTitle, title);
        }
        // id is whichever of emptyListLogo, subTitle or title failed, resolved to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
