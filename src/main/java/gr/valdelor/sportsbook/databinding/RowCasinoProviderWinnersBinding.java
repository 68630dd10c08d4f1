/*
 * Binds the row_casino_provider_winners layout, a linear layout containing a RecyclerView, to
 * typed fields. bind insists on rv_winners and reports its resource name in a NullPointerException
 * when it is absent. The holder field and the root are the same view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowCasinoProviderWinnersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Refers to the root itself, not a separate child; bind passes the cast root for it.
     */
    @NonNull
    public final LinearLayout llWinnersHolder;
    @NonNull
    public final RecyclerView rvWinners;
    private RowCasinoProviderWinnersBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llWinnersHolder, @NonNull RecyclerView rvWinners) {
        this.rootView = rootView;
        this.llWinnersHolder = llWinnersHolder;
        this.rvWinners = rvWinners;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoProviderWinnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoProviderWinnersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the root is added below, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.row_casino_provider_winners, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoProviderWinnersBinding bind(@NonNull View rootView) {
        int id = R.id.rv_winners;
        RecyclerView rvWinners = ViewBindings.findChildViewById(rootView, id);
        if (rvWinners == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the RecyclerView check, so a missing list is reported before a wrong
        // root type would throw ClassCastException.
        return new RowCasinoProviderWinnersBinding((LinearLayout) rootView, (LinearLayout) rootView, rvWinners);
    }
}
