/*
 * Wraps the slr_sybe_mex_drag_tooltip layout, whose root is a ToolTipView with no child views
 * bound by ID. bind only rejects null and casts, so it never searches the layout's children.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.melsator.common.views.tooltips.ToolTipView;
import io.melsator.sdk.R;

/** Binds the views of slr_sybe_mex_drag_tooltip. */
public final class SlrSybeMexDragTooltipBinding implements ViewBinding {
    @NonNull
    private final ToolTipView rootView;

    private SlrSybeMexDragTooltipBinding(@NonNull ToolTipView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ToolTipView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrSybeMexDragTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrSybeMexDragTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the ToolTipView root; attaching is left to
        // addView below.
        View root = inflater.inflate(R.layout.slr_sybe_mex_drag_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrSybeMexDragTooltipBinding bind(@NonNull View rootView) {
        // Without this check a null would pass the cast unchanged and yield a binding with a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a ToolTipView fails this cast with ClassCastException.
        return new SlrSybeMexDragTooltipBinding((ToolTipView) rootView);
    }
}
