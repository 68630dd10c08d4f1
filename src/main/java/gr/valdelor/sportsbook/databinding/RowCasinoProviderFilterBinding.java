/*
 * Binds the row_casino_provider_filter layout, a linear layout holding a material check box, a
 * card and two text views, to typed fields. inflate always builds the tree detached and then
 * optionally attaches it, and both routes end in bind. bind resolves the four children in a fixed
 * order and throws on the first one it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import gr.valdelor.sportsbook.R;

public final class RowCasinoProviderFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final CardView cvElements;
    @NonNull
    public final TextView tvElementsDescription;
    @NonNull
    public final TextView tvNumOfElements;
    private RowCasinoProviderFilterBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialCheckBox checkBox, @NonNull CardView cvElements,
            @NonNull TextView tvElementsDescription, @NonNull TextView tvNumOfElements) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.cvElements = cvElements;
        this.tvElementsDescription = tvElementsDescription;
        this.tvNumOfElements = tvNumOfElements;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoProviderFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoProviderFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // for that parent without adding it. Attaching is left to the flag check, so bind sees the
        // same root either way.
        View root = inflater.inflate(R.layout.row_casino_provider_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoProviderFilterBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the shared error path below, and a
        // successful run returns from inside, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in the order checkBox, cv_elements, tv_elements_description,
            // tv_num_of_elements. For example, if the first two exist but tv_elements_description
            // does not, id holds R.id.tv_elements_description at the break, and that name is
            // reported.
            id = R.id.checkBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.cv_elements;
            CardView cvElements = ViewBindings.findChildViewById(rootView, id);
            if (cvElements == null) {
                break missingId;
            }
            id = R.id.tv_elements_description;
            TextView tvElementsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvElementsDescription == null) {
                break missingId;
            }
            id = R.id.tv_num_of_elements;
            TextView tvNumOfElements = ViewBindings.findChildViewById(rootView, id);
            if (tvNumOfElements == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here, after all four children were found.
            return new RowCasinoProviderFilterBinding((LinearLayout) rootView, checkBox, cvElements, tvElementsDescription, tvNumOfElements);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
