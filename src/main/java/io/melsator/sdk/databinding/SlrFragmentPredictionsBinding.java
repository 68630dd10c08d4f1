/*
 * Binds a plain predictions view plus two included layouts, a tooltip and an auth toolbar, from
 * slr_fragment_predictions, under a CoordinatorLayout root. bind resolves the ids in order
 * predictions view, tooltip, toolbar, and wraps each include in its own nested binding right after
 * finding it. Because the tooltip's nested bind runs before the toolbar lookup, a failure inside
 * the tooltip stops binding before the toolbar is looked up.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_predictions. */
public final class SlrFragmentPredictionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Kept as plain View, so any narrower type is a cast for the caller to make.
     */
    @NonNull
    public final View slPredictionsView;

    /**
     * Nested binding for the tooltip include. Its views are fields of that object.
     */
    @NonNull
    public final SlrPredictionsTooltipBinding slTooltip;

    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    private SlrFragmentPredictionsBinding(@NonNull CoordinatorLayout rootView, @NonNull View slPredictionsView, @NonNull SlrPredictionsTooltipBinding slTooltip, @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.slPredictionsView = slPredictionsView;
        this.slTooltip = slTooltip;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentPredictionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. attachToParent true with a null parent fails at the addView
        // call below.
        View root = inflater.inflate(R.layout.slr_fragment_predictions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentPredictionsBinding bind(@NonNull View rootView) {
        // Written before every lookup, so the error message names the view that was missing.
        int id;
        missingId: {
            id = R.id.slPredictionsView;
            View slPredictionsView = ViewBindings.findChildViewById(rootView, id);
            if (slPredictionsView == null) {
                break missingId;
            }

            id = R.id.slTooltip;
            View slTooltipView = ViewBindings.findChildViewById(rootView, id);
            if (slTooltipView == null) {
                break missingId;
            }
            // Runs before the toolbar lookup. An exception from this nested bind passes straight
            // out of this method.
            SlrPredictionsTooltipBinding slTooltip = SlrPredictionsTooltipBinding.bind(slTooltipView);

            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Second nested binding, built from the toolbar include's root view.
            SlrLayoutAuthToolbarBinding toolbar = SlrLayoutAuthToolbarBinding.bind(toolbarView);

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new SlrFragmentPredictionsBinding((CoordinatorLayout) rootView, slPredictionsView, slTooltip, toolbar);
        }
        // For example, if slPredictionsView exists but the tooltip include does not, id is
        // R.id.slTooltip, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
