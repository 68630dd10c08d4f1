/*
 * Binds the coupon screen from R.layout.fragment_coupon: a FrameLayout root holding a holder
 * frame, a loading overlay, a swipe-to-refresh wrapper and the coupon RecyclerView. inflate
 * creates the tree, and bind fills each field by id, checking fl_holder, fl_loading, rv_coupon and
 * srl_refresh in that order and stopping at the first absent one.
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

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHolder;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * Points to the same FrameLayout as rootView, so getRoot and flParent return one object.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentCouponBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHolder,
      @NonNull FrameLayout flLoading, @NonNull FrameLayout flParent,
      @NonNull RecyclerView rvCoupon, @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.flHolder = flHolder;
    this.flLoading = flLoading;
    this.flParent = flParent;
    this.rvCoupon = rvCoupon;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with addView after
   * inflating with attach turned off.
   */
  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_holder;
      FrameLayout flHolder = ViewBindings.findChildViewById(rootView, id);
      if (flHolder == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById never matches the root itself, so the root
      // is cast directly, and a root that is not a FrameLayout throws ClassCastException once the
      // two lookups above have passed.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentCouponBinding((FrameLayout) rootView, flHolder, flLoading, flParent,
          rvCoupon, srlRefresh);
    }
    // If only srl_refresh is absent, the three earlier checks pass and the message names
    // srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
