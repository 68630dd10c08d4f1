/*
 * Binds the row_limits_message layout: a ConstraintLayout root holding two FrameLayout holders, a
 * close ImageButton, an info ImageView, a ProgressBar, and TextViews for the message, a my-account
 * label and a time. The inflate overloads pass the inflated root to bind, which looks up the eight
 * children in a fixed order and throws on the first missing one. No listeners, text or visibility
 * are set here, so callers wire behaviour through the public fields.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class RowLimitsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flActionHolder;

  @NonNull
  public final FrameLayout flLeftImageHolder;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar pbDismiss;

  @NonNull
  public final TextView tvLimitsMessage;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvTime;

  /**
   * Eight views follow the root in the order bind passes them; the three TextViews and the two
   * FrameLayouts share types, so swapping two of them compiles but cross-wires fields.
   */
  private RowLimitsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flActionHolder, @NonNull FrameLayout flLeftImageHolder,
      @NonNull ImageButton ibClose, @NonNull ImageView ivInfo, @NonNull ProgressBar pbDismiss,
      @NonNull TextView tvLimitsMessage, @NonNull TextView tvMyAccount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flActionHolder = flActionHolder;
    this.flLeftImageHolder = flLeftImageHolder;
    this.ibClose = ibClose;
    this.ivInfo = ivInfo;
    this.pbDismiss = pbDismiss;
    this.tvLimitsMessage = tvLimitsMessage;
    this.tvMyAccount = tvMyAccount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLimitsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLimitsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.row_limits_message, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLimitsMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view. If ib_close is
    // absent, the two FrameLayouts are found, id becomes R.id.ib_close, iv_info through tv_time
    // are never looked up, and the message names ib_close.
    missingId: {
      id = R.id.fl_action_holder;
      FrameLayout flActionHolder = ViewBindings.findChildViewById(rootView, id);
      if (flActionHolder == null) {
        break missingId;
      }

      id = R.id.fl_left_image_holder;
      FrameLayout flLeftImageHolder = ViewBindings.findChildViewById(rootView, id);
      if (flLeftImageHolder == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.pb_dismiss;
      ProgressBar pbDismiss = ViewBindings.findChildViewById(rootView, id);
      if (pbDismiss == null) {
        break missingId;
      }

      id = R.id.tv_limits_message;
      TextView tvLimitsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitsMessage == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight children are found; any other
      // root type throws ClassCastException here.
      return new RowLimitsMessageBinding((ConstraintLayout) rootView, flActionHolder,
          flLeftImageHolder, ibClose, ivInfo, pbDismiss, tvLimitsMessage, tvMyAccount, tvTime);
    }
    // Reached only through a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
