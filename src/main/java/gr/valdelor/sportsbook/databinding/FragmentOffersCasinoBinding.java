/*
 * Wraps the inflated fragment_offers_casino layout and keeps typed references to a list, a
 * pull-to-refresh container, an empty-state text and a loading frame, all under a FrameLayout
 * root. Both inflate overloads build the view tree and then hand it to bind, and callers holding
 * an already inflated view can call bind directly. bind looks up each child by id in a fixed order
 * and throws with the resource name of the first one it cannot find, so any binding it returns has
 * every field set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentOffersCasinoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final FrameLayout viewLoading;

  private FragmentOffersCasinoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvOffers, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvNoItems, @NonNull FrameLayout viewLoading) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
    this.srlRefresh = srlRefresh;
    this.tvNoItems = tvNoItems;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent also means no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can receive layout params from it; attachment is left
    // to the addView call below, so the returned binding's root is always the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_offers_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersCasinoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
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

      id = R.id.tv_no_items;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.view_loading;
      FrameLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // FrameLayout.
      return new FragmentOffersCasinoBinding((FrameLayout) rootView, rvOffers, srlRefresh,
          tvNoItems, viewLoading);
    }
    // getResourceName gives the full package:type/name form of the id, so the exception names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
