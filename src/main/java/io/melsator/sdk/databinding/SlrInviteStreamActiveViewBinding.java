/*
 * Gives typed access to the six views an invite-stream-active layout must contain. inflate adds
 * the layout's views straight into the given parent and passes that parent to bind, so the root is
 * the caller's container, not a new view. bind looks each required id up under the root in a fixed
 * order. It either builds the binding from all six views or throws, naming the first id it could
 * not find.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_invite_stream_active_view. */
public final class SlrInviteStreamActiveViewBinding implements ViewBinding {
    /**
     * Whatever view bind received; after inflate it is the parent container, which may also hold
     * views from outside this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView slCentralIV;

    @NonNull
    public final ImageView slUserIconView;

    @NonNull
    public final TextView slrUserMessageView;

    @NonNull
    public final Button slrStartBtn;

    @NonNull
    public final Button slrOpenChatBtn;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references at once.
     */
    @NonNull
    public final Group slChatBtnGroup;

    private SlrInviteStreamActiveViewBinding(@NonNull View rootView, @NonNull ImageView slCentralIV, @NonNull ImageView slUserIconView, @NonNull TextView slrUserMessageView, @NonNull Button slrStartBtn, @NonNull Button slrOpenChatBtn, @NonNull Group slChatBtnGroup) {
        this.rootView = rootView;
        this.slCentralIV = slCentralIV;
        this.slUserIconView = slUserIconView;
        this.slrUserMessageView = slrUserMessageView;
        this.slrStartBtn = slrStartBtn;
        this.slrOpenChatBtn = slrOpenChatBtn;
        this.slChatBtnGroup = slChatBtnGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrInviteStreamActiveViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing a non-null root with no attach flag makes the inflater attach the views to
        // parent, so the returned view is not needed.
        inflater.inflate(R.layout.slr_invite_stream_active_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrInviteStreamActiveViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it still holds the id that failed; a
        // missing slrStartBtn leaves it at R.id.slrStartBtn.
        int id;
        missingId: {
            id = R.id.slCentralIV;
            ImageView slCentralIV = ViewBindings.findChildViewById(rootView, id);
            if (slCentralIV == null) {
                break missingId;
            }

            id = R.id.slUserIconView;
            ImageView slUserIconView = ViewBindings.findChildViewById(rootView, id);
            if (slUserIconView == null) {
                break missingId;
            }

            id = R.id.slrUserMessageView;
            TextView slrUserMessageView = ViewBindings.findChildViewById(rootView, id);
            if (slrUserMessageView == null) {
                break missingId;
            }

            id = R.id.slrStartBtn;
            Button slrStartBtn = ViewBindings.findChildViewById(rootView, id);
            if (slrStartBtn == null) {
                break missingId;
            }

            id = R.id.slrOpenChatBtn;
            Button slrOpenChatBtn = ViewBindings.findChildViewById(rootView, id);
            if (slrOpenChatBtn == null) {
                break missingId;
            }

            id = R.id.slChatBtnGroup;
            Group slChatBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (slChatBtnGroup == null) {
                break missingId;
            }

            return new SlrInviteStreamActiveViewBinding(rootView, slCentralIV, slUserIconView, slrUserMessageView, slrStartBtn, slrOpenChatBtn, slChatBtnGroup);
        }
        // getResourceName turns the int into package:type/entry form, so the message names the
        // view instead of showing a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
