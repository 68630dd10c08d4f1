/*
 * Binds a FrameLayout whose single required child is a TextView, creating that root through
 * inflate and optionally adding it to a parent.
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

/** Binds the views of slr_item_invite_tour_info. */
public final class SlrItemInviteTourInfoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView slrTextView;

    private SlrItemInviteTourInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView slrTextView) {
        this.rootView = rootView;
        this.slrTextView = slrTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrItemInviteTourInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrItemInviteTourInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the inflater returns the new FrameLayout itself rather than
        // parent; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.slr_item_invite_tour_info, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrItemInviteTourInfoBinding bind(@NonNull View rootView) {
        int id;
        // With one required view the block has a single exit: either slrTextView is found and the
        // binding is returned, or the resource name of its id is thrown.
        missingId: {
            id = R.id.slrTextView;
            TextView slrTextView = ViewBindings.findChildViewById(rootView, id);
            if (slrTextView == null) {
                break missingId;
            }

            // rootView must be a FrameLayout; any other type fails this cast.
            return new SlrItemInviteTourInfoBinding((FrameLayout) rootView, slrTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
