/*
 * Holds the views of the slr_predictions_tooltip layout: its PredictionsTooltipView root, a title
 * text view and an OK button. Both inflate overloads inflate the layout detached, add it to the
 * parent only on request, then pass the new root to bind. bind finds each child by ID and either
 * builds the binding or throws, naming the first missing ID.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;
import io.melsator.sdk.predictions.view.PredictionsTooltipView;

/** Binds the views of slr_predictions_tooltip. */
public final class SlrPredictionsTooltipBinding implements ViewBinding {
    @NonNull
    private final PredictionsTooltipView rootView;

    @NonNull
    public final AppCompatTextView slrTitleTV;

    @NonNull
    public final AppCompatButton slrOkBtn;

    private SlrPredictionsTooltipBinding(@NonNull PredictionsTooltipView rootView, @NonNull AppCompatTextView slrTitleTV, @NonNull AppCompatButton slrOkBtn) {
        this.rootView = rootView;
        this.slrTitleTV = slrTitleTV;
        this.slrOkBtn = slrOkBtn;
    }

    @Override
    @NonNull
    public PredictionsTooltipView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrPredictionsTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrPredictionsTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params, and makes
        // inflate return the tooltip root instead of the parent.
        View root = inflater.inflate(R.layout.slr_predictions_tooltip, parent, false);
        // parent may be null only when this is false; the one-argument overload passes null and
        // false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrPredictionsTooltipBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the ID that was not found,
        // which the code after the block reports.
        missingId: {
            id = R.id.slrTitleTV;
            AppCompatTextView slrTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (slrTitleTV == null) {
                break missingId;
            }

            id = R.id.slrOkBtn;
            AppCompatButton slrOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (slrOkBtn == null) {
                break missingId;
            }

            // The root must itself be a PredictionsTooltipView; any other view passed to bind
            // fails this cast with ClassCastException.
            return new SlrPredictionsTooltipBinding((PredictionsTooltipView) rootView, slrTitleTV, slrOkBtn);
        }
        // Reached only through a break; the numeric ID is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
