/*
 * Binds the row_detailed_offer_header layout, rooted in a FrameLayout, to seventeen typed child
 * fields. inflate loads the layout and passes its root to bind. bind looks each child up by id in
 * the order the fields are declared and stops at the first one that is missing, reporting its
 * resource name. Otherwise it passes all of them, with the root, to the private constructor, so
 * every field is set once and is never null for the life of the binding.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class RowDetailedOfferHeaderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the given view to FrameLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Barrier and Guideline are ConstraintLayout helpers rather than content views. bind still
   * requires them like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final ConstraintLayout flImageContainer;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final RelativeLayout missionItemCurrentProgressLayout;

  @NonNull
  public final TextView missionItemCurrentValue;

  @NonNull
  public final TextView missionItemEndValue;

  @NonNull
  public final TextView missionItemStartValue;

  @NonNull
  public final ProgressBar missionProgressBar;

  @NonNull
  public final ProgressBar missionProgressBarUncompleted;

  @NonNull
  public final LinearLayout stepsIndicators;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all seventeen lookups succeed. The arguments are stored
   * unchanged.
   */
  private RowDetailedOfferHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Space bottomSpacer, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull Barrier buttonsBarrier, @NonNull ConstraintLayout flImageContainer,
      @NonNull Guideline halfScreenGuideline, @NonNull ImageView ivMainImage,
      @NonNull RelativeLayout missionItemCurrentProgressLayout,
      @NonNull TextView missionItemCurrentValue, @NonNull TextView missionItemEndValue,
      @NonNull TextView missionItemStartValue, @NonNull ProgressBar missionProgressBar,
      @NonNull ProgressBar missionProgressBarUncompleted, @NonNull LinearLayout stepsIndicators,
      @NonNull TextView tvDateText, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonsBarrier = buttonsBarrier;
    this.flImageContainer = flImageContainer;
    this.halfScreenGuideline = halfScreenGuideline;
    this.ivMainImage = ivMainImage;
    this.missionItemCurrentProgressLayout = missionItemCurrentProgressLayout;
    this.missionItemCurrentValue = missionItemCurrentValue;
    this.missionItemEndValue = missionItemEndValue;
    this.missionItemStartValue = missionItemStartValue;
    this.missionProgressBar = missionProgressBar;
    this.missionProgressBarUncompleted = missionProgressBarUncompleted;
    this.stepsIndicators = stepsIndicators;
    this.tvDateText = tvDateText;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDetailedOfferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout parameters, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDetailedOfferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false keeps the return value as
    // the inflated FrameLayout, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.row_detailed_offer_header, parent, false);
    // Attaching is done by hand here, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDetailedOfferHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Control
    // cannot fall off the block's end, because its last statement returns.
    missingId: {
      id = R.id.bottom_spacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.button_1;
      // The result is cast to MaterialButton on assignment. A view of another class under button_1
      // throws ClassCastException instead of being reported as missing.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.fl_image_container;
      ConstraintLayout flImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flImageContainer == null) {
        break missingId;
      }

      id = R.id.half_screen_guideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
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

      id = R.id.mission_item_end_value;
      TextView missionItemEndValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemEndValue == null) {
        break missingId;
      }

      id = R.id.mission_item_start_value;
      TextView missionItemStartValue = ViewBindings.findChildViewById(rootView, id);
      if (missionItemStartValue == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar;
      ProgressBar missionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBar == null) {
        break missingId;
      }

      id = R.id.mission_progress_bar_uncompleted;
      // This bar is looked up after missionProgressBar. If both are absent, only
      // mission_progress_bar is reported.
      ProgressBar missionProgressBarUncompleted = ViewBindings.findChildViewById(rootView, id);
      if (missionProgressBarUncompleted == null) {
        break missingId;
      }

      id = R.id.steps_indicators;
      LinearLayout stepsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (stepsIndicators == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above returned a view. The root is cast to FrameLayout
      // here, the only place in bind where a wrong root type would surface.
      return new RowDetailedOfferHeaderBinding((FrameLayout) rootView, bottomSpacer, button1,
          button2, buttonsBarrier, flImageContainer, halfScreenGuideline, ivMainImage,
          missionItemCurrentProgressLayout, missionItemCurrentValue, missionItemEndValue,
          missionItemStartValue, missionProgressBar, missionProgressBarUncompleted, stepsIndicators,
          tvDateText, tvSubtitle, tvTitle);
    }
    // Example: if the layout has every view up to mission_item_end_value but lacks
    // mission_item_start_value, the break leaves id at that value and getResourceName gives its
    // full name. The progress bars and text views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
