/*
 * Binds the tooltip_item_layout resource, a LinearLayout root with two required TextViews. inflate
 * builds the tree and passes it to bind. bind looks up leftTextTooltip and then rightTextTooltip,
 * and throws a NullPointerException naming the first one it cannot find. Both fields are final and
 * set once, so a binding stays tied to the tree it was created for.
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

public final class TooltipItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftTextTooltip;

  @NonNull
  public final TextView rightTextTooltip;

  private TooltipItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftTextTooltip, @NonNull TextView rightTextTooltip) {
    this.rootView = rootView;
    this.leftTextTooltip = leftTextTooltip;
    this.rightTextTooltip = rightTextTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // If both views are missing, only leftTextTooltip is reported, because it is checked first and
    // id still holds its value when the block is left.
    missingId: {
      id = R.id.leftTextTooltip;
      TextView leftTextTooltip = ViewBindings.findChildViewById(rootView, id);
      if (leftTextTooltip == null) {
        break missingId;
      }

      id = R.id.rightTextTooltip;
      TextView rightTextTooltip = ViewBindings.findChildViewById(rootView, id);
      if (rightTextTooltip == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new TooltipItemLayoutBinding((LinearLayout) rootView, leftTextTooltip,
          rightTextTooltip);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
