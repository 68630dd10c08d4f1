/*
 * Binds the calendar_event_carousel_item_layout view: a LinearLayout root with two FrameLayouts, a
 * label, two timeline views, a top ConstraintLayout, and two included layouts exposed as their own
 * binding objects. bind looks each view up by id in field-name order, stops at the first missing
 * one and throws an exception naming it. The two included views are found as plain Views and
 * handed to KeyRewardLayoutBinding.bind and CalendarStageItemLayoutBinding.bind. Callers therefore
 * reach those inner layouts through nested bindings rather than through views held here.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarEventCarouselItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerCenter;

  /**
   * A nested binding built from the view with id keyRewardContainer, stored instead of the view
   * itself.
   */
  @NonNull
  public final KeyRewardLayoutBinding keyRewardContainer;

  @NonNull
  public final FrameLayout stageContainer;

  /**
   * Likewise a nested binding, made from the view found under the stageItemView id.
   */
  @NonNull
  public final CalendarStageItemLayoutBinding stageItemView;

  @NonNull
  public final TextView stageNumberedLabel;

  @NonNull
  public final View timelineLeft;

  @NonNull
  public final View timelineRight;

  @NonNull
  public final ConstraintLayout topContainer;

  private CalendarEventCarouselItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerCenter, @NonNull KeyRewardLayoutBinding keyRewardContainer,
      @NonNull FrameLayout stageContainer, @NonNull CalendarStageItemLayoutBinding stageItemView,
      @NonNull TextView stageNumberedLabel, @NonNull View timelineLeft, @NonNull View timelineRight,
      @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.containerCenter = containerCenter;
    this.keyRewardContainer = keyRewardContainer;
    this.stageContainer = stageContainer;
    this.stageItemView = stageItemView;
    this.stageNumberedLabel = stageNumberedLabel;
    this.timelineLeft = timelineLeft;
    this.timelineRight = timelineRight;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarEventCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarEventCarouselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_event_carousel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarEventCarouselItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.containerCenter;
      FrameLayout containerCenter = ViewBindings.findChildViewById(rootView, id);
      if (containerCenter == null) {
        break missingId;
      }

      id = R.id.keyRewardContainer;
      // Typed as View because the field stores the binding built from it, not the view.
      View keyRewardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyRewardContainer == null) {
        break missingId;
      }
      // This nested bind runs before stageContainer and the later ids are checked, so whatever it
      // does happens before this method can report a missing view further down the list.
      KeyRewardLayoutBinding binding_keyRewardContainer = KeyRewardLayoutBinding.bind(keyRewardContainer);

      id = R.id.stageContainer;
      FrameLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
      if (stageContainer == null) {
        break missingId;
      }

      id = R.id.stageItemView;
      View stageItemView = ViewBindings.findChildViewById(rootView, id);
      if (stageItemView == null) {
        break missingId;
      }
      // Same pattern for the included stage item: the found view goes to
      // CalendarStageItemLayoutBinding.bind, and only the result is kept.
      CalendarStageItemLayoutBinding binding_stageItemView = CalendarStageItemLayoutBinding.bind(stageItemView);

      id = R.id.stageNumberedLabel;
      TextView stageNumberedLabel = ViewBindings.findChildViewById(rootView, id);
      if (stageNumberedLabel == null) {
        break missingId;
      }

      id = R.id.timelineLeft;
      View timelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (timelineLeft == null) {
        break missingId;
      }

      id = R.id.timelineRight;
      View timelineRight = ViewBindings.findChildViewById(rootView, id);
      if (timelineRight == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // All eight children are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new CalendarEventCarouselItemLayoutBinding((LinearLayout) rootView, containerCenter,
          binding_keyRewardContainer, stageContainer, binding_stageItemView, stageNumberedLabel,
          timelineLeft, timelineRight, topContainer);
    }
    // id holds whichever lookup failed. For example, a layout lacking timelineRight passes six
    // checks and breaks at the seventh, so the message names timelineRight's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
