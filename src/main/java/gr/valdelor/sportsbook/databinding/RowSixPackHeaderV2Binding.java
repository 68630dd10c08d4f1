/*
 * Binds the row_six_pack_header_v2 layout, which has the same three views and ConstraintLayout
 * root as the first header binding. RowSixPackEventV2Binding builds one of these for its included
 * header view. Either inflate overload inflates the layout and hands its root to bind, which
 * returns a full binding or throws naming the first id not found.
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

public final class RowSixPackHeaderV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSixPackHeadersTitleContainer;

  @NonNull
  public final TextView tvDaySeparator;

  /**
   * Reachable only from bind, so every stored reference has already been null-checked.
   */
  private RowSixPackHeaderV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LinearLayout llSixPackHeadersTitleContainer,
      @NonNull TextView tvDaySeparator) {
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
  public static RowSixPackHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSixPackHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means the inflater never attaches the view itself; the attach, if requested,
    // happens in the next step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_six_pack_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSixPackHeaderV2Binding bind(@NonNull View rootView) {
    // Set before each lookup so the error path below can name the id that failed; for example, if
    // only tv_day_separator is missing, both earlier checks pass and this holds
    // R.id.tv_day_separator.
    int id;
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

      return new RowSixPackHeaderV2Binding((ConstraintLayout) rootView, guideline,
          llSixPackHeadersTitleContainer, tvDaySeparator);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
