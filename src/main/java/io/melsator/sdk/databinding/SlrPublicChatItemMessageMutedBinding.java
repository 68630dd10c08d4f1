/*
 * Holds the views of the slr_public_chat_item_message_muted layout: a FrameLayout root with one
 * title text view. inflate inflates without attaching, adds to the parent on request and calls
 * bind, which throws naming slTitle if that view is missing below the root.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_public_chat_item_message_muted. */
public final class SlrPublicChatItemMessageMutedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView slTitle;

    private SlrPublicChatItemMessageMutedBinding(@NonNull FrameLayout rootView, @NonNull TextView slTitle) {
        this.rootView = rootView;
        this.slTitle = slTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrPublicChatItemMessageMutedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrPublicChatItemMessageMutedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this item's root, not parent.
        View root = inflater.inflate(R.layout.slr_public_chat_item_message_muted, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrPublicChatItemMessageMutedBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block exits by break when the lookup fails, skipping construction and
        // falling through to the error below.
        missingId: {
            id = R.id.slTitle;
            TextView slTitle = ViewBindings.findChildViewById(rootView, id);
            if (slTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new SlrPublicChatItemMessageMutedBinding((FrameLayout) rootView, slTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
