/*
 * Wraps the item_balance_tabs layout so callers get its root ConstraintLayout and its TabLayout as
 * typed fields instead of looking views up by ID. Both inflate overloads end in bind, which
 * resolves the tab layout once and throws if it is absent, so any holder that exists has a
 * non-null tab layout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import gr.valdelor.sportsbook.R;

public final class ItemBalanceTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout balanceTabLayout;

  private ItemBalanceTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout balanceTabLayout) {
    this.rootView = rootView;
    this.balanceTabLayout = balanceTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps the root detached so the inflated root is returned rather than parent; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_balance_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceTabsBinding bind(@NonNull View rootView) {
    // id is assigned only on the failing path, so after the labeled block it always holds the ID
    // to report.
    int id;
    missingId: {
      TabLayout balanceTabLayout = ViewBindings.findChildViewById(rootView, R.id.balanceTabLayout);
      if (balanceTabLayout == null) {
        id = R.id.balanceTabLayout;
        break missingId;
      }

      return new ItemBalanceTabsBinding((ConstraintLayout) rootView, balanceTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
