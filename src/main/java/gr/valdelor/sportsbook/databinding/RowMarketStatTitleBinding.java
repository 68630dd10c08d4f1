/*
 * Binds the row_market_stat_title layout, whose only view is its AppCompatTextView root. bind
 * casts the root once and uses that object for both getRoot and tvValue, so the two always refer
 * to the same view. inflate creates the tree, optionally attaches it, and then calls bind.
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

public final class RowMarketStatTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvValue;

  private RowMarketStatTitleBinding(@NonNull AppCompatTextView rootView,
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
  public static RowMarketStatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketStatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params because attachToRoot is false; attaching
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_market_stat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketStatTitleBinding bind(@NonNull View rootView) {
    // This check makes a null root fail with a NullPointerException carrying the message rootView,
    // rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the text view is the root itself; a root of any other type
    // throws ClassCastException.
    AppCompatTextView tvValue = (AppCompatTextView) rootView;

    return new RowMarketStatTitleBinding((AppCompatTextView) rootView, tvValue);
  }
}
