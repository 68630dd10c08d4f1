/*
 * Gives typed access to the views of the slr_fragment_auth_profile_edit layout, including two text
 * input layouts with their edit texts and a nested toolbar binding. Both inflate methods produce
 * the root view and delegate to bind, which is the only path into the private constructor. bind
 * resolves each required child by id in field order, and the first one missing stops construction
 * with an exception that names its id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.melsator.sdk.R;

public final class SlrFragmentAuthProfileEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton nextButton;

    @NonNull
    public final AppCompatImageView profileAvatar;

    @NonNull
    public final AppCompatTextView profileName;

    @NonNull
    public final TextInputLayout slNameContainer;

    @NonNull
    public final TextInputEditText slNameET;

    @NonNull
    public final TextInputLayout slPublicNameContainer;

    @NonNull
    public final TextInputEditText slPublicNameET;

    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    private SlrFragmentAuthProfileEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton nextButton, @NonNull AppCompatImageView profileAvatar,
            @NonNull AppCompatTextView profileName, @NonNull TextInputLayout slNameContainer,
            @NonNull TextInputEditText slNameET, @NonNull TextInputLayout slPublicNameContainer,
            @NonNull TextInputEditText slPublicNameET,
            @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.profileAvatar = profileAvatar;
        this.profileName = profileName;
        this.slNameContainer = slNameContainer;
        this.slNameET = slNameET;
        this.slPublicNameContainer = slPublicNameContainer;
        this.slPublicNameET = slPublicNameET;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the layout detached and with no container layout params; the caller is responsible
     * for adding getRoot to a parent.
     */
    @NonNull
    public static SlrFragmentAuthProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToRoot false lets the inflater size the root from parent while
     * leaving it detached. addView then runs only when attachToParent is true, so that case needs
     * a non-null parent.
     */
    @NonNull
    public static SlrFragmentAuthProfileEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_fragment_auth_profile_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is searched for each child id. rootView itself is not a lookup target but must be a
     * ConstraintLayout, because the return casts it.
     */
    @NonNull
    public static SlrFragmentAuthProfileEditBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // A break jumps past the return to the throw below, carrying the id of the first view that
        // was not found.
        missingId: {
            // Updated before every lookup so the error message always names the view that was just
            // searched for.
            id = R.id.nextButton;
            MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.profileAvatar;
            AppCompatImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
            if (profileAvatar == null) {
                break missingId;
            }

            id = R.id.profileName;
            AppCompatTextView profileName = ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            id = R.id.slNameContainer;
            TextInputLayout slNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (slNameContainer == null) {
                break missingId;
            }

            id = R.id.slNameET;
            TextInputEditText slNameET = ViewBindings.findChildViewById(rootView, id);
            if (slNameET == null) {
                break missingId;
            }

            id = R.id.slPublicNameContainer;
            TextInputLayout slPublicNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (slPublicNameContainer == null) {
                break missingId;
            }

            id = R.id.slPublicNameET;
            TextInputEditText slPublicNameET = ViewBindings.findChildViewById(rootView, id);
            if (slPublicNameET == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept only as a View because the stored field is the nested binding built from it.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after all other views were found, so a toolbar with missing inner views
            // fails in the nested bind instead of here.
            SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

            return new SlrFragmentAuthProfileEditBinding((ConstraintLayout) rootView, nextButton,
                    profileAvatar, profileName, slNameContainer, slNameET, slPublicNameContainer,
                    slPublicNameET, binding_toolbar);
        }
        // The numeric id is turned into a readable package:type/entry name. If slNameET were
        // missing, for example, the message would end with the entry for R.id.slNameET.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
