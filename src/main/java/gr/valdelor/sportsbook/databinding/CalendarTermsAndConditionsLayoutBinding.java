/*
 * Wraps the calendar_terms_and_conditions_layout, whose root is a MaterialButton. A button has no
 * children, so the whole layout is that one view. bind performs no id lookups; it exposes the root
 * twice, as getRoot and as termsButton, which are the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class CalendarTermsAndConditionsLayoutBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton termsButton;

    private CalendarTermsAndConditionsLayoutBinding(@NonNull MaterialButton rootView,
            @NonNull MaterialButton termsButton) {
        this.rootView = rootView;
        this.termsButton = termsButton;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.calendar_terms_and_conditions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarTermsAndConditionsLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root from a caller is
        // rejected here with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // termsButton is the root itself, not a child, so it refers to the same object that
        // getRoot returns.
        MaterialButton termsButton = (MaterialButton) rootView;

        // The cast needs the view to be a MaterialButton; bind on any other view throws
        // ClassCastException, already at the first cast above.
        return new CalendarTermsAndConditionsLayoutBinding((MaterialButton) rootView, termsButton);
    }
}
