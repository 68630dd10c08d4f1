/*
 * Wraps the root FrameLayout of R.layout.row_promotion_market_no_title as a ViewBinding without
 * finding any child views, so getRoot is the only view it exposes. Both inflate overloads end in
 * bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

/**
 * View binding for R.layout.row_promotion_market_no_title.
 */
public final class RowPromotionMarketNoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RowPromotionMarketNoTitleBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionMarketNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionMarketNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root parent-derived layout params and
    // returns the root itself. The addView below does any attaching.
    View root = inflater.inflate(R.layout.row_promotion_market_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionMarketNoTitleBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps the @NonNull root from ever
    // being null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RowPromotionMarketNoTitleBinding((FrameLayout) rootView);
  }
}
