package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;

/**
 * A view-binding class for the layout resource layout/include_unified_offers_optin_button
 * <p>
 *     Usage:
 *     {@code
 *      binding = IncludeUnifiedOffersOptinButtonBinding.inflate(inflater, parent, false)
 *     }
 */
public final class IncludeUnifiedOffersOptinButtonBinding implements ViewBinding {

    /**
     * This is the same object as cflOptInButton, because bind sets both from rootView.
     */
    @NonNull
    private final ClickableFrameLayout rootView;

    /**
     * The ClickableFrameLayout root view of the layout.
     */
    @NonNull
    public final ClickableFrameLayout cflOptInButton;

    /**
     * The ImageView view in the hierarchy. ID: iv_button_drawable
     */
    @NonNull
    public final ImageView ivButtonDrawable;

    /**
     * The TextView view in the hierarchy. ID: tv_opt_in_button_text
     */
    @NonNull
    public final TextView tvOptInButtonText;

    /**
     * Holds the root view and the child views found in it.
     */
    private IncludeUnifiedOffersOptinButtonBinding(@NonNull ClickableFrameLayout rootView,
            @NonNull ClickableFrameLayout cflOptInButton, @NonNull ImageView ivButtonDrawable,
            @NonNull TextView tvOptInButtonText) {
        this.rootView = rootView;
        this.cflOptInButton = cflOptInButton;
        this.ivButtonDrawable = ivButtonDrawable;
        this.tvOptInButtonText = tvOptInButtonText;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @Override
    @NonNull
    public ClickableFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @return {@link IncludeUnifiedOffersOptinButtonBinding}
     */
    @NonNull
    public static IncludeUnifiedOffersOptinButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @param attachToParent whether to add the inflated root to {@code parent}
     * @return {@link IncludeUnifiedOffersOptinButtonBinding}
     */
    @NonNull
    public static IncludeUnifiedOffersOptinButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the layout's root instead of parent, so bind receives
        // the ClickableFrameLayout; parent only supplies layout params.
        View root = inflater.inflate(R.layout.include_unified_offers_optin_button, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the child views of an inflated layout; throws if a required one is missing.
     */
    @NonNull
    public static IncludeUnifiedOffersOptinButtonBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared throw below, and id then holds the ID that was not
        // found.
        missingId: {
            // The button is the root itself. findChildViewById searches only beneath rootView and
            // never matches rootView, so the root is cast directly instead. A root of any other
            // type throws ClassCastException here.
            ClickableFrameLayout cflOptInButton = (ClickableFrameLayout) rootView;

            id = R.id.iv_button_drawable;
            ImageView ivButtonDrawable = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonDrawable == null) {
                break missingId;
            }

            id = R.id.tv_opt_in_button_text;
            TextView tvOptInButtonText = ViewBindings.findChildViewById(rootView, id);
            if (tvOptInButtonText == null) {
                break missingId;
            }

            return new IncludeUnifiedOffersOptinButtonBinding((ClickableFrameLayout) rootView,
                    cflOptInButton, ivButtonDrawable, tvOptInButtonText);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
