/*
 * Gives a typed reference to the market filter spinner inside the card-shaped live event filter
 * layout. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * sp_market_filter and either builds the holder or throws naming that id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

/**
 * Use the static functions to create a view binding directly from inflation
 */
public final class LiveEventFilterSpinnerBinding implements ViewBinding {
    /**
     * The root is a CardView and bind casts to it, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatSpinner spMarketFilter;

    private LiveEventFilterSpinnerBinding(@NonNull CardView rootView,
            @NonNull AppCompatSpinner spMarketFilter) {
        this.rootView = rootView;
        this.spMarketFilter = spMarketFilter;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEventFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEventFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching separately keeps the returned root
        // the card. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.live_event_filter_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEventFilterSpinnerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sp_market_filter;
            AppCompatSpinner spMarketFilter = ViewBindings.findChildViewById(rootView, id);
            if (spMarketFilter == null) {
                break missingId;
            }

            return new LiveEventFilterSpinnerBinding((CardView) rootView, spMarketFilter);
        }
        // getResourceName gives the full id name, so a missing spinner yields a message ending in
        // :id/sp_market_filter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
