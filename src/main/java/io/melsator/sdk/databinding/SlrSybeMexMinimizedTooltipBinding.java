/*
 * Holds the views of the slr_sybe_mex_minimized_tooltip layout: a BubbleView root with an OK
 * button and a LinearLayout container. The inflate overloads inflate detached, attach when asked
 * and call bind, which resolves the button then the container by ID and throws naming whichever is
 * missing first.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.common.views.tooltips.BubbleView;
import io.melsator.sdk.R;

/** Binds the views of slr_sybe_mex_minimized_tooltip. */
public final class SlrSybeMexMinimizedTooltipBinding implements ViewBinding {
    @NonNull
    private final BubbleView rootView;

    @NonNull
    public final Button slOkBtn;

    @NonNull
    public final LinearLayout slrContainerView;

    private SlrSybeMexMinimizedTooltipBinding(@NonNull BubbleView rootView, @NonNull Button slOkBtn, @NonNull LinearLayout slrContainerView) {
        this.rootView = rootView;
        this.slOkBtn = slOkBtn;
        this.slrContainerView = slrContainerView;
    }

    @Override
    @NonNull
    public BubbleView getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrSybeMexMinimizedTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrSybeMexMinimizedTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the BubbleView root; the parent only lends
        // layout params.
        View root = inflater.inflate(R.layout.slr_sybe_mex_minimized_tooltip, parent, false);
        // A null parent combined with true here throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrSybeMexMinimizedTooltipBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error after this block can name the view that
        // was absent.
        missingId: {
            id = R.id.slOkBtn;
            Button slOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (slOkBtn == null) {
                break missingId;
            }

            id = R.id.slrContainerView;
            LinearLayout slrContainerView = ViewBindings.findChildViewById(rootView, id);
            if (slrContainerView == null) {
                break missingId;
            }

            // Both children were found; the cast requires the root to be a BubbleView.
            return new SlrSybeMexMinimizedTooltipBinding((BubbleView) rootView, slOkBtn, slrContainerView);
        }
        // If both views are missing, only slOkBtn is reported, because it is searched first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
