/*
 * Gives typed access to six views inside the row_league_picker_region layout, whose root is a
 * LinearLayout: a checkbox, two image views, an inner LinearLayout, a RelativeLayout container and
 * a title text. inflate builds the tree and passes it to bind. bind looks up each child in a fixed
 * order and returns a binding only when all six exist, otherwise it throws naming the first
 * missing id. All fields are assigned once in the private constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLeaguePickerRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbRegionTitle;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final ImageView ivRegionToggle;

  /**
   * This field has the same name as the RecyclerView field in the popular row binding but is a
   * plain LinearLayout here, so children are added to it directly rather than through an adapter.
   */
  @NonNull
  public final LinearLayout llLeagueHolder;

  @NonNull
  public final RelativeLayout regionContainer;

  @NonNull
  public final TextView tvRegionTitle;

  private RowLeaguePickerRegionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbRegionTitle, @NonNull ImageView ivCountryFlag,
      @NonNull ImageView ivRegionToggle, @NonNull LinearLayout llLeagueHolder,
      @NonNull RelativeLayout regionContainer, @NonNull TextView tvRegionTitle) {
    this.rootView = rootView;
    this.cbRegionTitle = cbRegionTitle;
    this.ivCountryFlag = ivCountryFlag;
    this.ivRegionToggle = ivRegionToggle;
    this.llLeagueHolder = llLeagueHolder;
    this.regionContainer = regionContainer;
    this.tvRegionTitle = tvRegionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaguePickerRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaguePickerRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but it only gains the view through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.row_league_picker_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaguePickerRegionBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the view that was not found. If both iv_region_toggle and
    // tv_region_title are absent, the message names iv_region_toggle, because it is checked third
    // and the title last.
    missingId: {
      id = R.id.cb_region_title;
      AppCompatCheckBox cbRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbRegionTitle == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.iv_region_toggle;
      ImageView ivRegionToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionToggle == null) {
        break missingId;
      }

      id = R.id.ll_league_holder;
      LinearLayout llLeagueHolder = ViewBindings.findChildViewById(rootView, id);
      if (llLeagueHolder == null) {
        break missingId;
      }

      id = R.id.region_container;
      RelativeLayout regionContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionContainer == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      TextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; llLeagueHolder was found by
      // searching below it, never matched against the root itself.
      return new RowLeaguePickerRegionBinding((LinearLayout) rootView, cbRegionTitle,
          ivCountryFlag, ivRegionToggle, llLeagueHolder, regionContainer, tvRegionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
