/*
 * Binds the row_mission layout, a CardView whose tree holds 27 typed child views: image views,
 * text views, layouts, a progress bar and the app's own FlowLayout. bind walks the ids one by one,
 * assigning each result to a typed local. It builds the object only once all 27 are found, and
 * otherwise throws with the name of the first missing id. inflate creates the tree and routes it
 * through bind, so instances from either path hold the same non-null references.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.FlowLayout;

/**
 * Holds direct references to the mission row's views, so callers reach them without their own id
 * lookups.
 */
public final class RowMissionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as CardView. It is the same
   * view that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every lookup result is assigned straight to its typed local. A view with this id that is not
   * an AppCompatImageView therefore fails bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView ivMissionIcon;

  @NonNull
  public final AppCompatImageView ivSportsIcon;

  @NonNull
  public final AppCompatImageView ivSportsIconBg;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  /**
   * Typed as plain View, so a view of any class under the middleSeparator id satisfies the lookup.
   */
  @NonNull
  public final View middleSeparator;

  /**
   * Container fields are typed to the exact layout class, RelativeLayout here and LinearLayout for
   * the others. The view in the layout must match that class.
   */
  @NonNull
  public final RelativeLayout missionItemCurrentProgressLayout;

  @NonNull
  public final TextView missionItemCurrentValue;

  @NonNull
  public final TextView missionItemDaysTv;

  @NonNull
  public final TextView missionItemEndValue;

  @NonNull
  public final TextView missionItemHoursTv;

  @NonNull
  public final TextView missionItemMinutesTv;

  @NonNull
  public final LinearLayout missionItemMultipleMissionsLayout;

  @NonNull
  public final LinearLayout missionItemNextStepLayout;

  @NonNull
  public final TextView missionItemNextStepName;

  /**
   * Typed as the app's own FlowLayout widget, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final FlowLayout missionItemRewardsFlowLayout;

  @NonNull
  public final TextView missionItemStartValue;

  @NonNull
  public final LinearLayout missionItemTimeRemaining;

  @NonNull
  public final LinearLayout missionItemVsLayout;

  @NonNull
  public final TextView missionItemVsTv1;

  @NonNull
  public final TextView missionItemVsTv2;

  /**
   * A ProgressBar is required under mission_progress_bar. Replacing it in the layout with another
   * class breaks bind, not just this field.
   */
  @NonNull
  public final ProgressBar missionProgressBar;

  /**
   * number1 and number2 are typed only as ImageView, which is looser than the AppCompatImageView
   * icon fields, so any ImageView subclass under those ids passes bind.
   */
  @NonNull
  public final ImageView number1;

  @NonNull
  public final ImageView number2;

  @NonNull
  public final LinearLayout stepsIndicators;

  @NonNull
  public final TextView tvMissionDescription;

  @NonNull
  public final TextView tvMissionName;

  /**
   * Private and reached only from bind. Many parameters share a type, 11 of them TextView, so two
   * swapped arguments in bind's call still compile and silently wire fields to the wrong views.
   * Keep the argument order in step with this list.
   */
  private RowMissionBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgLock,
      @NonNull AppCompatImageView ivMissionIcon, @NonNull AppCompatImageView ivSportsIcon,
      @NonNull AppCompatImageView ivSportsIconBg, @NonNull AppCompatImageView ivVipIcon,
      @NonNull View middleSeparator, @NonNull RelativeLayout missionItemCurrentProgressLayout,
      @NonNull TextView missionItemCurrentValue, @NonNull TextView missionItemDaysTv,
      @NonNull TextView missionItemEndValue, @NonNull TextView missionItemHoursTv,
      @NonNull TextView missionItemMinutesTv,
      @NonNull LinearLayout missionItemMultipleMissionsLayout,
      @NonNull LinearLayout missionItemNextStepLayout, @NonNull TextView missionItemNextStepName,
      @NonNull FlowLayout missionItemRewardsFlowLayout, @NonNull TextView missionItemStartValue,
      @NonNull LinearLayout missionItemTimeRemaining, @NonNull LinearLayout missionItemVsLayout,
      @NonNull TextView missionItemVsTv1, @NonNull TextView missionItemVsTv2,
      @NonNull ProgressBar missionProgressBar, @NonNull ImageView number1, @NonNull ImageView number2,
      @NonNull LinearLayout stepsIndicators, @NonNull TextView tvMissionDescription,
      @NonNull TextView tvMissionName) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.ivMissionIcon = ivMissionIcon;
    this.ivSportsIcon = ivSportsIcon;
    this.ivSportsIconBg = ivSportsIconBg;
    this.ivVipIcon = ivVipIcon;
    this.middleSeparator = middleSeparator;
    this.missionItemCurrentProgressLayout = missionItemCurrentProgressLayout;
    this.missionItemCurrentValue = missionItemCurrentValue;
    this.missionItemDaysTv = missionItemDaysTv;
    this.missionItemEndValue = missionItemEndValue;
    this.missionItemHoursTv = missionItemHoursTv;
    this.missionItemMinutesTv = missionItemMinutesTv;
    this.missionItemMultipleMissionsLayout = missionItemMultipleMissionsLayout;
    this.missionItemNextStepLayout = missionItemNextStepLayout;
    this.missionItemNextStepName = missionItemNextStepName;
    this.missionItemRewardsFlowLayout = missionItemRewardsFlowLayout;
    this.missionItemStartValue = missionItemStartValue;
    this.missionItemTimeRemaining = missionItemTimeRemaining;
    this.missionItemVsLayout = missionItemVsLayout;
    this.missionItemVsTv1 = missionItemVsTv1;
    this.missionItemVsTv2 = missionItemVsTv2;
    this.missionProgressBar = missionProgressBar;
    this.number1 = number1;
    this.number2 = number2;
    this.stepsIndicators = stepsIndicators;
    this.tvMissionDescription = tvMissionDescription;
    this.tvMissionName = tvMissionName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to build params from, and
   * the view stays unattached.
   */
  @NonNull
  public static RowMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than the
    // parent. bind needs that root to find the children and to cast it to CardView.
    View root = inflater.inflate(R.layout.row_mission, parent, false);
    // Attaching by hand gives the same result as inflating with attachToRoot true. Passing true
    // requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree. The lookup order below decides which id is named when
   * several are missing.
   */
  @NonNull
  public static RowMissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. If only iv_sports_icon and tv_mission_name were missing, the
      // third check breaks out and the error names iv_sports_icon, never reaching the later
      // lookup.
      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.iv_mission_icon;
      AppCompatImageView ivMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMissionIcon == null) {
        break missingId;
      }

      id = R.id.iv_sports_icon;
      AppCompatImageView ivSportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIcon == null) {
        break missingId;
      }

      id = R.id.iv_sports_icon_bg;
      AppCompatImageView ivSportsIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIconBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.middleSeparator;
      View middleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (middleSeparator == null) {
        break missingId;
      }

      id = R.id.mission_item_current_progress_layout;
      // Each lookup searches below rootView by id, so the id must be unique within the row for the
      // intended view to be returned.
      RelativeLayout missionItemCurrentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentProgressLayout == null) {
        break missingId;
      }

      id = R.id.mission_item_current_value;
      TextView missionItemCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemCurrentValue == null) {
        break missingId;
      }

      id = R.id.mission_item_days_tv;
      TextView missionItemDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (missionItemDaysTv == null) {
        break missingId;
      }

      id = R.id.mission_item_end_value;
      TextView missionItemEndValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemEndValue == null) {
        break missingId;
      }

      id = R.id.mission_item_hours_tv;
      TextView missionItemHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (missionItemHoursTv == null) {
        break missingId;
      }

      id = R.id.mission_item_minutes_tv;
      TextView missionItemMinutesTv = ViewBindings.findChildViewById(rootView, id);
      if (missionItemMinutesTv == null) {
        break missingId;
      }

      id = R.id.mission_item_multiple_missions_layout;
      LinearLayout missionItemMultipleMissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemMultipleMissionsLayout == null) {
        break missingId;
      }

      id = R.id.mission_item_next_step_layout;
      LinearLayout missionItemNextStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemNextStepLayout == null) {
        break missingId;
      }

      id = R.id.mission_item_next_step_name;
      TextView missionItemNextStepName = ViewBindings.findChildViewById(rootView, id);
      if (missionItemNextStepName == null) {
        break missingId;
      }

      id = R.id.mission_item_rewards_flow_layout;
      FlowLayout missionItemRewardsFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemRewardsFlowLayout == null) {
        break missingId;
      }

      id = R.id.mission_item_start_value;
      TextView missionItemStartValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemStartValue == null) {
        break missingId;
      }

      id = R.id.mission_item_time_remaining;
      LinearLayout missionItemTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (missionItemTimeRemaining == null) {
        break missingId;
      }

      id = R.id.mission_item_vs_layout;
      LinearLayout missionItemVsLayout = ViewBindings.findChildViewById(rootView, id);
      if (missionItemVsLayout == null) {
        break missingId;
      }

      id = R.id.mission_item_vs_tv_1;
      TextView missionItemVsTv1 = ViewBindings.findChildViewById(rootView, id);
      if (missionItemVsTv1 == null) {
        break missingId;
      }

      id = R.id.mission_item_vs_tv_2;
      TextView missionItemVsTv2 = ViewBindings.findChildViewById(rootView, id);
      if (missionItemVsTv2 == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.number_1;
      ImageView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      ImageView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.steps_indicators;
      LinearLayout stepsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicators == null) {
        break missingId;
      }

      id = R.id.tv_mission_description;
      TextView tvMissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionDescription == null) {
        break missingId;
      }

      id = R.id.tv_mission_name;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The root cast to CardView happens last, so a
      // missing child is reported before a root of the wrong class causes ClassCastException.
      return new RowMissionBinding((CardView) rootView, imgLock, ivMissionIcon, ivSportsIcon,
          ivSportsIconBg, ivVipIcon, middleSeparator, missionItemCurrentProgressLayout,
          missionItemCurrentValue, missionItemDaysTv, missionItemEndValue, missionItemHoursTv,
          missionItemMinutesTv, missionItemMultipleMissionsLayout, missionItemNextStepLayout,
          missionItemNextStepName, missionItemRewardsFlowLayout, missionItemStartValue,
          missionItemTimeRemaining, missionItemVsLayout, missionItemVsTv1, missionItemVsTv2,
          missionProgressBar, number1, number2, stepsIndicators, tvMissionDescription, tvMissionName
      );
    }
    // id still holds the value set just before the failing check, so getResourceName turns that
    // one id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with NullPointerException instead of a null field, so callers never see
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
