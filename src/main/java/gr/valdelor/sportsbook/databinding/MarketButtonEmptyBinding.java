/*
 * Wraps the root of the market_button_empty layout, which has no bound children, so the root is
 * exposed both through getRoot and as vMarketButtonEmpty. Both inflate overloads end in bind,
 * whose only check is for a null root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

/** View Binding wrapper for market_button_empty.xml. */
public final class MarketButtonEmptyBinding implements ViewBinding {
  @NonNull private final View rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull public final View vMarketButtonEmpty;

  private MarketButtonEmptyBinding(@NonNull View rootView, @NonNull View vMarketButtonEmpty) {
    this.rootView = rootView;
    this.vMarketButtonEmpty = vMarketButtonEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketButtonEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketButtonEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. Attaching happens
    // through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.market_button_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketButtonEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarketButtonEmptyBinding(rootView, rootView);
  }
}
