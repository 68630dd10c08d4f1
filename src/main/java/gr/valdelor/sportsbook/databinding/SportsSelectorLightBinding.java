/*
 * Binds a sports selector whose root is a HorizontalScrollView holding one TabLayout. inflate
 * builds R.layout.sports_selector_light and passes the root to bind. bind finds the TabLayout by
 * ID and wraps both views. If it is missing, a NullPointerException names its ID.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class SportsSelectorLightBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * A Material TabLayout found under R.id.tab_badge_layout somewhere below the scroll view root.
     */
    @NonNull
    public final TabLayout tabBadgeLayout;

    private SportsSelectorLightBinding(@NonNull HorizontalScrollView rootView,
            @NonNull TabLayout tabBadgeLayout) {
        this.rootView = rootView;
        this.tabBadgeLayout = tabBadgeLayout;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SportsSelectorLightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportsSelectorLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams suited to it. Attaching is done by
        // the check below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.sports_selector_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportsSelectorLightBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so when the binding fails because of a missing ID, the
            // message always names tab_badge_layout.
            id = R.id.tab_badge_layout;
            TabLayout tabBadgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabBadgeLayout == null) {
                break missingId;
            }

            // Casts the root to HorizontalScrollView. A root of another type passes the lookup and
            // then fails here with ClassCastException.
            return new SportsSelectorLightBinding((HorizontalScrollView) rootView, tabBadgeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
