/*
 * Gives typed access to three Stream Chat UI views from slr_fragment_public_chat: a message
 * composer, a message list header and a message list, all under a ConstraintLayout root. Both
 * inflate overloads pass the inflated root to bind. bind looks up the ids in order composer,
 * header, list and stops at the first one missing. The class does no wiring between the three
 * views; it only hands out references to them.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_public_chat. */
public final class SlrFragmentPublicChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a MessageComposerView in the layout; any other class under this id fails with
     * ClassCastException at lookup.
     */
    @NonNull
    public final MessageComposerView slMessageComposerView;

    @NonNull
    public final MessageListHeaderView slMessageListHeaderView;

    @NonNull
    public final MessageListView slMessageListView;

    private SlrFragmentPublicChatBinding(@NonNull ConstraintLayout rootView, @NonNull MessageComposerView slMessageComposerView, @NonNull MessageListHeaderView slMessageListHeaderView, @NonNull MessageListView slMessageListView) {
        this.rootView = rootView;
        this.slMessageComposerView = slMessageComposerView;
        this.slMessageListHeaderView = slMessageListHeaderView;
        this.slMessageListView = slMessageListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentPublicChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false lets parent supply layout parameters without attaching. Attaching is done by hand
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.slr_fragment_public_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentPublicChatBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved, so the failure path can report which view the layout
        // lacked.
        int id;
        missingId: {
            id = R.id.slMessageComposerView;
            MessageComposerView slMessageComposerView = ViewBindings.findChildViewById(rootView, id);
            // A null here means no descendant of rootView has this id.
            if (slMessageComposerView == null) {
                break missingId;
            }

            id = R.id.slMessageListHeaderView;
            MessageListHeaderView slMessageListHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (slMessageListHeaderView == null) {
                break missingId;
            }

            id = R.id.slMessageListView;
            // Last lookup. Reaching the return below means all three chat views were found.
            MessageListView slMessageListView = ViewBindings.findChildViewById(rootView, id);
            if (slMessageListView == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded, and casts the root to ConstraintLayout.
            return new SlrFragmentPublicChatBinding((ConstraintLayout) rootView, slMessageComposerView, slMessageListHeaderView, slMessageListView);
        }
        // Example: if the composer is present but the header is missing, id is
        // R.id.slMessageListHeaderView, and the list view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
