/*
 * Wraps the inflated prediction-answer button layout so callers can reach its answer label and
 * container without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or call bind on a view they already have, such as
 * a copy included in another layout. bind checks the one required child and throws if it is
 * absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriEventPastPredictionButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final ConstraintLayout buttonContainer;

    private SeriEventPastPredictionButtonBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView answerText, @NonNull final ConstraintLayout buttonContainer) {
        this.rootView = rootView;
        this.answerText = answerText;
        // buttonContainer and rootView hold the same ConstraintLayout object, because bind passes
        // the root view for both.
        this.buttonContainer = buttonContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriEventPastPredictionButtonBinding inflate(@NonNull final LayoutInflater inflater) {
        return SeriEventPastPredictionButtonBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SeriEventPastPredictionButtonBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater always gets false for attaching, so the parent only supplies layout
        // parameters and attaching is done by hand below; a true attachToParent with a null parent
        // makes addView throw a NullPointerException.
        final View root = inflater.inflate(R.layout.seri_event_past_prediction_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SeriEventPastPredictionButtonBinding.bind(root);
    }

    @NonNull
    public static SeriEventPastPredictionButtonBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = R.id.answerText;
            final TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; any other root type fails this cast with
            // a ClassCastException instead of the missing-view message.
            final ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

            return new SeriEventPastPredictionButtonBinding((ConstraintLayout) rootView, answerText,
        buttonContainer);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
