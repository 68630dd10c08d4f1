/*
 * Binds the notification_item layout, a LinearLayout row with an icon and a name text. bind looks
 * up the icon, takes the row background from the root itself, then looks up the name. The first
 * missing id ends the bind with an exception naming it.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notifIcon;

  /**
   * Same object as the root, exposed under its own name.
   */
  @NonNull
  public final LinearLayout notifItemBg;

  @NonNull
  public final TextView notifName;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView notifIcon,
      @NonNull LinearLayout notifItemBg, @NonNull TextView notifName) {
    this.rootView = rootView;
    this.notifIcon = notifIcon;
    this.notifItemBg = notifItemBg;
    this.notifName = notifName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource ID.
    int id;
    missingId: {
      id = R.id.notif_icon;
      ImageView notifIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifIcon == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the background; this step fails only
      // on a root that is not a LinearLayout, and only once the icon has been found.
      LinearLayout notifItemBg = (LinearLayout) rootView;

      id = R.id.notif_name;
      TextView notifName = ViewBindings.findChildViewById(rootView, id);
      if (notifName == null) {
        break missingId;
      }

      // Both looked-up children are present here, and rootView is cast again for the private root
      // field.
      return new NotificationItemBinding((LinearLayout) rootView, notifIcon, notifItemBg,
          notifName);
    }
    // With notif_icon missing, id is still R.id.notif_icon here, so the message ends in
    // :id/notif_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
