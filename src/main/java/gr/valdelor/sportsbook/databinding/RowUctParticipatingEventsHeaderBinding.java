/*
 * Binds the row_uct_participating_events_header layout: a LinearLayout root with one required
 * TextView stored in header. inflate builds the tree, optionally attaches it, and passes it to
 * bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowUctParticipatingEventsHeaderBinding implements ViewBinding {
    public final TextView header;
    private final LinearLayout rootView;

    private RowUctParticipatingEventsHeaderBinding(LinearLayout rootView, TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RowUctParticipatingEventsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowUctParticipatingEventsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. When attachToParent is
        // true, parent must be non-null because it receives addView.
        View root = inflater.inflate(R.layout.row_uct_participating_events_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowUctParticipatingEventsHeaderBinding bind(View rootView) {
        // If the text view is absent, the code below throws a NullPointerException whose message
        // names the full header resource.
        TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
        if (header == null) {
            int id = R.id.header;
            String missingResourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The cast requires the inflated root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new RowUctParticipatingEventsHeaderBinding((LinearLayout) rootView, header);
    }
}
