/*
 * Binds R.layout.tab_dates_special_competition, whose root is itself a TextView, so rootView and
 * tvTabTitle end up as the same object. The inflate overloads hand the inflated root to bind,
 * which only checks for null and casts; no child lookup happens.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class TabDatesJalriDexBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTabTitle;

  private TabDatesJalriDexBinding(@NonNull TextView rootView,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDatesJalriDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDatesJalriDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves attaching to the explicit addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_dates_special_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDatesJalriDexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root view cast again, not a looked-up child; a root that is not a TextView
    // throws ClassCastException here.
    TextView tvTabTitle = (TextView) rootView;

    return new TabDatesJalriDexBinding((TextView) rootView, tvTabTitle);
  }
}
