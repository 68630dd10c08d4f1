/*
 * Binds an appcompat Toolbar layout that holds a navigation ImageButton and a title TextView. The
 * Toolbar itself is the root: inflate creates it unattached and adds it to parent only when
 * attachToParent is true. bind finds both children and then casts the root to Toolbar.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_layout_auth_toolbar. */
public final class SlrLayoutAuthToolbarBinding implements ViewBinding {
    /**
     * Typed as Toolbar so getRoot can hand it out as a toolbar without a cast.
     */
    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final ImageButton toolbarNavButton;

    @NonNull
    public final TextView toolbarTitle;

    private SlrLayoutAuthToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageButton toolbarNavButton, @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbarNavButton = toolbarNavButton;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrLayoutAuthToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached toolbar; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrLayoutAuthToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_layout_auth_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrLayoutAuthToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, nav button then title; the first miss stops the block and leaves
        // id pointing at that view.
        missingId: {
            id = R.id.toolbarNavButton;
            ImageButton toolbarNavButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNavButton == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Fails with ClassCastException unless the root is an androidx appcompat Toolbar or a
            // subclass; a platform android.widget.Toolbar is a different class and does not pass.
            return new SlrLayoutAuthToolbarBinding((Toolbar) rootView, toolbarNavButton, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
