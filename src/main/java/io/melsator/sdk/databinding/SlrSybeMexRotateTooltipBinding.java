/*
 * Holds the views of the slr_sybe_mex_rotate_tooltip layout: a LinearLayout root and a single
 * okBtn button. inflate creates the layout detached, adds it to the parent when asked and calls
 * bind, which throws with okBtn's resource name if the button is not found.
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
import io.melsator.sdk.R;

/** Binds the views of slr_sybe_mex_rotate_tooltip. */
public final class SlrSybeMexRotateTooltipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button okBtn;

    private SlrSybeMexRotateTooltipBinding(@NonNull LinearLayout rootView, @NonNull Button okBtn) {
        this.rootView = rootView;
        this.okBtn = okBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrSybeMexRotateTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrSybeMexRotateTooltipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the tooltip's LinearLayout rather than parent.
        View root = inflater.inflate(R.layout.slr_sybe_mex_rotate_tooltip, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrSybeMexRotateTooltipBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break skips the return, and id still holds okBtn's ID for the
        // message.
        missingId: {
            id = R.id.okBtn;
            Button okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new SlrSybeMexRotateTooltipBinding((LinearLayout) rootView, okBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
