/*
 * Binds the row_casino_search_shortcut_skeleton layout, whose root is a PulsatingFrameLayout with
 * no required children. bind does no child lookups; it only checks the root for null and exposes
 * it twice, as getRoot() and as llSearchParent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowCasinoSearchShortcutSkeletonBinding implements ViewBinding {
    @NonNull
    private final PulsatingFrameLayout rootView;
    /**
     * Same object as rootView.
     */
    @NonNull
    public final PulsatingFrameLayout llSearchParent;
    private RowCasinoSearchShortcutSkeletonBinding(@NonNull PulsatingFrameLayout rootView,
            @NonNull PulsatingFrameLayout llSearchParent) {
        this.rootView = rootView;
        this.llSearchParent = llSearchParent;
    }

    @Override
    @NonNull
    public PulsatingFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoSearchShortcutSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoSearchShortcutSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters; attaching is done below when requested and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.row_casino_search_shortcut_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoSearchShortcutSkeletonBinding bind(@NonNull View rootView) {
        // With no child ids to check, the only failure reported by name is a null root, and the
        // message is the literal text rootView rather than a resource name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a PulsatingFrameLayout.
        PulsatingFrameLayout llSearchParent = (PulsatingFrameLayout) rootView;
        return new RowCasinoSearchShortcutSkeletonBinding((PulsatingFrameLayout) rootView, llSearchParent);
    }
}
