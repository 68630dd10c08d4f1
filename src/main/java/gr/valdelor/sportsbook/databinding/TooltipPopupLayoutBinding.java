/*
 * Binds the tooltip_popup_layout resource, a CardView root with one required TextView. inflate
 * builds the tree and calls bind, which finds tooltipIndicatorTv by id or throws a
 * NullPointerException with that id's resource name.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class TooltipPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tooltipIndicatorTv;

  private TooltipPopupLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView tooltipIndicatorTv) {
    this.rootView = rootView;
    this.tooltipIndicatorTv = tooltipIndicatorTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; the view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPopupLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // A break leaves id set to tooltip_indicator_tv, so the throw after the block can name it.
    missingId: {
      id = R.id.tooltip_indicator_tv;
      TextView tooltipIndicatorTv = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIndicatorTv == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new TooltipPopupLayoutBinding((CardView) rootView, tooltipIndicatorTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
