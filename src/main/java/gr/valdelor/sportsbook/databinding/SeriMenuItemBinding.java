/*
 * Binds the menu item layout, a LinearLayout root with a single text label. inflate delegates to
 * bind, which requires the menuText child and otherwise throws a NullPointerException carrying its
 * resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView menuText;

    private SeriMenuItemBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView menuText) {
        this.rootView = rootView;
        this.menuText = menuText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriMenuItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return SeriMenuItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static SeriMenuItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so that the parent's layout parameters apply; a true
        // attachToParent with a null parent makes addView throw.
        final View root = inflater.inflate(R.layout.seri_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return SeriMenuItemBinding.bind(root);
    }

    @NonNull
    public static SeriMenuItemBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            // With a single lookup, a missing menuText leaves id holding R.id.menuText, so the
            // message names it.
            id = R.id.menuText;
            final TextView menuText = ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException even after
            // menuText was found.
            return new SeriMenuItemBinding((LinearLayout) rootView, menuText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
