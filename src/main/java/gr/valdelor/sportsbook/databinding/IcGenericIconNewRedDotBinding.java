/*
 * Binds a small icon layout, whose root is a LinearLayout, to typed fields for an icon image and a
 * red-dot image. inflate creates the layout detached, adds it to a parent only when asked, and
 * hands the new root to bind. bind looks up the two images in order and throws with the name of
 * the first one missing. The root also serves as llIconWithNewIndication, so two fields reference
 * the same LinearLayout.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class IcGenericIconNewRedDotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNewRedDot;

  @NonNull
  public final LinearLayout llIconWithNewIndication;

  private IcGenericIconNewRedDotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNewRedDot, @NonNull LinearLayout llIconWithNewIndication) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNewRedDot = ivNewRedDot;
    this.llIconWithNewIndication = llIconWithNewIndication;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcGenericIconNewRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters get no parent to resolve against, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcGenericIconNewRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, so root is the inflated view rather than the
    // parent; parent serves here only to build layout parameters. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.ic_generic_icon_new_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcGenericIconNewRedDotBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first missing child view.
    int id;
    missingId: {
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }
      ImageView ivNewRedDot = ViewBindings.findChildViewById(rootView, R.id.iv_new_red_dot);
      if (ivNewRedDot == null) {
        id = R.id.iv_new_red_dot;
        break missingId;
      }
      // The root itself fills this role, so the cast throws ClassCastException if bind receives a
      // view that is not a LinearLayout.
      LinearLayout llIconWithNewIndication = (LinearLayout) rootView;

      return new IcGenericIconNewRedDotBinding((LinearLayout) rootView, ivIcon, ivNewRedDot,
          llIconWithNewIndication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
