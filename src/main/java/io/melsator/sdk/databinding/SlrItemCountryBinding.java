/*
 * Gives typed access to a country row's flag image, name and phone prefix. Here inflate creates a
 * separate LinearLayout root, attaches it to parent only when asked, and binds that new root
 * rather than parent. bind requires the root to be a LinearLayout and finds the three child views
 * under it, throwing on the first missing id.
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

/** Binds the views of slr_item_country. */
public final class SlrItemCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView countryPhonePrefix;

    private SlrItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagIcon, @NonNull TextView countryName, @NonNull TextView countryPhonePrefix) {
        this.rootView = rootView;
        this.flagIcon = flagIcon;
        this.countryName = countryName;
        this.countryPhonePrefix = countryPhonePrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SlrItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SlrItemCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so parent only supplies layout params
        // and the explicit addView below does the attaching. Passing attachToParent true with a
        // null parent makes parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.slr_item_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlrItemCountryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flagIcon;
            ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
            if (flagIcon == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.countryPhonePrefix;
            TextView countryPhonePrefix = ViewBindings.findChildViewById(rootView, id);
            if (countryPhonePrefix == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given any view other than a
            // LinearLayout, for example a Toolbar root.
            return new SlrItemCountryBinding((LinearLayout) rootView, flagIcon, countryName, countryPhonePrefix);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
