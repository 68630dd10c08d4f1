/*
 * Binds the row_casino_provider_no_results layout, a linear layout root with one required text
 * view, tv_no_items, to a typed object. inflate builds the tree, and bind checks the single child
 * before constructing the binding.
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

public final class RowCasinoProviderNoResultsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvNoItems;
    private RowCasinoProviderNoResultsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvNoItems) {
        this.rootView = rootView;
        this.tvNoItems = tvNoItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoProviderNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoProviderNoResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, with parent used only for layout parameters. Attaching happens below
        // when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.row_casino_provider_no_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoProviderNoResultsBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block. A missing view is reported
        // directly from this branch as a NullPointerException naming the id's resource.
        int id = R.id.tv_no_items;
        TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
        if (tvNoItems == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout; a layout with another root type throws
        // ClassCastException here.
        return new RowCasinoProviderNoResultsBinding((LinearLayout) rootView, tvNoItems);
    }
}
