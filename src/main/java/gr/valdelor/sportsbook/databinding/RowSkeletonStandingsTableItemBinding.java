/*
 * Wraps the row_skeleton_standings_table_item layout: a PulsatingFrameLayout root with three
 * required CardViews and a required View. inflate loads the layout, optionally adds it to parent,
 * and calls bind. bind looks the children up by id in a fixed order and stops at the first one
 * missing. It throws a NullPointerException naming that id; otherwise it returns a binding with
 * every field set.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.PulsatingFrameLayout;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonStandingsTableItemBinding implements ViewBinding {
  @NonNull
  private final PulsatingFrameLayout rootView;

  @NonNull
  public final CardView itemLarge;

  @NonNull
  public final CardView itemSmall1;

  @NonNull
  public final CardView itemSmall2;

  @NonNull
  public final View vEndViewCurve;

  private RowSkeletonStandingsTableItemBinding(@NonNull PulsatingFrameLayout rootView,
      @NonNull CardView itemLarge, @NonNull CardView itemSmall1, @NonNull CardView itemSmall2,
      @NonNull View vEndViewCurve) {
    this.rootView = rootView;
    this.itemLarge = itemLarge;
    this.itemSmall1 = itemSmall1;
    this.itemSmall2 = itemSmall2;
    this.vEndViewCurve = vEndViewCurve;
  }

  @Override
  @NonNull
  public PulsatingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonStandingsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonStandingsTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; the manual addView below runs when attachToParent
    // is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_skeleton_standings_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonStandingsTableItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves the failing id behind
    // for the message.
    int id;
    missingId: {
      // The order is item_large, item_small1, item_small2, then v_end_view_curve. For example, if
      // item_large is missing, no later view is checked and item_large is reported.
      id = R.id.item_large;
      CardView itemLarge = ViewBindings.findChildViewById(rootView, id);
      if (itemLarge == null) {
        break missingId;
      }

      id = R.id.item_small1;
      CardView itemSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (itemSmall1 == null) {
        break missingId;
      }

      id = R.id.item_small2;
      CardView itemSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (itemSmall2 == null) {
        break missingId;
      }

      id = R.id.v_end_view_curve;
      View vEndViewCurve = ViewBindings.findChildViewById(rootView, id);
      if (vEndViewCurve == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the cast still throws ClassCastException if the root
      // is not a PulsatingFrameLayout.
      return new RowSkeletonStandingsTableItemBinding((PulsatingFrameLayout) rootView, itemLarge,
          itemSmall1, itemSmall2, vEndViewCurve);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
