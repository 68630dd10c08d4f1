/*
 * Binds a small dialog layout made of a FrameLayout root and one required TextView. inflate
 * creates the view tree and passes it to bind, which finds the text view or throws.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Binding class for calendar non eligible dialog layout.
 */
public final class CalendarNonEligibleDialogLayoutBinding implements ViewBinding {
    /**
     * bind casts the root it receives to FrameLayout, so any other root type fails there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView infoText;

    private CalendarNonEligibleDialogLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView infoText) {
        this.rootView = rootView;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarNonEligibleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarNonEligibleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_non_eligible_dialog_layout, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarNonEligibleDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only lookup, so id can name nothing but infoText when the block is left by
            // break.
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new CalendarNonEligibleDialogLayoutBinding((FrameLayout) rootView, infoText);
        }
        // Example: a layout without infoText produces a message ending in that id's resource name,
        // in package:id/infoText form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
