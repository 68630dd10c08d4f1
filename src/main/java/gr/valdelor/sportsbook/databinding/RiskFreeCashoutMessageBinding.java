/*
 * Wraps the risk_free_cashout_message layout by its LinearLayout root alone. No child views are
 * bound, so bind only checks the root for null and casts it.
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

public final class RiskFreeCashoutMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RiskFreeCashoutMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskFreeCashoutMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskFreeCashoutMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added to parent once, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.risk_free_cashout_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskFreeCashoutMessageBinding bind(@NonNull View rootView) {
    // The only check bind makes, since no children are looked up; a root that is not a
    // LinearLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RiskFreeCashoutMessageBinding((LinearLayout) rootView);
  }
}
