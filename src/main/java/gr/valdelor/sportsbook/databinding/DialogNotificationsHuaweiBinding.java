/*
 * Wraps a dialog layout whose LinearLayout root holds a single reminder CheckBox. Inflating or
 * binding an existing view both end in bind, which fails with an exception naming the id if the
 * checkbox is absent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class DialogNotificationsHuaweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReminder;

  private DialogNotificationsHuaweiBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReminder) {
    this.rootView = rootView;
    this.cbReminder = cbReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationsHuaweiBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationsHuaweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so bind always receives the LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_notifications_huawei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationsHuaweiBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the exception names the missing view.
    int id;
    missingId: {
      id = R.id.cb_reminder;
      CheckBox cbReminder = ViewBindings.findChildViewById(rootView, id);
      if (cbReminder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogNotificationsHuaweiBinding((LinearLayout) rootView, cbReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
