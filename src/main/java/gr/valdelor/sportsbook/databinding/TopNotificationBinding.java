/*
 * Binds the top_notification resource, exposing only its LinearLayout root, since no child views
 * are bound. inflate builds the tree and bind wraps the root after a null check.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.valdelor.sportsbook.R;

public final class TopNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopNotificationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopNotificationBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and yield a binding whose getRoot returns null.
    // Throwing here names the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only requirement on the root is its class; anything but a LinearLayout fails here with
    // ClassCastException.
    return new TopNotificationBinding((LinearLayout) rootView);
  }
}
