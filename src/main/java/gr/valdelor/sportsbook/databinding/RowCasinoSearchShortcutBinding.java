/*
 * Binds the row_casino_search_shortcut layout, a material card with one text view, to typed
 * fields. The root card is exposed both through getRoot() and as llSearchParent, which reference
 * one view. bind only has to find tv_text and throws a NullPointerException with its resource name
 * when it is missing.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import gr.valdelor.sportsbook.R;

public final class RowCasinoSearchShortcutBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    /**
     * Holds the MaterialCardView root itself, assigned by cast in bind rather than found by id.
     */
    @NonNull
    public final MaterialCardView llSearchParent;
    @NonNull
    public final TextView tvText;
    private RowCasinoSearchShortcutBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView llSearchParent, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.llSearchParent = llSearchParent;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoSearchShortcutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoSearchShortcutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with parent supplying layout parameters; the flag decides whether it
        // is added afterwards.
        View root = inflater.inflate(R.layout.row_casino_search_shortcut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoSearchShortcutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before the lookup, so a root of another type fails with ClassCastException
            // before tv_text is searched.
            MaterialCardView llSearchParent = (MaterialCardView) rootView;
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            return new RowCasinoSearchShortcutBinding((MaterialCardView) rootView, llSearchParent, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
