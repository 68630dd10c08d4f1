/*
 * Wraps the cashout bottom layout, a `LinearLayout` root with a legal container and three text
 * views. `inflate` builds the tree and calls `bind`, which looks up each child in order and throws
 * on the first one it cannot find. The `llNoCashout` field is not a separate child. It is the root
 * itself, so `getRoot()` and `llNoCashout` return the same object.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CashoutBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout legalContainer;

  @NonNull
  public final LinearLayout llNoCashout;

  @NonNull
  public final TextView tvCashoutInfo;

  @NonNull
  public final TextView tvFullHistory;

  @NonNull
  public final TextView tvNoBetAvailable;

  private CashoutBottomBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout legalContainer,
      @NonNull LinearLayout llNoCashout, @NonNull TextView tvCashoutInfo,
      @NonNull TextView tvFullHistory, @NonNull TextView tvNoBetAvailable) {
    this.rootView = rootView;
    this.legalContainer = legalContainer;
    this.llNoCashout = llNoCashout;
    this.tvCashoutInfo = tvCashoutInfo;
    this.tvFullHistory = tvFullHistory;
    this.tvNoBetAvailable = tvNoBetAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent can supply layout params; the
    // parent is added to only when `attachToParent` is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cashout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.legal_container;
      FrameLayout legalContainer = ViewBindings.findChildViewById(rootView, id);
      if (legalContainer == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root view itself. The cast throws
      // `ClassCastException` before any further lookup if the root is not a `LinearLayout`.
      LinearLayout llNoCashout = (LinearLayout) rootView;

      id = R.id.tv_cashout_info;
      TextView tvCashoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCashoutInfo == null) {
        break missingId;
      }

      id = R.id.tv_full_history;
      TextView tvFullHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvFullHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_bet_available;
      TextView tvNoBetAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBetAvailable == null) {
        break missingId;
      }

      return new CashoutBottomBinding((LinearLayout) rootView, legalContainer, llNoCashout,
          tvCashoutInfo, tvFullHistory, tvNoBetAvailable);
    }
    // Reached only through a `break`, so `id` holds the first ID that was not found, for example
    // `R.id.tv_full_history` when the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
