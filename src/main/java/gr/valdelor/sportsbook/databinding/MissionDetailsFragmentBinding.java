/*
 * Binds the mission details screen layout, whose root is a CoordinatorLayout, to typed references
 * for each view with an id that the screen's code works with. A caller gets an instance either
 * through inflate, which builds the view tree from R.layout.mission_details_fragment and passes
 * its root to bind, or by calling bind on a tree it already has. bind looks the views up by id in
 * a fixed order and throws as soon as one lookup fails. An instance therefore exists only when
 * every field holds a view, and since all fields are final they keep the same views for the life
 * of the binding.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import gr.valdelor.sportsbook.R;

public final class MissionDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CoordinatorLayout
   * rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout imImageContainer;

  @NonNull
  public final AppCompatImageView ivSportsIcon;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final FrameLayout missionDetailsCtaContainer;

  @NonNull
  public final TextView missionDetailsEndedTv;

  @NonNull
  public final ImageView missionDetailsImage;

  @NonNull
  public final FrameLayout missionDetailsParticipateButton;

  @NonNull
  public final TextView missionDetailsParticipateButtonText;

  @NonNull
  public final RecyclerView missionDetailsRecycler;

  @NonNull
  public final AppCompatImageView missionDetailsStatusIcon;

  @NonNull
  public final TextView missionDetailsStatusTv;

  @NonNull
  public final LinearLayout missionDetailsStatusView;

  /**
   * These progress and countdown views use the same ids as the progress row bound by
   * MissionDetailsProgressItemBinding; each binding resolves them only within the tree handed to
   * its own bind.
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
  public final TextView missionItemStartValue;

  @NonNull
  public final LinearLayout missionItemTimeRemaining;

  @NonNull
  public final ProgressBar missionProgressBar;

  @NonNull
  public final ProgressBar missionProgressBarUncompleted;

  /**
   * Held as a nested binding rather than a View, so the views inside the back-to-top container are
   * reached through this object's own fields.
   */
  @NonNull
  public final ScrollBackToTopButtonBinding scrollBackToTopContainer;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout stepsIndicators;

  @NonNull
  public final TextView tvMissionName;

  private MissionDetailsFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout imImageContainer,
      @NonNull AppCompatImageView ivSportsIcon, @NonNull AppCompatImageView ivVipIcon,
      @NonNull FrameLayout missionDetailsCtaContainer, @NonNull TextView missionDetailsEndedTv,
      @NonNull ImageView missionDetailsImage, @NonNull FrameLayout missionDetailsParticipateButton,
      @NonNull TextView missionDetailsParticipateButtonText,
      @NonNull RecyclerView missionDetailsRecycler,
      @NonNull AppCompatImageView missionDetailsStatusIcon, @NonNull TextView missionDetailsStatusTv,
      @NonNull LinearLayout missionDetailsStatusView,
      @NonNull RelativeLayout missionItemCurrentProgressLayout,
      @NonNull TextView missionItemCurrentValue, @NonNull TextView missionItemDaysTv,
      @NonNull TextView missionItemEndValue, @NonNull TextView missionItemHoursTv,
      @NonNull TextView missionItemMinutesTv, @NonNull TextView missionItemStartValue,
      @NonNull LinearLayout missionItemTimeRemaining, @NonNull ProgressBar missionProgressBar,
      @NonNull ProgressBar missionProgressBarUncompleted,
      @NonNull ScrollBackToTopButtonBinding scrollBackToTopContainer,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull LinearLayout stepsIndicators,
      @NonNull TextView tvMissionName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imImageContainer = imImageContainer;
    this.ivSportsIcon = ivSportsIcon;
    this.ivVipIcon = ivVipIcon;
    this.missionDetailsCtaContainer = missionDetailsCtaContainer;
    this.missionDetailsEndedTv = missionDetailsEndedTv;
    this.missionDetailsImage = missionDetailsImage;
    this.missionDetailsParticipateButton = missionDetailsParticipateButton;
    this.missionDetailsParticipateButtonText = missionDetailsParticipateButtonText;
    this.missionDetailsRecycler = missionDetailsRecycler;
    this.missionDetailsStatusIcon = missionDetailsStatusIcon;
    this.missionDetailsStatusTv = missionDetailsStatusTv;
    this.missionDetailsStatusView = missionDetailsStatusView;
    this.missionItemCurrentProgressLayout = missionItemCurrentProgressLayout;
    this.missionItemCurrentValue = missionItemCurrentValue;
    this.missionItemDaysTv = missionItemDaysTv;
    this.missionItemEndValue = missionItemEndValue;
    this.missionItemHoursTv = missionItemHoursTv;
    this.missionItemMinutesTv = missionItemMinutesTv;
    this.missionItemStartValue = missionItemStartValue;
    this.missionItemTimeRemaining = missionItemTimeRemaining;
    this.missionProgressBar = missionProgressBar;
    this.missionProgressBarUncompleted = missionProgressBarUncompleted;
    this.scrollBackToTopContainer = scrollBackToTopContainer;
    this.srlRefresh = srlRefresh;
    this.stepsIndicators = stepsIndicators;
    this.tvMissionName = tvMissionName;
  }

  /**
   * Returns the same object that was passed to bind, cast once to CoordinatorLayout there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build LayoutParams for the root's
   * layout_ attributes, and the returned root is attached to nothing; the caller must add it to a
   * container itself.
   */
  @NonNull
  public static MissionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent,
    // and bind receives the right view; a non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.mission_details_fragment, parent, false);
    // Attaching is done by hand after inflation, so passing attachToParent as true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search below it, and it is cast to
   * CoordinatorLayout at the end. Lookups run in field order and stop at the first miss. For
   * example, in a tree lacking both iv_vip_icon and srl_refresh, the exception names iv_vip_icon,
   * because srl_refresh is never looked up.
   */
  @NonNull
  public static MissionDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return straight to the throw, with id still holding the id whose
    // lookup just failed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView and returns null rather than throwing
      // when the id is absent, which is why each result is checked before moving on.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.im_image_container;
      FrameLayout imImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imImageContainer == null) {
        break missingId;
      }

      id = R.id.iv_sports_icon;
      AppCompatImageView ivSportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSportsIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.mission_details_cta_container;
      FrameLayout missionDetailsCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsCtaContainer == null) {
        break missingId;
      }

      id = R.id.mission_details_ended_tv;
      TextView missionDetailsEndedTv = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsEndedTv == null) {
        break missingId;
      }

      id = R.id.mission_details_image;
      ImageView missionDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsImage == null) {
        break missingId;
      }

      id = R.id.mission_details_participate_button;
      FrameLayout missionDetailsParticipateButton = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsParticipateButton == null) {
        break missingId;
      }

      id = R.id.mission_details_participate_button_text;
      TextView missionDetailsParticipateButtonText = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsParticipateButtonText == null) {
        break missingId;
      }

      id = R.id.mission_details_recycler;
      RecyclerView missionDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.mission_details_status_icon;
      AppCompatImageView missionDetailsStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsStatusIcon == null) {
        break missingId;
      }

      id = R.id.mission_details_status_tv;
      TextView missionDetailsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsStatusTv == null) {
        break missingId;
      }

      id = R.id.mission_details_status_view;
      LinearLayout missionDetailsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (missionDetailsStatusView == null) {
        break missingId;
      }

      id = R.id.mission_item_current_progress_layout;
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

      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar_uncompleted;
      ProgressBar missionProgressBarUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBarUncompleted == null) {
        break missingId;
      }

      id = R.id.scroll_back_to_top_container;
      // Looked up as a plain View because its contents are bound separately by the nested
      // binding's bind.
      View scrollBackToTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackToTopContainer == null) {
        break missingId;
      }
      // Runs before srl_refresh and the later ids are checked, so any exception thrown by the
      // nested bind propagates out of this method ahead of them.
      ScrollBackToTopButtonBinding binding_scrollBackToTopContainer = ScrollBackToTopButtonBinding.bind(scrollBackToTopContainer);

      id = R.id.srl_refresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.steps_indicators;
      LinearLayout stepsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicators == null) {
        break missingId;
      }

      id = R.id.tv_mission_name;
      TextView tvMissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvMissionName == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded, so a root that has all the ids but is
      // not a CoordinatorLayout fails with a ClassCastException instead of the missing-view
      // message.
      return new MissionDetailsFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          imImageContainer, ivSportsIcon, ivVipIcon, missionDetailsCtaContainer,
          missionDetailsEndedTv, missionDetailsImage, missionDetailsParticipateButton,
          missionDetailsParticipateButtonText, missionDetailsRecycler, missionDetailsStatusIcon,
          missionDetailsStatusTv, missionDetailsStatusView, missionItemCurrentProgressLayout,
          missionItemCurrentValue, missionItemDaysTv, missionItemEndValue, missionItemHoursTv,
          missionItemMinutesTv, missionItemStartValue, missionItemTimeRemaining, missionProgressBar,
          missionProgressBarUncompleted, binding_scrollBackToTopContainer, srlRefresh,
          stepsIndicators, tvMissionName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
