/*
 * Binds a FrameLayout-rooted layout holding a stream button image, a badge view and an arrow
 * image. Inflation creates the root unattached, optionally adds it to parent, and passes it to
 * bind. bind finds the three children by id in order and casts the root to FrameLayout.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_view_menu_button. */
public final class SlrViewMenuButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView slStreamButtonIV;

    /**
     * The badge is typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View slStreamBtnBadge;

    @NonNull
    public final ImageView slArrow;

    private SlrViewMenuButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView slStreamButtonIV, @NonNull View slStreamBtnBadge, @NonNull ImageView slArrow) {
        this.rootView = rootView;
        this.slStreamButtonIV = slStreamButtonIV;
        this.slStreamBtnBadge = slStreamBtnBadge;
        this.slArrow = slArrow;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrViewMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_view_menu_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrViewMenuButtonBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the failing lookup. For example, if only slArrow is missing, id
        // is R.id.slArrow and its resource name goes into the message.
        missingId: {
            id = R.id.slStreamButtonIV;
            ImageView slStreamButtonIV = ViewBindings.findChildViewById(rootView, id);
            if (slStreamButtonIV == null) {
                break missingId;
            }

            id = R.id.slStreamBtnBadge;
            View slStreamBtnBadge = ViewBindings.findChildViewById(rootView, id);
            if (slStreamBtnBadge == null) {
                break missingId;
            }

            id = R.id.slArrow;
            ImageView slArrow = ViewBindings.findChildViewById(rootView, id);
            if (slArrow == null) {
                break missingId;
            }

            // The FrameLayout cast runs last, after all three children are found. A root of
            // another type throws ClassCastException here rather than the missing-view error.
            return new SlrViewMenuButtonBinding((FrameLayout) rootView, slStreamButtonIV, slStreamBtnBadge, slArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
