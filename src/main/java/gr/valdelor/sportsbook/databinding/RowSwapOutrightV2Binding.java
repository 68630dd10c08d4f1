/*
 * Binds the row_swap_outright_v2 layout, whose MaterialCardView root is exposed both through
 * getRoot and as cvMarketHolder, together with one title TextView. inflate creates the layout and
 * passes the root to bind. bind throws a NullPointerException naming tv_outright_market_title when
 * that child is absent.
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

public final class RowSwapOutrightV2Binding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Refers to the same MaterialCardView as the private root; bind assigns the root here instead
     * of looking it up.
     */
    @NonNull
    public final MaterialCardView cvMarketHolder;

    @NonNull
    public final TextView tvOutrightMarketTitle;

    private RowSwapOutrightV2Binding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvMarketHolder,
            @NonNull TextView tvOutrightMarketTitle) {
        this.rootView = rootView;
        this.cvMarketHolder = cvMarketHolder;
        this.tvOutrightMarketTitle = tvOutrightMarketTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSwapOutrightV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSwapOutrightV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind gets the layout root; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.row_swap_outright_v2, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSwapOutrightV2Binding bind(@NonNull View rootView) {
        // Cast first, so a root that is not a MaterialCardView fails with a ClassCastException
        // before the title lookup runs.
        MaterialCardView cvMarketHolder = (MaterialCardView) rootView;

        int id = R.id.tv_outright_market_title;
        // Searches only below the root; a title view that is the root itself would not be matched.
        TextView tvOutrightMarketTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvOutrightMarketTitle == null) {
            // Converts the ID to its package:id/name form so the exception message names the
            // missing view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RowSwapOutrightV2Binding((MaterialCardView) rootView, cvMarketHolder,
                tvOutrightMarketTitle);
    }
}
