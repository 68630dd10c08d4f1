/*
 * Gives typed access to the views of the slr_fragment_auth_public_username layout, with the
 * toolbar exposed as a nested binding. inflate creates the root and calls bind. bind casts the
 * root, looks up each child by id, and builds the instance through the private constructor. Unlike
 * a plain child lookup, the container field is the root itself, so container and getRoot return
 * the same ConstraintLayout.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.melsator.sdk.R;

public final class SlrFragmentAuthPublicUsernameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Set from rootView in bind rather than found by id, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView infoLabelTV;

    @NonNull
    public final AppCompatEditText inputET;

    @NonNull
    public final AppCompatTextView inputErrorTV;

    @NonNull
    public final AppCompatImageView logoIcon;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final AppCompatTextView titleTV;

    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    /**
     * Receives rootView twice, once as the root and once as container, because bind passes the
     * same view for both.
     */
    private SlrFragmentAuthPublicUsernameBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull AppCompatTextView infoLabelTV,
            @NonNull AppCompatEditText inputET, @NonNull AppCompatTextView inputErrorTV,
            @NonNull AppCompatImageView logoIcon, @NonNull MaterialButton nextButton,
            @NonNull AppCompatTextView titleTV, @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.infoLabelTV = infoLabelTV;
        this.inputET = inputET;
        this.inputErrorTV = inputErrorTV;
        this.logoIcon = logoIcon;
        this.nextButton = nextButton;
        this.titleTV = titleTV;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Builds the layout with no parent, so the root stays detached and has no layout params from a
     * container.
     */
    @NonNull
    public static SlrFragmentAuthPublicUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation because attachToRoot is false. It
     * must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static SlrFragmentAuthPublicUsernameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_fragment_auth_public_username, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are resolved in field order. The first missing one is the only one reported, and
     * any lookups after it do not run.
     */
    @NonNull
    public static SlrFragmentAuthPublicUsernameBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        missingId: {
            // This cast runs before any id lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-view check.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.infoLabelTV;
            AppCompatTextView infoLabelTV = ViewBindings.findChildViewById(rootView, id);
            if (infoLabelTV == null) {
                break missingId;
            }

            id = R.id.inputET;
            AppCompatEditText inputET = ViewBindings.findChildViewById(rootView, id);
            if (inputET == null) {
                break missingId;
            }

            id = R.id.inputErrorTV;
            AppCompatTextView inputErrorTV = ViewBindings.findChildViewById(rootView, id);
            if (inputErrorTV == null) {
                break missingId;
            }

            id = R.id.logoIcon;
            AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.titleTV;
            AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The view is fetched as a plain View because only the nested binding made from it is
            // kept.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Builds the nested binding, which resolves the toolbar's own inner views from this
            // view.
            SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

            return new SlrFragmentAuthPublicUsernameBinding((ConstraintLayout) rootView, container,
                    infoLabelTV, inputET, inputErrorTV, logoIcon, nextButton, titleTV,
                    binding_toolbar);
        }
        // id still holds the view that broke out of the block. getResourceName turns it into a
        // package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
