/*
 * Binds a dropdown item layout whose root is a single TextView with no children, so there are no
 * IDs to look up. inflate builds R.layout.spinner_dropdown_matchday_item, and bind only checks for
 * null and casts the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class SpinnerDropdownMatchdayItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private SpinnerDropdownMatchdayItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDropdownMatchdayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDropdownMatchdayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.spinner_dropdown_matchday_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownMatchdayItemBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException whose message is just the parameter name, since there is
        // no child ID to report.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must itself be a TextView, and any other view type fails here with
        // ClassCastException.
        return new SpinnerDropdownMatchdayItemBinding((TextView) rootView);
    }
}
