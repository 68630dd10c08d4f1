package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_predictions. */
public final class SlrFragmentPredictionsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View slPredictionsView;

    @NonNull
    public final FrameLayout slTooltip;

    private SlrFragmentPredictionsBinding(@NonNull FrameLayout rootView, @NonNull View slPredictionsView, @NonNull FrameLayout slTooltip) {
        this.rootView = rootView;
        this.slPredictionsView = slPredictionsView;
        this.slTooltip = slTooltip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_fragment_predictions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentPredictionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.slPredictionsView;
            View slPredictionsView = ViewBindings.findChildViewById(rootView, id);
            if (slPredictionsView == null) {
                break missingId;
            }

            id = R.id.slTooltip;
            FrameLayout slTooltip = ViewBindings.findChildViewById(rootView, id);
            if (slTooltip == null) {
                break missingId;
            }

            return new SlrFragmentPredictionsBinding((FrameLayout) rootView, slPredictionsView, slTooltip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
