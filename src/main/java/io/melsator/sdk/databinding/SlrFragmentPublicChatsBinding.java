/*
 * Binds the single Stream Chat ChannelListView of slr_fragment_public_chats, under a FrameLayout
 * root. inflate builds the tree and hands its root to bind. bind either returns a binding holding
 * the channel list or throws, naming its id when the layout lacks it.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;
import io.melsator.sdk.R;

/** Binds the views of slr_fragment_public_chats. */
public final class SlrFragmentPublicChatsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ChannelListView slChannelListView;

    /**
     * Private, so instances come only from bind.
     */
    private SlrFragmentPublicChatsBinding(@NonNull FrameLayout rootView, @NonNull ChannelListView slChannelListView) {
        this.rootView = rootView;
        this.slChannelListView = slChannelListView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrFragmentPublicChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrFragmentPublicChatsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. attachToParent true requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.slr_fragment_public_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrFragmentPublicChatsBinding bind(@NonNull View rootView) {
        // With one lookup, a failure can only ever report R.id.slChannelListView.
        int id;
        missingId: {
            id = R.id.slChannelListView;
            // The type is inferred from this declaration, so a view with this id that is not a
            // ChannelListView throws ClassCastException.
            ChannelListView slChannelListView = ViewBindings.findChildViewById(rootView, id);
            if (slChannelListView == null) {
                break missingId;
            }

            // The cast fails if the layout root is not a FrameLayout.
            return new SlrFragmentPublicChatsBinding((FrameLayout) rootView, slChannelListView);
        }
        // getResourceName turns the numeric id into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
