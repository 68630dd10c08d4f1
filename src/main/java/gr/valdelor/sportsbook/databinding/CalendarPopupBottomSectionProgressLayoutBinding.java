/*
 * Binds the in-progress bottom section of the calendar popup, whose ConstraintLayout root holds a
 * progress text, a top prize label and two included sub-layouts. inflate creates the view tree and
 * delegates to bind. bind finds each child in order, wraps the two included roots in their own
 * binding classes, and throws on the first missing id. Callers reach the nested views through the
 * grandPrize and timelineView bindings.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupBottomSectionProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a binding for an included layout, not a View; its inner views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CalendarRewardHorizontalExtraSmallBinding grandPrize;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CalendarPopupTimelineViewLayoutBinding timelineView;

  @NonNull
  public final TextView topPrizeLabel;

  private CalendarPopupBottomSectionProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarRewardHorizontalExtraSmallBinding grandPrize,
      @NonNull TextView progressText, @NonNull CalendarPopupTimelineViewLayoutBinding timelineView,
      @NonNull TextView topPrizeLabel) {
    this.rootView = rootView;
    this.grandPrize = grandPrize;
    this.progressText = progressText;
    this.timelineView = timelineView;
    this.topPrizeLabel = topPrizeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupBottomSectionProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupBottomSectionProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. It must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_popup_bottom_section_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupBottomSectionProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grandPrize;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View grandPrize = ViewBindings.findChildViewById(rootView, id);
      if (grandPrize == null) {
        break missingId;
      }
      // Built immediately, before progressText is looked up, so anything this call throws comes
      // ahead of later missing-view checks.
      CalendarRewardHorizontalExtraSmallBinding binding_grandPrize = CalendarRewardHorizontalExtraSmallBinding.bind(grandPrize);

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.timelineView;
      View timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }
      CalendarPopupTimelineViewLayoutBinding binding_timelineView = CalendarPopupTimelineViewLayoutBinding.bind(timelineView);

      id = R.id.topPrizeLabel;
      TextView topPrizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (topPrizeLabel == null) {
        break missingId;
      }

      // Reached only when all four children are found; the cast requires a ConstraintLayout root.
      return new CalendarPopupBottomSectionProgressLayoutBinding((ConstraintLayout) rootView,
          binding_grandPrize, progressText, binding_timelineView, topPrizeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
