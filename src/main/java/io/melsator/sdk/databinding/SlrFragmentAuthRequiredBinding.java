/*
 * Gives typed access to the five views of the slr_fragment_auth_required layout. Unlike the other
 * auth bindings, there is no nested toolbar binding, so every field is a direct child view.
 * inflate creates the root and delegates to bind. bind checks each id in turn and either builds
 * the instance or throws with the name of the first missing id.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.melsator.sdk.R;

public final class SlrFragmentAuthRequiredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton slAuthBtn;

    @NonNull
    public final AppCompatTextView slAuthDescriptionTV;

    @NonNull
    public final AppCompatImageView slAuthEmojiIV;

    @NonNull
    public final AppCompatTextView slAuthTitleTV;

    @NonNull
    public final AppCompatImageView slCloseImage;

    /**
     * Reached only from bind, after all five lookups succeeded, so no argument is null.
     */
    private SlrFragmentAuthRequiredBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton slAuthBtn, @NonNull AppCompatTextView slAuthDescriptionTV,
            @NonNull AppCompatImageView slAuthEmojiIV, @NonNull AppCompatTextView slAuthTitleTV,
            @NonNull AppCompatImageView slCloseImage) {
        this.rootView = rootView;
        this.slAuthBtn = slAuthBtn;
        this.slAuthDescriptionTV = slAuthDescriptionTV;
        this.slAuthEmojiIV = slAuthEmojiIV;
        this.slAuthTitleTV = slAuthTitleTV;
        this.slCloseImage = slCloseImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The result's root is not attached to any parent; the caller adds getRoot where it is needed.
     */
    @NonNull
    public static SlrFragmentAuthRequiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent for layout params only, because attachToRoot is false. When
     * attachToParent is true, the root is added with addView, which needs a non-null parent.
     */
    @NonNull
    public static SlrFragmentAuthRequiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_fragment_auth_required, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the children of rootView for each id. rootView must itself be a ConstraintLayout
     * for the final cast to succeed.
     */
    @NonNull
    public static SlrFragmentAuthRequiredBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Any break skips the return and falls through to the throw, with id left at the view that
        // failed.
        missingId: {
            // id is assigned before each lookup so the error reports precisely this view if it is
            // absent.
            id = R.id.slAuthBtn;
            MaterialButton slAuthBtn = ViewBindings.findChildViewById(rootView, id);
            if (slAuthBtn == null) {
                break missingId;
            }

            id = R.id.slAuthDescriptionTV;
            AppCompatTextView slAuthDescriptionTV = ViewBindings.findChildViewById(rootView, id);
            if (slAuthDescriptionTV == null) {
                break missingId;
            }

            id = R.id.slAuthEmojiIV;
            AppCompatImageView slAuthEmojiIV = ViewBindings.findChildViewById(rootView, id);
            if (slAuthEmojiIV == null) {
                break missingId;
            }

            id = R.id.slAuthTitleTV;
            AppCompatTextView slAuthTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (slAuthTitleTV == null) {
                break missingId;
            }

            id = R.id.slCloseImage;
            AppCompatImageView slCloseImage = ViewBindings.findChildViewById(rootView, id);
            if (slCloseImage == null) {
                break missingId;
            }

            // The cast happens only after every child was found, so a wrong root type surfaces as
            // ClassCastException only on a layout whose ids are all present.
            return new SlrFragmentAuthRequiredBinding((ConstraintLayout) rootView, slAuthBtn,
                    slAuthDescriptionTV, slAuthEmojiIV, slAuthTitleTV, slCloseImage);
        }
        // For example, if slAuthEmojiIV is missing, id equals R.id.slAuthEmojiIV here, and its
        // package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
