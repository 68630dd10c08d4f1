/*
 * Gives typed access to the PIN verification screen's views: a title, an info label, a resend
 * label with a resend action, a logo, a nested toolbar binding and a VerifyCodeView. Both inflate
 * overloads end in bind. bind casts the root to ConstraintLayout, then finds the remaining views
 * by ID in a fixed order. The result is either a binding with every field set or a
 * NullPointerException that names the first absent ID.
 */
package io.melsator.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.melsator.auth.ui.content.view.VerifyCodeView;
import io.melsator.sdk.R;

public final class SlrFragmentAuthVerifyPinBinding implements ViewBinding {
  /**
   * This is the same object as container, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView infoLabelTV;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final AppCompatTextView resendActionBT;

  @NonNull
  public final AppCompatTextView resendLabelTV;

  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final SlrLayoutAuthToolbarBinding toolbar;

  /**
   * A custom view type from the auth UI package. bind only requires that a view of this type
   * exists under the verifyCodeView ID.
   */
  @NonNull
  public final VerifyCodeView verifyCodeView;

  private SlrFragmentAuthVerifyPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView infoLabelTV,
      @NonNull AppCompatImageView logoIcon, @NonNull AppCompatTextView resendActionBT,
      @NonNull AppCompatTextView resendLabelTV, @NonNull AppCompatTextView titleTV,
      @NonNull SlrLayoutAuthToolbarBinding toolbar, @NonNull VerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.container = container;
    this.infoLabelTV = infoLabelTV;
    this.logoIcon = logoIcon;
    this.resendActionBT = resendActionBT;
    this.resendLabelTV = resendLabelTV;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlrFragmentAuthVerifyPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlrFragmentAuthVerifyPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation. The view is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.slr_fragment_auth_verify_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlrFragmentAuthVerifyPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is assigned before each lookup, so a break leaves it pointing at the failed view. If
      // resendLabelTV and verifyCodeView are both absent, resendLabelTV is reported.
      id = R.id.infoLabelTV;
      AppCompatTextView infoLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelTV == null) {
        break missingId;
      }

      id = R.id.logoIcon;
      AppCompatImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoIcon == null) {
        break missingId;
      }

      id = R.id.resendActionBT;
      AppCompatTextView resendActionBT = ViewBindings.findChildViewById(rootView, id);
      if (resendActionBT == null) {
        break missingId;
      }

      id = R.id.resendLabelTV;
      AppCompatTextView resendLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (resendLabelTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is taken as a plain View and checked for null before its nested binding is
      // built from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SlrLayoutAuthToolbarBinding binding_toolbar = SlrLayoutAuthToolbarBinding.bind(toolbar);

      // This is the last check. Every earlier view, including the nested toolbar binding, must
      // already have been resolved to reach it.
      id = R.id.verifyCodeView;
      VerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as container.
      return new SlrFragmentAuthVerifyPinBinding((ConstraintLayout) rootView, container, infoLabelTV,
          logoIcon, resendActionBT, resendLabelTV, titleTV, binding_toolbar, verifyCodeView);
    }
    // This line is reached only by a break. The numeric ID becomes its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
