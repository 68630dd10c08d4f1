/*
 * Gives typed access to the SLRRippleView and WhosWatchingView of slr_fragment_melsa_tor, under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds the two views by
 * id in that order and throws, naming the first id it cannot find. The root itself is never looked
 * up, only cast.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.common.views.SLRRippleView;
import io.melsator.common.views.whoswatchingview.WhosWatchingView;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_melsa_tor. */
public final class SlrFragmentMelsaTorBinding implements ViewBinding {
    /**
     * getRoot returns this with its ConstraintLayout type, so no cast is needed at call sites.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SLRRippleView slStreamBtnRipple;

    @NonNull
    public final WhosWatchingView slWhosWatchingBtn;

    private SlrFragmentMelsaTorBinding(@NonNull ConstraintLayout rootView, @NonNull SLRRippleView slStreamBtnRipple, @NonNull WhosWatchingView slWhosWatchingBtn) {
        this.rootView = rootView;
        this.slStreamBtnRipple = slStreamBtnRipple;
        this.slWhosWatchingBtn = slWhosWatchingBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentMelsaTorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentMelsaTorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false means parent lends only layout parameters. Attaching is done below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.slr_fragment_melsa_tor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentMelsaTorBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the error path reports the id that was actually missing.
        int id;
        missingId: {
            id = R.id.slStreamBtnRipple;
            // The result type is inferred, so a view with this id of a different class throws
            // ClassCastException here.
            SLRRippleView slStreamBtnRipple = ViewBindings.findChildViewById(rootView, id);
            if (slStreamBtnRipple == null) {
                break missingId;
            }

            id = R.id.slWhosWatchingBtn;
            WhosWatchingView slWhosWatchingBtn = ViewBindings.findChildViewById(rootView, id);
            if (slWhosWatchingBtn == null) {
                break missingId;
            }

            // Reached only when both views exist. The cast fails if the layout root is not a
            // ConstraintLayout.
            return new SlrFragmentMelsaTorBinding((ConstraintLayout) rootView, slStreamBtnRipple, slWhosWatchingBtn);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full name, such
        // as that of slWhosWatchingBtn when the ripple view was found but that view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
