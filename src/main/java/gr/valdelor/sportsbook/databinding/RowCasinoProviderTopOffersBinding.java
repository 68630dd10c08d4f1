/*
 * Binds the row_casino_provider_top_offers layout, a constraint layout holding a ViewPager, to
 * typed fields. bind requires the pager and otherwise throws a NullPointerException with the
 * resource name of vp_top_offers. The holder field is simply the root again.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import gr.valdelor.sportsbook.R;

public final class RowCasinoProviderTopOffersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Same view as rootView: bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout flTopOffersHolder;
    @NonNull
    public final ViewPager vpTopOffers;
    private RowCasinoProviderTopOffersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout flTopOffersHolder, @NonNull ViewPager vpTopOffers) {
        this.rootView = rootView;
        this.flTopOffersHolder = flTopOffersHolder;
        this.vpTopOffers = vpTopOffers;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCasinoProviderTopOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCasinoProviderTopOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters; attaching is a separate step gated by the
        // flag.
        View root = inflater.inflate(R.layout.row_casino_provider_top_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCasinoProviderTopOffersBinding bind(@NonNull View rootView) {
        int id = R.id.vp_top_offers;
        ViewPager vpTopOffers = ViewBindings.findChildViewById(rootView, id);
        if (vpTopOffers == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both the root and the holder come from one cast, so a root that is not a
        // ConstraintLayout fails with ClassCastException after the pager check has passed.
        return new RowCasinoProviderTopOffersBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, vpTopOffers);
    }
}
