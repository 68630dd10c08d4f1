/*
 * Binds a view tree inflated from R.layout.banned_view, whose root must be a ConstraintLayout, to
 * seven typed child references, including two Guideline views and a MaterialButton. The two
 * inflate overloads inflate without attaching, optionally add the result to the parent, and hand
 * it to bind. bind either returns a binding with every reference set or throws, naming the first
 * id it could not find.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gr.valdelor.sportsbook.R;

public final class BannedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivBlocked;

  @NonNull
  public final RelativeLayout llBottomButton;

  @NonNull
  public final MaterialButton mbCloseButton;

  @NonNull
  public final TextView tvBannedDescription;

  @NonNull
  public final TextView tvBannedTitle;

  /**
   * Called only from bind once all seven lookups succeed; argument order must follow this
   * parameter list, since the two Guideline and the two TextView parameters share types.
   */
  private BannedViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivBlocked,
      @NonNull RelativeLayout llBottomButton, @NonNull MaterialButton mbCloseButton,
      @NonNull TextView tvBannedDescription, @NonNull TextView tvBannedTitle) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBlocked = ivBlocked;
    this.llBottomButton = llBottomButton;
    this.mbCloseButton = mbCloseButton;
    this.tvBannedDescription = tvBannedDescription;
    this.tvBannedTitle = tvBannedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload pattern, attachToRoot is false so that root is the ConstraintLayout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banned_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannedViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // with its id, which is then reported in the exception below.
    int id;
    missingId: {
      // Guidelines are views in the hierarchy too, so they are looked up like any other child and
      // their absence fails the bind the same way.
      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_blocked;
      ImageView ivBlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivBlocked == null) {
        break missingId;
      }

      id = R.id.ll_bottom_button;
      RelativeLayout llBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButton == null) {
        break missingId;
      }

      id = R.id.mb_close_button;
      MaterialButton mbCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCloseButton == null) {
        break missingId;
      }

      id = R.id.tv_banned_description;
      TextView tvBannedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedDescription == null) {
        break missingId;
      }

      id = R.id.tv_banned_title;
      TextView tvBannedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannedTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all seven children were found.
      return new BannedViewBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          ivBlocked, llBottomButton, mbCloseButton, tvBannedDescription, tvBannedTitle);
    }
    // Reports the resource name of the first missing id, for example one ending in
    // id/mb_close_button, as the message of an unchecked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
