/*
 * Binds the close image, info icon, InviteTourView and start button of
 * slr_fragment_stream_layer_invite, whose root is a ConstraintLayout. Only bind does lookups; both
 * inflate overloads build the tree and pass its root to it. The four ids are checked in order
 * close, info, tour, start. A missing one ends binding with an exception naming that id, so bind
 * never returns a partly filled binding.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;
import io.melsator.sdk.invite.view.InviteTourView;

/** Binds the views of slr_fragment_stream_layer_invite. */
public final class SlrFragmentMelsaTorInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView slCloseImage;

    @NonNull
    public final ImageView slInfoIconIV;

    /**
     * Typed as InviteTourView, so a view with this id of another class fails at lookup with
     * ClassCastException.
     */
    @NonNull
    public final InviteTourView slTourView;

    @NonNull
    public final Button slStartBT;

    private SlrFragmentMelsaTorInviteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView slCloseImage, @NonNull ImageView slInfoIconIV, @NonNull InviteTourView slTourView, @NonNull Button slStartBT) {
        this.rootView = rootView;
        this.slCloseImage = slCloseImage;
        this.slInfoIconIV = slInfoIconIV;
        this.slTourView = slTourView;
        this.slStartBT = slStartBT;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentMelsaTorInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentMelsaTorInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view. That happens below only when attachToParent is
        // true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.slr_fragment_stream_layer_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentMelsaTorInviteBinding bind(@NonNull View rootView) {
        // The current id is kept outside the labelled block so the failure path after it can still
        // read it.
        int id;
        missingId: {
            id = R.id.slCloseImage;
            ImageView slCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (slCloseImage == null) {
                break missingId;
            }

            id = R.id.slInfoIconIV;
            ImageView slInfoIconIV = ViewBindings.findChildViewById(rootView, id);
            if (slInfoIconIV == null) {
                break missingId;
            }

            id = R.id.slTourView;
            // findChildViewById returns null when no view carries this id, which leads to the
            // break.
            InviteTourView slTourView = ViewBindings.findChildViewById(rootView, id);
            if (slTourView == null) {
                break missingId;
            }

            id = R.id.slStartBT;
            Button slStartBT = ViewBindings.findChildViewById(rootView, id);
            if (slStartBT == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed, and casts the root to ConstraintLayout.
            return new SlrFragmentMelsaTorInviteBinding((ConstraintLayout) rootView, slCloseImage, slInfoIconIV, slTourView, slStartBT);
        }
        // For example, a layout that has the close and info views but no slTourView leaves id at
        // R.id.slTourView, so the message names that view and slStartBT is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
