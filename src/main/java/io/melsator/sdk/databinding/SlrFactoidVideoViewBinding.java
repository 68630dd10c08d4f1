/*
 * Gives typed access to the thumbnail, play, expand and duration views of slr_factoid_video_view.
 * That layout is inflated straight into a caller-given parent instead of under a root of its own,
 * and that parent then serves as the root getRoot returns. bind looks up the four ids in a fixed
 * order. It either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.melsator.sdk.R;

/** Binds the views of slr_factoid_video_view. */
public final class SlrFactoidVideoViewBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, or whatever view is given to bind. Unlike the other
     * bindings, no cast narrows its type.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView slThumbnail;

    @NonNull
    public final AppCompatImageView slPlay;

    @NonNull
    public final AppCompatImageView slExpand;

    @NonNull
    public final AppCompatTextView slDuration;

    private SlrFactoidVideoViewBinding(@NonNull View rootView, @NonNull AppCompatImageView slThumbnail, @NonNull AppCompatImageView slPlay, @NonNull AppCompatImageView slExpand, @NonNull AppCompatTextView slDuration) {
        this.rootView = rootView;
        this.slThumbnail = slThumbnail;
        this.slPlay = slPlay;
        this.slExpand = slExpand;
        this.slDuration = slDuration;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent and binds parent, which becomes the root. */
    @NonNull
    public static SlrFactoidVideoViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check comes before inflating, because the layout has no root of its own and its
        // views need a parent to land in.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent and no attach flag, this inflate overload adds the inflated views
        // directly to parent.
        inflater.inflate(R.layout.slr_factoid_video_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SlrFactoidVideoViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.slThumbnail;
            // The result type is inferred from the assignment. If a view with this id has another
            // type, the result is a ClassCastException here, not a null.
            AppCompatImageView slThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (slThumbnail == null) {
                break missingId;
            }

            id = R.id.slPlay;
            AppCompatImageView slPlay = ViewBindings.findChildViewById(rootView, id);
            if (slPlay == null) {
                break missingId;
            }

            id = R.id.slExpand;
            AppCompatImageView slExpand = ViewBindings.findChildViewById(rootView, id);
            if (slExpand == null) {
                break missingId;
            }

            id = R.id.slDuration;
            AppCompatTextView slDuration = ViewBindings.findChildViewById(rootView, id);
            if (slDuration == null) {
                break missingId;
            }

            return new SlrFactoidVideoViewBinding(rootView, slThumbnail, slPlay, slExpand, slDuration);
        }
        // Reached only through a break. For example, if the thumbnail is found but the play view
        // is not, id still holds R.id.slPlay, and getResourceName turns it into the full resource
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
