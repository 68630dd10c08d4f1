/*
 * Binds the seri_notifications_menu_item layout, a ConstraintLayout with a name label and a
 * SwitchCompat, to typed fields. inflate builds the layout and passes its root to bind, which
 * requires both children by id. The binding sets no text and adds no listener, so callers fill
 * notificationName and wire notificationSwitchCompat afterwards.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class SeriNotificationsMenuItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView notificationName;

    /**
     * bind assigns the found view to this type, so the id must belong to a SwitchCompat or a
     * subclass; otherwise that assignment throws ClassCastException.
     */
    @NonNull
    public final SwitchCompat notificationSwitchCompat;

    private SeriNotificationsMenuItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView notificationName, @NonNull SwitchCompat notificationSwitchCompat) {
        this.rootView = rootView;
        this.notificationName = notificationName;
        this.notificationSwitchCompat = notificationSwitchCompat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SeriNotificationsMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root has no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeriNotificationsMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the explicit addView below is the single place where
        // attachment happens.
        View root = inflater.inflate(R.layout.seri_notifications_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeriNotificationsMenuItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The name is looked up first; if it is absent, the switch lookup never runs and the
            // message names notificationName.
            id = R.id.notificationName;
            TextView notificationName = ViewBindings.findChildViewById(rootView, id);
            if (notificationName == null) {
                break missingId;
            }

            id = R.id.notificationSwitchCompat;
            SwitchCompat notificationSwitchCompat = ViewBindings.findChildViewById(rootView, id);
            if (notificationSwitchCompat == null) {
                break missingId;
            }

            return new SeriNotificationsMenuItemBinding((ConstraintLayout) rootView,
                    notificationName, notificationSwitchCompat);
        }
        // id holds whichever of the two lookups failed, and the resource name turns it into
        // readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
