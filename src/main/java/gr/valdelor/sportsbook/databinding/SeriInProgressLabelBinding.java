/*
 * Binds the in-progress label layout, a ConstraintLayout with a text label and a timer icon.
 * SeriEventPastPredictionsBinding also uses it to bind the copy included there. bind casts the
 * root first, then looks up the two children and throws a NullPointerException naming the first
 * missing one.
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

public final class SeriInProgressLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout inProgressLabelContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatImageView timer;

    private SeriInProgressLabelBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ConstraintLayout inProgressLabelContainer,
            @NonNull final TextView textView, @NonNull final AppCompatImageView timer) {
        this.rootView = rootView;
        this.inProgressLabelContainer = inProgressLabelContainer;
        this.textView = textView;
        this.timer = timer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriInProgressLabelBinding inflate(@NonNull final LayoutInflater inflater) {
        return SeriInProgressLabelBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SeriInProgressLabelBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the parent's layout parameters apply; attaching is
        // done by hand and requires a non-null parent.
        final View root = inflater.inflate(R.layout.seri_in_progress_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SeriInProgressLabelBinding.bind(root);
    }

    @NonNull
    public static SeriInProgressLabelBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // The cast happens before any lookup and before id is assigned, so a root of the wrong
            // type fails with a ClassCastException rather than the missing-view message; the break
            // statements below run only after id has a value.
            final ConstraintLayout inProgressLabelContainer = (ConstraintLayout) rootView;

            id = R.id.textView;
            final TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.timer;
            final AppCompatImageView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            return new SeriInProgressLabelBinding((ConstraintLayout) rootView,
        inProgressLabelContainer, textView, timer);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
