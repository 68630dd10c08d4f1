/*
 * Wraps the inflated row_uct_participating_event layout and exposes only its RelativeLayout root,
 * with no child views looked up or stored.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowUctParticipatingEventBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private RowUctParticipatingEventBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RowUctParticipatingEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowUctParticipatingEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters and the layout's
        // own root is returned. Attaching happens in the addView call below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.row_uct_participating_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowUctParticipatingEventBinding bind(View rootView) {
        // Only null is rejected here. A root of any type other than RelativeLayout fails at the
        // cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RowUctParticipatingEventBinding((RelativeLayout) rootView);
    }
}
