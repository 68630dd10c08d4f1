package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

/**
 * A view-binding class for the layout resource layout/item_balance_footer
 * <p>
 *     Usage:
 *     {@code
 *      binding = ItemBalanceFooterBinding.inflate(inflater, parent, false)
 *     }
 */
public final class ItemBalanceFooterBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot(), which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The AppCompatImageView view in the hierarchy. ID: logoutIcon
     */
    @NonNull
    public final AppCompatImageView logoutIcon;

    /**
     * The MaterialButton view in the hierarchy. ID: myAccountButton
     */
    @NonNull
    public final MaterialButton myAccountButton;

    /**
     * Holds the root view and the child views found in it.
     */
    private ItemBalanceFooterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView logoutIcon, @NonNull MaterialButton myAccountButton) {
        this.rootView = rootView;
        this.logoutIcon = logoutIcon;
        this.myAccountButton = myAccountButton;
    }

    /**
     * Returns the root view of the bound layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout without a parent and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @return {@link ItemBalanceFooterBinding}
     */
    @NonNull
    public static ItemBalanceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it.
     *
     * @param inflater {@link LayoutInflater}
     * @param parent {@link ViewGroup}
     * @param attachToParent whether to add the inflated root to {@code parent}
     * @return {@link ItemBalanceFooterBinding}
     */
    @NonNull
    public static ItemBalanceFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning the layout's root instead of parent, so bind gets the
        // ConstraintLayout; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_balance_footer, parent, false);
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
    public static ItemBalanceFooterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the shared throw below. id then holds the missing ID,
        // logoutIcon being checked first.
        missingId: {
            id = R.id.logoutIcon;
            AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoutIcon == null) {
                break missingId;
            }

            id = R.id.myAccountButton;
            // The type is inferred from the variable, so a view with this ID that is not a
            // MaterialButton throws ClassCastException here instead of being reported as missing.
            MaterialButton myAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (myAccountButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the given view is not a ConstraintLayout.
            return new ItemBalanceFooterBinding((ConstraintLayout) rootView, logoutIcon,
                    myAccountButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
