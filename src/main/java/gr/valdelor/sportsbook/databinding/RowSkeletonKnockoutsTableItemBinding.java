/*
 * Wraps the row_skeleton_knockouts_table_item layout: a LinearLayout root with four required
 * CardViews and one required View. inflate loads the layout, optionally adds it to a parent, and
 * hands the root to bind. bind resolves each child by id in a fixed order. It returns a binding
 * holding all five, or throws a NullPointerException naming the first one it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowSkeletonKnockoutsTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemSmall1;

  @NonNull
  public final CardView itemSmall2;

  @NonNull
  public final CardView itemSmall3;

  @NonNull
  public final CardView itemSmall4;

  @NonNull
  public final View vEndViewCurve;

  private RowSkeletonKnockoutsTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemSmall1, @NonNull CardView itemSmall2, @NonNull CardView itemSmall3,
      @NonNull CardView itemSmall4, @NonNull View vEndViewCurve) {
    this.rootView = rootView;
    this.itemSmall1 = itemSmall1;
    this.itemSmall2 = itemSmall2;
    this.itemSmall3 = itemSmall3;
    this.itemSmall4 = itemSmall4;
    this.vEndViewCurve = vEndViewCurve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSkeletonKnockoutsTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSkeletonKnockoutsTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_skeleton_knockouts_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSkeletonKnockoutsTableItemBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when the block is left by a break it names the
    // view that failed.
    int id;
    missingId: {
      // Lookups run from item_small1 through item_small4, then v_end_view_curve. If both
      // item_small2 and v_end_view_curve were absent, only item_small2 would be reported, since
      // the first failure breaks out.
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

      id = R.id.item_small3;
      CardView itemSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (itemSmall3 == null) {
        break missingId;
      }

      id = R.id.item_small4;
      CardView itemSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (itemSmall4 == null) {
        break missingId;
      }

      id = R.id.v_end_view_curve;
      View vEndViewCurve = ViewBindings.findChildViewById(rootView, id);
      if (vEndViewCurve == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a LinearLayout or this
      // cast throws ClassCastException.
      return new RowSkeletonKnockoutsTableItemBinding((LinearLayout) rootView, itemSmall1,
          itemSmall2, itemSmall3, itemSmall4, vEndViewCurve);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
