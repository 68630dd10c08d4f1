/*
 * Binds the row_offers_header_casino layout, whose only reference is its root LinearLayout. Both
 * inflate overloads end in bind, which checks the view and wraps it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowOffersHeaderCasinoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowOffersHeaderCasinoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOffersHeaderCasinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOffersHeaderCasinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the row is added to parent after inflation, so parent must not
    // be null then.
    View root = inflater.inflate(R.layout.row_offers_header_casino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOffersHeaderCasinoBinding bind(@NonNull View rootView) {
    // A null check is needed because no child search exists to fail first; without it, casting
    // null would give a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails at this cast.
    return new RowOffersHeaderCasinoBinding((LinearLayout) rootView);
  }
}
