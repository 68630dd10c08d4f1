/*
 * Binds the fate_legend_item_view layout: a LinearLayout root containing a description text and a
 * circle indicator view. inflate builds the tree and passes it to bind, which finds
 * tv_legend_description first and then v_circle_indicator. bind returns a binding only when both
 * are present and otherwise throws, naming the first missing id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class FateLegendItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLegendDescription;

  @NonNull
  public final View vCircleIndicator;

  private FateLegendItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLegendDescription, @NonNull View vCircleIndicator) {
    this.rootView = rootView;
    this.tvLegendDescription = tvLegendDescription;
    this.vCircleIndicator = vCircleIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FateLegendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FateLegendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only for layout params here and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fate_legend_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FateLegendItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If the description is present but the circle is absent, id already holds v_circle_indicator
    // at the break, so that name is reported.
    missingId: {
      id = R.id.tv_legend_description;
      TextView tvLegendDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendDescription == null) {
        break missingId;
      }

      id = R.id.v_circle_indicator;
      // Typed as a plain View, so any view class under this id is accepted.
      View vCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vCircleIndicator == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new FateLegendItemViewBinding((LinearLayout) rootView, tvLegendDescription,
          vCircleIndicator);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
