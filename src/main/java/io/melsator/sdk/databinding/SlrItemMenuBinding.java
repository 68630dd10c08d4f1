/*
 * Binds a menu row made of an icon and a label inside a LinearLayout root. inflate builds that
 * root without attaching it, adds it to parent only on request, and passes it to bind. bind finds
 * both children or throws, naming the one that is missing.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_item_menu. */
public final class SlrItemMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView slrMenuIcon;

    @NonNull
    public final TextView slrMenuLabel;

    private SlrItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView slrMenuIcon, @NonNull TextView slrMenuLabel) {
        this.rootView = rootView;
        this.slrMenuIcon = slrMenuIcon;
        this.slrMenuLabel = slrMenuLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // For callers that add the row to a container themselves; with no parent, the root's
        // layout params are not resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrItemMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrItemMenuBinding bind(@NonNull View rootView) {
        // Records each id before its lookup; if slrMenuIcon is missing, the label is never looked
        // up and the message names slrMenuIcon.
        int id;
        missingId: {
            id = R.id.slrMenuIcon;
            ImageView slrMenuIcon = ViewBindings.findChildViewById(rootView, id);
            if (slrMenuIcon == null) {
                break missingId;
            }

            id = R.id.slrMenuLabel;
            TextView slrMenuLabel = ViewBindings.findChildViewById(rootView, id);
            if (slrMenuLabel == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; bind on a view of another class throws
            // ClassCastException.
            return new SlrItemMenuBinding((LinearLayout) rootView, slrMenuIcon, slrMenuLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
