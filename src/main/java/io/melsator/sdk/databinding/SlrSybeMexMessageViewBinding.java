/*
 * Collects the views of the slr_sybe_mex_message_view layout: a CircularProgressIndicator, a
 * MaterialButton held as slIconIV, and title and message text views. inflate adds the layout's
 * children directly into the caller's parent and then binds that parent, so getRoot returns the
 * parent rather than a separate root. bind looks up the four IDs in order and throws on the first
 * missing one.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import io.melsator.sdk.R;

/** Binds the views of slr_sybe_mex_message_view. */
public final class SlrSybeMexMessageViewBinding implements ViewBinding {
    /**
     * The parent that received the inflated children; any View type is accepted.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CircularProgressIndicator slrCircleProgress;

    @NonNull
    public final MaterialButton slIconIV;

    @NonNull
    public final TextView slTitleTV;

    @NonNull
    public final TextView slMessageTV;

    private SlrSybeMexMessageViewBinding(@NonNull View rootView, @NonNull CircularProgressIndicator slrCircleProgress, @NonNull MaterialButton slIconIV, @NonNull TextView slTitleTV, @NonNull TextView slMessageTV) {
        this.rootView = rootView;
        this.slrCircleProgress = slrCircleProgress;
        this.slIconIV = slIconIV;
        this.slTitleTV = slTitleTV;
        this.slMessageTV = slMessageTV;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrSybeMexMessageViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The children need a parent to be inflated into, so a null one is rejected with the
        // argument name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches to parent, so the views are added at once; repeating the call
        // adds them again.
        inflater.inflate(R.layout.slr_sybe_mex_message_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrSybeMexMessageViewBinding bind(@NonNull View rootView) {
        int id;
        // id holds each ID before its lookup, so a break leaves it set to the one not found.
        missingId: {
            id = R.id.slrCircleProgress;
            CircularProgressIndicator slrCircleProgress = ViewBindings.findChildViewById(rootView, id);
            if (slrCircleProgress == null) {
                break missingId;
            }

            id = R.id.slIconIV;
            MaterialButton slIconIV = ViewBindings.findChildViewById(rootView, id);
            if (slIconIV == null) {
                break missingId;
            }

            id = R.id.slTitleTV;
            TextView slTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (slTitleTV == null) {
                break missingId;
            }

            id = R.id.slMessageTV;
            TextView slMessageTV = ViewBindings.findChildViewById(rootView, id);
            if (slMessageTV == null) {
                break missingId;
            }

            // rootView is stored uncast, matching the View-typed root field.
            return new SlrSybeMexMessageViewBinding(rootView, slrCircleProgress, slIconIV, slTitleTV, slMessageTV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
