/*
 * Binds the notifications_custom_dialog layout, a FrameLayout root with two flow layouts, a
 * progress bar and a switch. Callers get all four children as final fields once bind has found
 * each by id in a fixed order. The first absent child stops the bind with an exception that names
 * its resource. The inflate methods only create the root and then call bind, so both ways of
 * getting a binding go through the same checks.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.FlowLayout;

import gr.valdelor.sportsbook.R;

public final class NotificationsCustomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * FlowLayout comes from the common.widgets package and is found by id like the platform views.
   */
  @NonNull
  public final FlowLayout flowOtherNotifications;

  @NonNull
  public final FlowLayout flowPopularNotifications;

  @NonNull
  public final ProgressBar notificationsProgressBar;

  /**
   * The framework android.widget.Switch, not the SwitchCompat class that
   * MultipleLeaguesViewBinding holds.
   */
  @NonNull
  public final Switch popularNotifSwitch;

  private NotificationsCustomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flowOtherNotifications,
      @NonNull FlowLayout flowPopularNotifications,
      @NonNull ProgressBar notificationsProgressBar, @NonNull Switch popularNotifSwitch) {
    this.rootView = rootView;
    this.flowOtherNotifications = flowOtherNotifications;
    this.flowPopularNotifications = flowPopularNotifications;
    this.notificationsProgressBar = notificationsProgressBar;
    this.popularNotifSwitch = popularNotifSwitch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the dialog's own root is returned for bind; a requested attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.notifications_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsCustomDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource ID.
    int id;
    // If both flow layouts were missing, only flow_other_notifications would be reported, because
    // it is checked first and the block is left at once.
    missingId: {
      id = R.id.flow_other_notifications;
      FlowLayout flowOtherNotifications = ViewBindings.findChildViewById(rootView, id);
      if (flowOtherNotifications == null) {
        break missingId;
      }

      id = R.id.flow_popular_notifications;
      FlowLayout flowPopularNotifications = ViewBindings.findChildViewById(rootView, id);
      if (flowPopularNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_progress_bar;
      ProgressBar notificationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsProgressBar == null) {
        break missingId;
      }

      id = R.id.popular_notif_switch;
      Switch popularNotifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (popularNotifSwitch == null) {
        break missingId;
      }

      // Built only after all four lookups returned views; the root must be a FrameLayout or the
      // cast throws.
      return new NotificationsCustomDialogBinding((FrameLayout) rootView, flowOtherNotifications,
          flowPopularNotifications, notificationsProgressBar, popularNotifSwitch);
    }
    // A missing progress bar, for example, is reported by a name ending in
    // :id/notifications_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
