/*
 * Binds the row_market_stat layout, whose root is itself the AppCompatTextView. bind checks the
 * root for null, casts it, and stores the same object both as the root and as tvValue, so no child
 * lookup is done. inflate builds the tree, optionally adds it to a parent, and delegates to bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class RowMarketStatBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvValue;

  private RowMarketStatBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_market_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketStatBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an AppCompatTextView; any other type throws
    // ClassCastException.
    AppCompatTextView tvValue = (AppCompatTextView) rootView;

    return new RowMarketStatBinding((AppCompatTextView) rootView, tvValue);
  }
}
