/*
 * Holds typed references to the root and ten child views of the fragment_unified_offers layout, so
 * callers avoid repeated ID lookups. Either inflate overload builds the view tree and passes its
 * root to bind; a root that is already inflated can go straight to bind. bind finds each child by
 * ID in a fixed order and throws on the first one that is absent. Otherwise it returns one
 * instance whose final fields keep those views, with getRoot giving the top-level
 * ConstraintLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout;
import gr.valdelor.sportsbook.ui.widgets.NestedCoordinatorLayout;

public final class FragmentUnifiedOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout aplTopHolder;

  @NonNull
  public final BadgeTabLayout btlOfferTabs;

  @NonNull
  public final NestedCoordinatorLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout ctlUnifiedOffers;

  @NonNull
  public final ConstraintLayout flTopOffersHolder;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final FrameLayout viewLoading;

  @NonNull
  public final ViewPager2 vpTopOffers;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private FragmentUnifiedOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout aplTopHolder, @NonNull BadgeTabLayout btlOfferTabs,
      @NonNull NestedCoordinatorLayout clContent,
      @NonNull CollapsingToolbarLayout ctlUnifiedOffers,
      @NonNull ConstraintLayout flTopOffersHolder, @NonNull LinearLayout llIndicators,
      @NonNull RecyclerView rvOffers, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull FrameLayout viewLoading, @NonNull ViewPager2 vpTopOffers) {
    this.rootView = rootView;
    this.aplTopHolder = aplTopHolder;
    this.btlOfferTabs = btlOfferTabs;
    this.clContent = clContent;
    this.ctlUnifiedOffers = ctlUnifiedOffers;
    this.flTopOffersHolder = flTopOffersHolder;
    this.llIndicators = llIndicators;
    this.rvOffers = rvOffers;
    this.srlRefresh = srlRefresh;
    this.viewLoading = viewLoading;
    this.vpTopOffers = vpTopOffers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnifiedOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnifiedOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, but the call then returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_unified_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnifiedOffersBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // The shared id variable always holds the ID being checked, so after a break it names
      // exactly the view that came back null.
      id = R.id.apl_top_holder;
      AppBarLayout aplTopHolder = ViewBindings.findChildViewById(rootView, id);
      if (aplTopHolder == null) {
        break missingId;
      }

      id = R.id.btl_offer_tabs;
      BadgeTabLayout btlOfferTabs = ViewBindings.findChildViewById(rootView, id);
      if (btlOfferTabs == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If both cl_content and rv_offers were absent, the error
      // would name only cl_content, because it is checked first.
      id = R.id.cl_content;
      NestedCoordinatorLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ctl_unified_offers;
      CollapsingToolbarLayout ctlUnifiedOffers = ViewBindings.findChildViewById(rootView, id);
      if (ctlUnifiedOffers == null) {
        break missingId;
      }

      id = R.id.fl_top_offers_holder;
      // Each found view is assigned to its declared type. If the view under this ID were a
      // different class, the assignment would throw ClassCastException instead of reaching the
      // missing-view error.
      ConstraintLayout flTopOffersHolder = ViewBindings.findChildViewById(rootView, id);
      if (flTopOffersHolder == null) {
        break missingId;
      }

      id = R.id.ll_indicators;
      LinearLayout llIndicators = ViewBindings.findChildViewById(rootView, id);
      if (llIndicators == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.vp_top_offers;
      ViewPager2 vpTopOffers = ViewBindings.findChildViewById(rootView, id);
      if (vpTopOffers == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast to ConstraintLayout, so a
      // layout whose top element is another type throws ClassCastException here.
      return new FragmentUnifiedOffersBinding((ConstraintLayout) rootView, aplTopHolder,
          btlOfferTabs, clContent, ctlUnifiedOffers, flTopOffersHolder, llIndicators, rvOffers,
          srlRefresh, viewLoading, vpTopOffers);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example one ending in id/rv_offers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
