/*
 * Binds the views of the fragment_unified_balance layout, whose root is a SwipeRefreshLayout, to
 * typed fields. The header and footer are wrapped in their own nested binding classes. The inflate
 * overloads inflate the layout and call bind. bind looks up each required view by ID in a fixed
 * order and throws a NullPointerException naming the first ID it cannot find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FragmentUnifiedBalanceBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final ItemBalanceFooterBinding balanceFooter;

  @NonNull
  public final ItemBalanceHeaderBinding balanceHeader;

  @NonNull
  public final RecyclerView balanceRecycler;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout balanceSwipeRefreshLayout;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View transparentView;

  private FragmentUnifiedBalanceBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Barrier balanceBarrier, @NonNull ItemBalanceFooterBinding balanceFooter,
      @NonNull ItemBalanceHeaderBinding balanceHeader, @NonNull RecyclerView balanceRecycler,
      @NonNull SwipeRefreshLayout balanceSwipeRefreshLayout, @NonNull View transparentView) {
    this.rootView = rootView;
    this.balanceBarrier = balanceBarrier;
    this.balanceFooter = balanceFooter;
    this.balanceHeader = balanceHeader;
    this.balanceRecycler = balanceRecycler;
    this.balanceSwipeRefreshLayout = balanceSwipeRefreshLayout;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnifiedBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnifiedBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unified_balance, parent, false);
    // parent must be non-null here, since addView is called on it directly whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnifiedBalanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.balanceBarrier;
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.balanceFooter;
      // The footer root is found as a plain View so that its absence is reported under
      // balanceFooter before ItemBalanceFooterBinding.bind is called on it.
      View balanceFooter = ViewBindings.findChildViewById(rootView, id);
      if (balanceFooter == null) {
        break missingId;
      }
      ItemBalanceFooterBinding bindbalanceFooter = ItemBalanceFooterBinding.bind(balanceFooter);

      id = R.id.balanceHeader;
      View balanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (balanceHeader == null) {
        break missingId;
      }
      // As with the footer, the header binding is created only after its root has been found
      // non-null.
      ItemBalanceHeaderBinding bindbalanceHeader = ItemBalanceHeaderBinding.bind(balanceHeader);

      id = R.id.balanceRecycler;
      RecyclerView balanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecycler == null) {
        break missingId;
      }

      // No lookup or null check here, so id keeps the value R.id.balanceRecycler; a root of
      // another type throws ClassCastException at this cast.
      SwipeRefreshLayout balanceSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // rootView and balanceSwipeRefreshLayout get the same instance, so getRoot() and that field
      // point to one view.
      return new FragmentUnifiedBalanceBinding((SwipeRefreshLayout) rootView, balanceBarrier,
          bindbalanceFooter, bindbalanceHeader, balanceRecycler, balanceSwipeRefreshLayout,
          transparentView);
    }
    // id still holds the last ID tried, so the message names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
