/*
 * Binds the grand prize top section, a LinearLayout root that holds a progress text and two
 * included layouts, each wrapped in its own binding. bind finds grandPrizeView and binds it, then
 * finds progressText, then finds timelineView and binds it, handing the nested lookups to
 * CalendarPopupGrandprizeLayoutBinding and CalendarPopupTimelineViewLayoutBinding. The incident
 * popup binding reaches this class through its own grandPrizeView field, so any failure here also
 * surfaces from that outer bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupTopSectionGrandPrizeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its name with the incident popup's grandPrizeView field but not its type: here it wraps
   * the inner grand prize layout, one level further down.
   */
  @NonNull
  public final CalendarPopupGrandprizeLayoutBinding grandPrizeView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CalendarPopupTimelineViewLayoutBinding timelineView;

  private CalendarPopupTopSectionGrandPrizeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPopupGrandprizeLayoutBinding grandPrizeView,
      @NonNull TextView progressText,
      @NonNull CalendarPopupTimelineViewLayoutBinding timelineView) {
    this.rootView = rootView;
    this.grandPrizeView = grandPrizeView;
    this.progressText = progressText;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupTopSectionGrandPrizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupTopSectionGrandPrizeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_popup_top_section_grand_prize_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupTopSectionGrandPrizeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grandPrizeView;
      View grandPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (grandPrizeView == null) {
        break missingId;
      }
      // The nested bind runs before progressText is looked up, so a view missing inside the
      // included grand prize layout throws with that inner id first.
      CalendarPopupGrandprizeLayoutBinding bindingGrandPrizeView = CalendarPopupGrandprizeLayoutBinding.bind(grandPrizeView);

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
      // The timeline binding then checks dummyLine and keyRewardsHolder under this included view,
      // and it needs that view to be a ConstraintLayout.
      CalendarPopupTimelineViewLayoutBinding bindingTimelineView = CalendarPopupTimelineViewLayoutBinding.bind(timelineView);

      return new CalendarPopupTopSectionGrandPrizeLayoutBinding((LinearLayout) rootView,
          bindingGrandPrizeView, progressText, bindingTimelineView);
    }
    // For example, if progressText is absent, the grand prize binding built just before is
    // discarded, and the message names progressText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
