/*
 * Wraps one inflated row_regular_event_v2 layout, whose root is a LinearLayout, in an object that
 * exposes each named child view as a final field, so callers reach the views without repeated
 * lookups. Either inflate overload builds the layout and hands its root to bind, or a caller
 * passes an already inflated view straight to bind. bind looks up every required id in a fixed
 * order and also builds a nested LiveIndicatorBinding for the live_indicator child. It constructs
 * the object only once all lookups succeed; the first absent id ends the process with a
 * NullPointerException naming that id. Fields are set once in the constructor and never
 * reassigned.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import gr.valdelor.sportsbook.R;

/**
 * The constructor is private, so instances come only from bind, and every field then points into
 * the same view tree under rootView.
 */
public final class RowRegularEventV2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as llRegularContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier7;

  @NonNull
  public final MaterialCardView cflEvent;

  @NonNull
  public final LinearLayout flMainMarketHolder;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group gTradersNote;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivAwayFlag;

  @NonNull
  public final AppCompatImageView ivHomeFlag;

  @NonNull
  public final AppCompatImageView ivStats;

  @NonNull
  public final ImageView ivStreamIcon;

  @NonNull
  public final AppCompatImageView ivZeroRake;

  /**
   * Not a plain view but a binding for the included live indicator layout, which gives access to
   * that layout's own children.
   */
  @NonNull
  public final LiveIndicatorBinding liveIndicator;

  @NonNull
  public final LinearLayout llMarketContainer;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout llRegularContainer;

  @NonNull
  public final LinearLayout llSelectionRowHolder;

  @NonNull
  public final ConstraintLayout llTeamsHolder;

  @NonNull
  public final MaterialDivider materialDivider1;

  @NonNull
  public final TextView tvAmericanAt;

  @NonNull
  public final TextView tvAwayParticipant;

  @NonNull
  public final TextView tvDaySeparator;

  @NonNull
  public final TextView tvEventInfo;

  @NonNull
  public final TextView tvHomeParticipant;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvMarketNotAvailable;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTimeSeparator;

  /**
   * Every argument reaching here has already been found and checked non-null by bind.
   */
  private RowRegularEventV2Binding(@NonNull LinearLayout rootView, @NonNull Barrier barrier7,
      @NonNull MaterialCardView cflEvent, @NonNull LinearLayout flMainMarketHolder,
      @NonNull Group gTradersNote, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView ivAwayFlag, @NonNull AppCompatImageView ivHomeFlag,
      @NonNull AppCompatImageView ivStats, @NonNull ImageView ivStreamIcon,
      @NonNull AppCompatImageView ivZeroRake, @NonNull LiveIndicatorBinding liveIndicator,
      @NonNull LinearLayout llMarketContainer, @NonNull LinearLayout llRegularContainer,
      @NonNull LinearLayout llSelectionRowHolder, @NonNull ConstraintLayout llTeamsHolder,
      @NonNull MaterialDivider materialDivider1, @NonNull TextView tvAmericanAt,
      @NonNull TextView tvAwayParticipant, @NonNull TextView tvDaySeparator,
      @NonNull TextView tvEventInfo, @NonNull TextView tvHomeParticipant,
      @NonNull TextView tvMarketName, @NonNull TextView tvMarketNotAvailable,
      @NonNull TextView tvTime, @NonNull View vTimeSeparator) {
    this.rootView = rootView;
    this.barrier7 = barrier7;
    this.cflEvent = cflEvent;
    this.flMainMarketHolder = flMainMarketHolder;
    this.gTradersNote = gTradersNote;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivAwayFlag = ivAwayFlag;
    this.ivHomeFlag = ivHomeFlag;
    this.ivStats = ivStats;
    this.ivStreamIcon = ivStreamIcon;
    this.ivZeroRake = ivZeroRake;
    this.liveIndicator = liveIndicator;
    this.llMarketContainer = llMarketContainer;
    this.llRegularContainer = llRegularContainer;
    this.llSelectionRowHolder = llSelectionRowHolder;
    this.llTeamsHolder = llTeamsHolder;
    this.materialDivider1 = materialDivider1;
    this.tvAmericanAt = tvAmericanAt;
    this.tvAwayParticipant = tvAwayParticipant;
    this.tvDaySeparator = tvDaySeparator;
    this.tvEventInfo = tvEventInfo;
    this.tvHomeParticipant = tvHomeParticipant;
    this.tvMarketName = tvMarketName;
    this.tvMarketNotAvailable = tvMarketNotAvailable;
    this.tvTime = tvTime;
    this.vTimeSeparator = vTimeSeparator;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowRegularEventV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout parameters
   * for the root. Attaching is then done by addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static RowRegularEventV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_regular_event_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces from here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Views are searched among rootView's descendants with ViewBindings.findChildViewById. The root
   * itself must be a LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static RowRegularEventV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a null result lets the
    // break leave id holding exactly that value for the error message. Ids after the first missing
    // one are never looked up.
    missingId: {
      id = R.id.barrier7;
      Barrier barrier7 = ViewBindings.findChildViewById(rootView, id);
      if (barrier7 == null) {
        break missingId;
      }

      id = R.id.cfl_event;
      MaterialCardView cflEvent = ViewBindings.findChildViewById(rootView, id);
      if (cflEvent == null) {
        break missingId;
      }

      id = R.id.fl_main_market_holder;
      LinearLayout flMainMarketHolder = ViewBindings.findChildViewById(rootView, id);
      if (flMainMarketHolder == null) {
        break missingId;
      }

      id = R.id.g_traders_note;
      Group gTradersNote = ViewBindings.findChildViewById(rootView, id);
      if (gTradersNote == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.iv_away_flag;
      AppCompatImageView ivAwayFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayFlag == null) {
        break missingId;
      }

      id = R.id.iv_home_flag;
      AppCompatImageView ivHomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFlag == null) {
        break missingId;
      }

      id = R.id.iv_stats;
      AppCompatImageView ivStats = ViewBindings.findChildViewById(rootView, id);
      if (ivStats == null) {
        break missingId;
      }

      id = R.id.iv_stream_icon;
      ImageView ivStreamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamIcon == null) {
        break missingId;
      }

      id = R.id.iv_zero_rake;
      AppCompatImageView ivZeroRake = ViewBindings.findChildViewById(rootView, id);
      if (ivZeroRake == null) {
        break missingId;
      }

      // The included indicator is found as a plain View and then wrapped by
      // LiveIndicatorBinding.bind. This nested binding is created before the remaining ids are
      // checked, so it is simply dropped if a later lookup fails.
      id = R.id.live_indicator;
      View liveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (liveIndicator == null) {
        break missingId;
      }
      LiveIndicatorBinding binding_liveIndicator = LiveIndicatorBinding.bind(liveIndicator);

      id = R.id.ll_market_container;
      LinearLayout llMarketContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMarketContainer == null) {
        break missingId;
      }

      // The root is itself the regular container, so it is cast rather than looked up, and no id
      // check or break applies to it.
      LinearLayout llRegularContainer = (LinearLayout) rootView;

      id = R.id.ll_selection_row_holder;
      LinearLayout llSelectionRowHolder = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionRowHolder == null) {
        break missingId;
      }

      id = R.id.ll_teams_holder;
      ConstraintLayout llTeamsHolder = ViewBindings.findChildViewById(rootView, id);
      if (llTeamsHolder == null) {
        break missingId;
      }

      id = R.id.material_divider1;
      MaterialDivider materialDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_american_at;
      TextView tvAmericanAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmericanAt == null) {
        break missingId;
      }

      id = R.id.tv_away_participant;
      TextView tvAwayParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayParticipant == null) {
        break missingId;
      }

      id = R.id.tv_day_separator;
      TextView tvDaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvDaySeparator == null) {
        break missingId;
      }

      id = R.id.tv_event_info;
      TextView tvEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEventInfo == null) {
        break missingId;
      }

      id = R.id.tv_home_participant;
      TextView tvHomeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeParticipant == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_market_not_available;
      TextView tvMarketNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_time_separator;
      View vTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTimeSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The arguments follow the
      // constructor's parameter order, which must be kept in step when views are added or removed.
      return new RowRegularEventV2Binding((LinearLayout) rootView, barrier7, cflEvent,
          flMainMarketHolder, gTradersNote, guidelineEnd, guidelineStart, guidelineTop, ivAwayFlag,
          ivHomeFlag, ivStats, ivStreamIcon, ivZeroRake, binding_liveIndicator, llMarketContainer,
          llRegularContainer, llSelectionRowHolder, llTeamsHolder, materialDivider1, tvAmericanAt,
          tvAwayParticipant, tvDaySeparator, tvEventInfo, tvHomeParticipant, tvMarketName,
          tvMarketNotAvailable, tvTime, vTimeSeparator);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry. For
    // example, if tv_time is absent while all earlier views exist, id holds R.id.tv_time and the
    // message ends with :id/tv_time. An id with no resource name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
