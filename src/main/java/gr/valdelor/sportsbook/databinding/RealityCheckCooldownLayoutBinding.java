/*
 * Gives typed access to the reality_check_cooldown_layout views: a LinearLayout root holding a
 * cooldown text TextView and a cooldown timer TextView. inflate creates the tree and hands it to
 * bind. bind finds the text first and the timer second, and returns a binding only when both
 * exist. Otherwise it throws with the resource name of the first id not found.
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

public final class RealityCheckCooldownLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcCoolDownText;

  @NonNull
  public final TextView rcCoolDownTimer;

  private RealityCheckCooldownLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcCoolDownText, @NonNull TextView rcCoolDownTimer) {
    this.rootView = rootView;
    this.rcCoolDownText = rcCoolDownText;
    this.rcCoolDownTimer = rcCoolDownTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealityCheckCooldownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealityCheckCooldownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reality_check_cooldown_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealityCheckCooldownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.rc_coolDown_text;
      TextView rcCoolDownText = ViewBindings.findChildViewById(rootView, id);
      if (rcCoolDownText == null) {
        break missingId;
      }

      // Checked only after the text view is found, so when both views are absent the error names
      // rc_coolDown_text.
      id = R.id.rc_coolDown_timer;
      TextView rcCoolDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (rcCoolDownTimer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with a different root type throws
      // ClassCastException.
      return new RealityCheckCooldownLayoutBinding((LinearLayout) rootView, rcCoolDownText,
          rcCoolDownTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
