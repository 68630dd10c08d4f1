/*
 * Binds the row_swap_outright layout and one title TextView. Its LinearLayout root is exposed both
 * through getRoot and as cvMarketHolder. inflate creates the layout and passes the root to bind,
 * which fails with a NullPointerException naming tv_outright_market_title if that view is absent.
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

public final class RowSwapOutrightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind assigns the root view here rather than searching for it.
     */
    @NonNull
    public final LinearLayout cvMarketHolder;

    @NonNull
    public final TextView tvOutrightMarketTitle;

    private RowSwapOutrightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvMarketHolder,
            @NonNull TextView tvOutrightMarketTitle) {
        this.rootView = rootView;
        this.cvMarketHolder = cvMarketHolder;
        this.tvOutrightMarketTitle = tvOutrightMarketTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSwapOutrightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSwapOutrightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred so bind receives the layout root rather than parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.row_swap_outright, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSwapOutrightBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of another type fails with a ClassCastException before
        // the title is searched for.
        LinearLayout cvMarketHolder = (LinearLayout) rootView;

        // With a single required child no labelled block is needed; the missing case is handled
        // inline.
        int id = R.id.tv_outright_market_title;
        TextView tvOutrightMarketTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvOutrightMarketTitle == null) {
            // Yields a package:id/tv_outright_market_title name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RowSwapOutrightBinding((LinearLayout) rootView, cvMarketHolder,
                tvOutrightMarketTitle);
    }
}
