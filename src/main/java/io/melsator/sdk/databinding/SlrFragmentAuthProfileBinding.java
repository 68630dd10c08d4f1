/*
 * Gives typed access to the views of the slr_fragment_auth_profile layout. Both inflate methods
 * create the layout and hand its root to bind. A caller may also pass an already inflated root
 * straight to bind. bind finds every required child by id, wraps the toolbar view in its own
 * nested binding, and passes everything to the private constructor. If a view is missing, bind
 * throws an exception naming that id, so a finished instance never holds a null field.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.melsator.sdk.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps the same views for
 * its whole life.
 */
public final class SlrFragmentAuthProfileBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind, cast to ConstraintLayout; getRoot returns
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView editChevronIV;

    @NonNull
    public final AppCompatImageView editIV;

    @NonNull
    public final AppCompatTextView editTV;

    @NonNull
    public final ConstraintLayout editView;

    @NonNull
    public final AppCompatImageView logoutIV;

    @NonNull
    public final ConstraintLayout logoutView;

    @NonNull
    public final AppCompatImageView policyChevronIV;

    @NonNull
    public final AppCompatImageView policyIV;

    @NonNull
    public final AppCompatTextView policyTV;

    @NonNull
    public final ConstraintLayout policyView;

    @NonNull
    public final AppCompatImageView profileAvatar;

    @NonNull
    public final AppCompatTextView profileName;

    @NonNull
    public final LinearLayout slContainerView;

    /**
     * This is a nested binding object, not a view. SlrLayoutAuthToolbarBinding.bind builds it from
     * the view whose id is toolbar.
     */
    @NonNull
    public final SlrLayoutAuthToolbarBinding toolbar;

    /**
     * Private, so instances come only from bind, which has already rejected any null lookup result
     * before calling here.
     */
    private SlrFragmentAuthProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView editChevronIV, @NonNull AppCompatImageView editIV,
            @NonNull AppCompatTextView editTV, @NonNull ConstraintLayout editView,
            @NonNull AppCompatImageView logoutIV, @NonNull ConstraintLayout logoutView,
            @NonNull AppCompatImageView policyChevronIV, @NonNull AppCompatImageView policyIV,
            @NonNull AppCompatTextView policyTV, @NonNull ConstraintLayout policyView,
            @NonNull AppCompatImageView profileAvatar, @NonNull AppCompatTextView profileName,
            @NonNull LinearLayout slContainerView,
            @NonNull SlrLayoutAuthToolbarBinding toolbar) {
        this.rootView = rootView;
        this.editChevronIV = editChevronIV;
        this.editIV = editIV;
        this.editTV = editTV;
        this.editView = editView;
        this.logoutIV = logoutIV;
        this.logoutView = logoutView;
        this.policyChevronIV = policyChevronIV;
        this.policyIV = policyIV;
        this.policyTV = policyTV;
        this.policyView = policyView;
        this.profileAvatar = profileAvatar;
        this.profileName = profileName;
        this.slContainerView = slContainerView;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
     * layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static SlrFragmentAuthProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent with attachToRoot false, so it can build the root's layout params
     * from parent without attaching it. The root is added by hand only when attachToParent is
     * true, and that case needs a non-null parent.
     */
    @NonNull
    public static SlrFragmentAuthProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slr_fragment_auth_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in field order, and the first missing one ends the search, so only that id
     * is reported even when several are absent. rootView itself must be a ConstraintLayout or the
     * cast in the return throws ClassCastException.
     */
    @NonNull
    public static SlrFragmentAuthProfileBinding bind(@NonNull View rootView) {
        // id holds the first view id that could not be found, for the error message.
        int id;
        // Each break leaves this block with id still naming the view that failed, which skips the
        // return; the block can only end by a break or by returning.
        missingId: {
            // id is set before each lookup so that a failed lookup reports exactly this view's id.
            id = R.id.editChevronIV;
            AppCompatImageView editChevronIV = ViewBindings.findChildViewById(rootView, id);
            if (editChevronIV == null) {
                break missingId;
            }

            id = R.id.editIV;
            AppCompatImageView editIV = ViewBindings.findChildViewById(rootView, id);
            if (editIV == null) {
                break missingId;
            }

            id = R.id.editTV;
            AppCompatTextView editTV = ViewBindings.findChildViewById(rootView, id);
            if (editTV == null) {
                break missingId;
            }

            id = R.id.editView;
            ConstraintLayout editView = ViewBindings.findChildViewById(rootView, id);
            if (editView == null) {
                break missingId;
            }

            id = R.id.logoutIV;
            AppCompatImageView logoutIV = ViewBindings.findChildViewById(rootView, id);
            if (logoutIV == null) {
                break missingId;
            }

            id = R.id.logoutView;
            ConstraintLayout logoutView = ViewBindings.findChildViewById(rootView, id);
            if (logoutView == null) {
                break missingId;
            }

            id = R.id.policyChevronIV;
            AppCompatImageView policyChevronIV = ViewBindings.findChildViewById(rootView, id);
            if (policyChevronIV == null) {
                break missingId;
            }

            id = R.id.policyIV;
            AppCompatImageView policyIV = ViewBindings.findChildViewById(rootView, id);
            if (policyIV == null) {
                break missingId;
            }

            id = R.id.policyTV;
            AppCompatTextView policyTV = ViewBindings.findChildViewById(rootView, id);
            if (policyTV == null) {
                break missingId;
            }

            id = R.id.policyView;
            ConstraintLayout policyView = ViewBindings.findChildViewById(rootView, id);
            if (policyView == null) {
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

            id = R.id.slContainerView;
            LinearLayout slContainerView = ViewBindings.findChildViewById(rootView, id);
            if (slContainerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only the nested binding made from it is stored.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's own inner views are found here by the nested binding's bind call,
            // after the outer lookups have all passed.
            SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

            return new SlrFragmentAuthProfileBinding((ConstraintLayout) rootView, editChevronIV,
                    editIV, editTV, editView, logoutIV, logoutView, policyChevronIV, policyIV,
                    policyTV, policyView, profileAvatar, profileName, slContainerView,
                    binding_toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing editIV leaves id equal to R.id.editIV, and the message ends with that entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
