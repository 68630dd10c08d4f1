/*
 * Gives typed access to the five views an invite-stream-ended layout must contain: a central
 * image, two plain views and two buttons. inflate puts the layout's views into the caller's parent
 * and binds that parent, which becomes the root. bind checks the ids in declaration order and
 * throws on the first one absent from the root, leaving the rest unchecked.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_invite_stream_ended_view. */
public final class SlrInviteStreamEndedViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView slSybeMexCentralIV;

    /**
     * Typed only as View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View slDotsLeftView;

    @NonNull
    public final View slDotsRightView;

    @NonNull
    public final Button slrActionBtn;

    @NonNull
    public final Button slrTakeTourBtn;

    private SlrInviteStreamEndedViewBinding(@NonNull View rootView, @NonNull ImageView slSybeMexCentralIV, @NonNull View slDotsLeftView, @NonNull View slDotsRightView, @NonNull Button slrActionBtn, @NonNull Button slrTakeTourBtn) {
        this.rootView = rootView;
        this.slSybeMexCentralIV = slSybeMexCentralIV;
        this.slDotsLeftView = slDotsLeftView;
        this.slDotsRightView = slDotsRightView;
        this.slrActionBtn = slrActionBtn;
        this.slrTakeTourBtn = slrTakeTourBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrInviteStreamEndedViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected here, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.slr_invite_stream_ended_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrInviteStreamEndedViewBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up; the code after the labeled block relies on it still
        // holding the failing id after a break.
        int id;
        missingId: {
            id = R.id.slSybeMexCentralIV;
            ImageView slSybeMexCentralIV = ViewBindings.findChildViewById(rootView, id);
            if (slSybeMexCentralIV == null) {
                break missingId;
            }

            id = R.id.slDotsLeftView;
            View slDotsLeftView = ViewBindings.findChildViewById(rootView, id);
            if (slDotsLeftView == null) {
                break missingId;
            }

            id = R.id.slDotsRightView;
            View slDotsRightView = ViewBindings.findChildViewById(rootView, id);
            if (slDotsRightView == null) {
                break missingId;
            }

            id = R.id.slrActionBtn;
            Button slrActionBtn = ViewBindings.findChildViewById(rootView, id);
            if (slrActionBtn == null) {
                break missingId;
            }

            id = R.id.slrTakeTourBtn;
            Button slrTakeTourBtn = ViewBindings.findChildViewById(rootView, id);
            if (slrTakeTourBtn == null) {
                break missingId;
            }

            // Reached only if every lookup returned a view, so no field of the binding is ever
            // null.
            return new SlrInviteStreamEndedViewBinding(rootView, slSybeMexCentralIV, slDotsLeftView, slDotsRightView, slrActionBtn, slrTakeTourBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException carrying the resource name; for example, a missing
        // action button gives a message ending in <package>:id/slrActionBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
