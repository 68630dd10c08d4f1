/*
 * Holds the three views of one key-reward timeline item whose root is a ConstraintLayout: an icon
 * container, the icon inside it, and a plain View with the id timeline. inflate builds
 * R.layout.calendar_popup_key_reward_timeline_item and passes the root to bind. bind resolves
 * iconContainer, itemIcon and timeline in that order and throws NullPointerException naming the
 * first one that is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CalendarPopupKeyRewardTimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatImageView itemIcon;

  /**
   * Declared as View, so any widget class under this id is accepted without a class mismatch.
   */
  @NonNull
  public final View timeline;

  private CalendarPopupKeyRewardTimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout iconContainer, @NonNull AppCompatImageView itemIcon,
      @NonNull View timeline) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.itemIcon = itemIcon;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarPopupKeyRewardTimelineItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarPopupKeyRewardTimelineItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.calendar_popup_key_reward_timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarPopupKeyRewardTimelineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iconContainer;
      // Because the lookup result is assigned to FrameLayout, a different view class under this id
      // fails with ClassCastException here, not with the missing-view message.
      FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.timeline;
      View timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new CalendarPopupKeyRewardTimelineItemBinding((ConstraintLayout) rootView,
          iconContainer, itemIcon, timeline);
    }
    // If only itemIcon is missing, iconContainer has already been found, but id holds
    // R.id.itemIcon and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
