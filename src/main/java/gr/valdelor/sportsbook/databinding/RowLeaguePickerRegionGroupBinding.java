/*
 * Wraps the row_league_picker_region_group layout, whose root is a CardView, and exposes its
 * title, toggle icon, league holder and region group views as typed fields. Both inflate overloads
 * end in bind, which finds each child by id and throws before building anything if one is absent,
 * so a returned instance never has a null field.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLeaguePickerRegionGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cbRegionGroupTitle;

  @NonNull
  public final ImageView ivRegionGroupToggle;

  @NonNull
  public final LinearLayout llLeagueHolder;

  @NonNull
  public final RelativeLayout rlRegionGroup;

  private RowLeaguePickerRegionGroupBinding(@NonNull CardView rootView,
      @NonNull TextView cbRegionGroupTitle, @NonNull ImageView ivRegionGroupToggle,
      @NonNull LinearLayout llLeagueHolder, @NonNull RelativeLayout rlRegionGroup) {
    this.rootView = rootView;
    this.cbRegionGroupTitle = cbRegionGroupTitle;
    this.ivRegionGroupToggle = ivRegionGroupToggle;
    this.llLeagueHolder = llLeagueHolder;
    this.rlRegionGroup = rlRegionGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static RowLeaguePickerRegionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerRegionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below; parent is still given so the inflater can
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.row_league_picker_region_group, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerRegionGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on break id holds the id of the first missing
    // view; with several missing, only the first in this order is reported.
    missingId: {
      id = R.id.cb_region_group_title;
      TextView cbRegionGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbRegionGroupTitle == null) {
        break missingId;
      }

      id = R.id.iv_region_group_toggle;
      ImageView ivRegionGroupToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionGroupToggle == null) {
        break missingId;
      }

      id = R.id.ll_league_holder;
      LinearLayout llLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolder == null) {
        break missingId;
      }

      id = R.id.rl_region_group;
      RelativeLayout rlRegionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlRegionGroup == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a CardView
      // throws ClassCastException here.
      return new RowLeaguePickerRegionGroupBinding((CardView) rootView, cbRegionGroupTitle,
          ivRegionGroupToggle, llLeagueHolder, rlRegionGroup);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
