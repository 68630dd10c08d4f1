/*
 * Gives typed access to the loader, rv_offers and srl_refresh views of the
 * fragment_special_competition_offers layout under a FrameLayout root. Callers either inflate,
 * which always ends in bind, or call bind on an existing view. bind succeeds only when all three
 * ids are found beneath that view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentJalriDexOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built in bind by wrapping the view found under the loader id, so it exists only if that view
   * does.
   */
  @NonNull
  public final LoadingFullBinding loader;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentJalriDexOffersBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingFullBinding loader, @NonNull RecyclerView rvOffers,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvOffers = rvOffers;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJalriDexOffersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJalriDexOffersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag is honoured on the next line
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_special_competition_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJalriDexOffersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is left either by the return or by a break, and each break leaves id holding the
    // one that failed; for example, it holds srl_refresh if the first two were found.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LoadingFullBinding binding_loader = LoadingFullBinding.bind(loader);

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

      return new FragmentJalriDexOffersBinding((FrameLayout) rootView, binding_loader,
          rvOffers, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
