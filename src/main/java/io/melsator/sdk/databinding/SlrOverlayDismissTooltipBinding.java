/*
 * Holds the FrameLayout root of a dismiss-tooltip layout, which has no child views bound by id;
 * inflate creates that root and bind checks and casts it.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import io.melsator.sdk.R;

/** Binds the views of slr_overlay_dismiss_tooltip. */
public final class SlrOverlayDismissTooltipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SlrOverlayDismissTooltipBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrOverlayDismissTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrOverlayDismissTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_overlay_dismiss_tooltip, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true; parent must then be non-null or addView
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrOverlayDismissTooltipBinding bind(@NonNull View rootView) {
        // Rejects null explicitly, because casting null succeeds in Java; without this check the
        // binding would be built around a null root and getRoot would return null despite its
        // @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SlrOverlayDismissTooltipBinding((FrameLayout) rootView);
    }
}
