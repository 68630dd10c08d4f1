/*
 * Gives typed access to the three required views of the row_six_pack_header layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind. Bind
 * finds each view by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSixPackHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSixPackHeadersTitleContainer;

  @NonNull
  public final TextView tvDaySeparator;

  /**
   * Private; only bind creates instances, after checking each view for null.
   */
  private RowSixPackHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LinearLayout llSixPackHeadersTitleContainer, @NonNull TextView tvDaySeparator) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.llSixPackHeadersTitleContainer = llSixPackHeadersTitleContainer;
    this.tvDaySeparator = tvDaySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSixPackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSixPackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_six_pack_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSixPackHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return; id then holds whichever id was missing first,
    // checked in the order guideline, title container, day separator.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ll_six_pack_headers_title_container;
      LinearLayout llSixPackHeadersTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSixPackHeadersTitleContainer == null) {
        break missingId;
      }

      id = R.id.tv_day_separator;
      TextView tvDaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeparator == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the given root is not a ConstraintLayout.
      return new RowSixPackHeaderBinding((ConstraintLayout) rootView, guideline,
          llSixPackHeadersTitleContainer, tvDaySeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
