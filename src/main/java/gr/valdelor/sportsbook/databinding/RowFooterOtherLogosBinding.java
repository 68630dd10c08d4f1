/*
 * Binds the row_footer_other_logos layout, whose root LinearLayout also serves as
 * footerOtherLogosContainer, so both fields point at one view. inflate builds the view without
 * attaching it, optionally adds it to the parent, then hands it to bind. bind only checks for null
 * and casts.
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

public final class RowFooterOtherLogosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout footerOtherLogosContainer;

  private RowFooterOtherLogosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout footerOtherLogosContainer) {
    this.rootView = rootView;
    this.footerOtherLogosContainer = footerOtherLogosContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFooterOtherLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFooterOtherLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_footer_other_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFooterOtherLogosBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout footerOtherLogosContainer = (LinearLayout) rootView;

    // Both arguments are the same cast root. A root that is not a LinearLayout throws
    // ClassCastException here.
    return new RowFooterOtherLogosBinding((LinearLayout) rootView, footerOtherLogosContainer);
  }
}
