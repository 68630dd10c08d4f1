/*
 * Binds a mission history row: a LinearLayout root with date, name, time and status text views, a
 * status icon and a status background layout. Either inflate overload passes the new tree to bind,
 * which looks up the six children in a fixed order and stops at the first one absent. The root is
 * stored twice, as rootView and as missionHistoryItemBg, so changes made through either field act
 * on the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class MissionHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyItemDate;

  @NonNull
  public final TextView historyItemName;

  @NonNull
  public final LinearLayout historyItemStatusBackground;

  @NonNull
  public final ImageView historyItemStatusIcon;

  @NonNull
  public final TextView historyItemStatusTv;

  @NonNull
  public final TextView historyItemTime;

  /**
   * Same object as rootView. bind assigns the cast root to both fields rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout missionHistoryItemBg;

  private MissionHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyItemDate, @NonNull TextView historyItemName,
      @NonNull LinearLayout historyItemStatusBackground,
      @NonNull ImageView historyItemStatusIcon, @NonNull TextView historyItemStatusTv,
      @NonNull TextView historyItemTime, @NonNull LinearLayout missionHistoryItemBg) {
    this.rootView = rootView;
    this.historyItemDate = historyItemDate;
    this.historyItemName = historyItemName;
    this.historyItemStatusBackground = historyItemStatusBackground;
    this.historyItemStatusIcon = historyItemStatusIcon;
    this.historyItemStatusTv = historyItemStatusTv;
    this.historyItemTime = historyItemTime;
    this.missionHistoryItemBg = missionHistoryItemBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mission_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run date, name, status background, status icon, status text, time. If, for example,
    // the status icon is missing, id holds history_item_status_icon when the block is left, and
    // that name is reported even if later views are also absent.
    missingId: {
      id = R.id.history_item_date;
      TextView historyItemDate = ViewBindings.findChildViewById(rootView, id);
      if (historyItemDate == null) {
        break missingId;
      }

      id = R.id.history_item_name;
      TextView historyItemName = ViewBindings.findChildViewById(rootView, id);
      if (historyItemName == null) {
        break missingId;
      }

      id = R.id.history_item_status_background;
      LinearLayout historyItemStatusBackground = ViewBindings.findChildViewById(rootView, id);
      if (historyItemStatusBackground == null) {
        break missingId;
      }

      id = R.id.history_item_status_icon;
      ImageView historyItemStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyItemStatusIcon == null) {
        break missingId;
      }

      id = R.id.history_item_status_tv;
      TextView historyItemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (historyItemStatusTv == null) {
        break missingId;
      }

      id = R.id.history_item_time;
      TextView historyItemTime = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTime == null) {
        break missingId;
      }

      // No lookup is made for this field, since the root itself fills the background role, so it
      // can never be the id reported missing.
      LinearLayout missionHistoryItemBg = (LinearLayout) rootView;

      return new MissionHistoryItemBinding((LinearLayout) rootView, historyItemDate,
          historyItemName, historyItemStatusBackground, historyItemStatusIcon, historyItemStatusTv,
          historyItemTime, missionHistoryItemBg);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
