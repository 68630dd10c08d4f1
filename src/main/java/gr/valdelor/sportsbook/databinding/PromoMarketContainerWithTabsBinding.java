/*
 * Holds typed references to the views of the promo_market_container_with_tabs layout: a
 * LinearLayout root, an included title block wrapped in IncSpecialTitleBinding, and two
 * RecyclerViews. inflate builds the view tree and passes it to bind. bind looks up each child by
 * id in a fixed order and either returns a complete binding or throws, naming the first missing
 * id. The layout and the ids used here must stay in step, or binding fails at runtime.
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

public final class PromoMarketContainerWithTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncSpecialTitleBinding llTitleHolder;

  @NonNull
  public final RecyclerView rvMarketFilter;

  @NonNull
  public final RecyclerView rvPromoMarkets;

  /**
   * Private, so instances come only from bind, and bind has already checked that every argument is
   * non-null.
   */
  private PromoMarketContainerWithTabsBinding(@NonNull LinearLayout rootView,
      @NonNull IncSpecialTitleBinding llTitleHolder, @NonNull RecyclerView rvMarketFilter,
      @NonNull RecyclerView rvPromoMarkets) {
    this.rootView = rootView;
    this.llTitleHolder = llTitleHolder;
    this.rvMarketFilter = rvMarketFilter;
    this.rvPromoMarkets = rvPromoMarkets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoMarketContainerWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoMarketContainerWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout params and
    // attaching happens once, below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.promo_market_container_with_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoMarketContainerWithTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.ll_title_holder;
      View llTitleHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTitleHolder == null) {
        break missingId;
      }
      // The found view is passed to IncSpecialTitleBinding.bind, so that class resolves the title
      // block's own children.
      IncSpecialTitleBinding binding_llTitleHolder = IncSpecialTitleBinding.bind(llTitleHolder);

      id = R.id.rv_market_filter;
      RecyclerView rvMarketFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketFilter == null) {
        break missingId;
      }

      id = R.id.rv_promo_markets;
      RecyclerView rvPromoMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoMarkets == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new PromoMarketContainerWithTabsBinding((LinearLayout) rootView, binding_llTitleHolder,
          rvMarketFilter, rvPromoMarkets);
    }
    // Reached only through a break, so id holds the first lookup that returned null. For example,
    // a missing rv_market_filter puts its full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
