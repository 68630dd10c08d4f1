/*
 * Wraps a FrameLayout root that has no child views bound by id, so binding only checks and casts
 * the root.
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

/** Binds the views of slr_notification_tooltip. */
public final class SlrNotificationTooltipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private SlrNotificationTooltipBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrNotificationTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrNotificationTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the new FrameLayout; it is added to parent
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.slr_notification_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrNotificationTooltipBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only validation besides the cast,
        // which throws ClassCastException for a root that is not a FrameLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SlrNotificationTooltipBinding((FrameLayout) rootView);
    }
}
