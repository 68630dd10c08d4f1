/*
 * Wraps the slr_sybe_mex_swipe_tooltip layout, whose only bound view is its ToolTipView root. No
 * child IDs are looked up, so bind just checks for null and casts.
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

/** Binds the views of slr_sybe_mex_swipe_tooltip. */
public final class SlrSybeMexSwipeTooltipBinding implements ViewBinding {
    @NonNull
    private final ToolTipView rootView;

    private SlrSybeMexSwipeTooltipBinding(@NonNull ToolTipView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ToolTipView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrSybeMexSwipeTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrSybeMexSwipeTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the ToolTipView itself; parent only provides layout params.
        View root = inflater.inflate(R.layout.slr_sybe_mex_swipe_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrSybeMexSwipeTooltipBinding bind(@NonNull View rootView) {
        // A null would otherwise pass the cast unchanged and leave the binding with a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a ToolTipView; other views throw ClassCastException.
        return new SlrSybeMexSwipeTooltipBinding((ToolTipView) rootView);
    }
}
