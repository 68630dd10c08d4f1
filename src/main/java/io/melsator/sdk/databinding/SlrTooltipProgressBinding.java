/*
 * Binds a layout that holds a BubbleView and a LinearLayout of dots. The layout is inflated
 * directly into a host view, which becomes the binding's root. bind finds both children by id and
 * reports the first one missing by its resource name.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.common.views.tooltips.BubbleView;
import io.melsator.sdk.R;

/** Binds the views of slr_tooltip_progress, a merge layout inflated into its host view. */
public final class SlrTooltipProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BubbleView slBubbleView;

    @NonNull
    public final LinearLayout slDotContainer;

    private SlrTooltipProgressBinding(@NonNull View rootView, @NonNull BubbleView slBubbleView, @NonNull LinearLayout slDotContainer) {
        this.rootView = rootView;
        this.slBubbleView = slBubbleView;
        this.slDotContainer = slDotContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout's root is a merge, so it is always inflated into parent. */
    @NonNull
    public static SlrTooltipProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // With a non-null root, inflate attaches the views to parent and returns parent itself.
        // That is why the binding is built from parent.
        inflater.inflate(R.layout.slr_tooltip_progress, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrTooltipProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order decides which view is reported: if both are absent, the error names
            // slBubbleView.
            id = R.id.slBubbleView;
            BubbleView slBubbleView = ViewBindings.findChildViewById(rootView, id);
            if (slBubbleView == null) {
                break missingId;
            }

            id = R.id.slDotContainer;
            LinearLayout slDotContainer = ViewBindings.findChildViewById(rootView, id);
            if (slDotContainer == null) {
                break missingId;
            }

            return new SlrTooltipProgressBinding(rootView, slBubbleView, slDotContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
