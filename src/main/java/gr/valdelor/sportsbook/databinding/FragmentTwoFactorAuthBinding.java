/*
 * Gives typed, non-null access to the views of the two-factor-auth fragment layout, so callers do
 * not have to look views up by ID themselves. Either inflate overload inflates
 * R.layout.fragment_two_factor_auth and passes its root to bind. bind finds each required child by
 * ID in a fixed order and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first ID it could not find. Instances hold no other state:
 * every field is final and set once, so one binding stays tied to the single view tree it was
 * built from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.NonFocusingScrollView;

public final class FragmentTwoFactorAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind was given, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ClickableFrameLayout btnLogin;

  @NonNull
  public final ConstraintLayout clFixedBottomContainer;

  /**
   * et0 to et3 are four separate EditText references; nothing here combines their text, so any
   * reading or joining of their values happens in the code that uses this binding.
   */
  @NonNull
  public final EditText et0;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final CardView etBg0;

  @NonNull
  public final CardView etBg1;

  @NonNull
  public final CardView etBg2;

  @NonNull
  public final CardView etBg3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSupport;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layout4Digit;

  @NonNull
  public final ConstraintLayout llLoginView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final NonFocusingScrollView svLoginView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnter4Digit;

  @NonNull
  public final TextView tvNotReceivedMessage;

  @NonNull
  public final TextView tvNotRightCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendTheCodeIn;

  @NonNull
  public final View view;

  private FragmentTwoFactorAuthBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ClickableFrameLayout btnLogin, @NonNull ConstraintLayout clFixedBottomContainer,
      @NonNull EditText et0, @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3,
      @NonNull CardView etBg0, @NonNull CardView etBg1, @NonNull CardView etBg2,
      @NonNull CardView etBg3, @NonNull Guideline guideline, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibSupport, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layout4Digit, @NonNull ConstraintLayout llLoginView,
      @NonNull FrameLayout loader, @NonNull RelativeLayout rlContentContainer,
      @NonNull NonFocusingScrollView svLoginView, @NonNull TextView textView4,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvEnter4Digit,
      @NonNull TextView tvNotReceivedMessage, @NonNull TextView tvNotRightCode,
      @NonNull TextView tvResend, @NonNull TextView tvResendTheCodeIn, @NonNull View view) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clFixedBottomContainer = clFixedBottomContainer;
    this.et0 = et0;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.etBg0 = etBg0;
    this.etBg1 = etBg1;
    this.etBg2 = etBg2;
    this.etBg3 = etBg3;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.ibSupport = ibSupport;
    this.imgLogo = imgLogo;
    this.layout4Digit = layout4Digit;
    this.llLoginView = llLoginView;
    this.loader = loader;
    this.rlContentContainer = rlContentContainer;
    this.svLoginView = svLoginView;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvEnter4Digit = tvEnter4Digit;
    this.tvNotReceivedMessage = tvNotReceivedMessage;
    this.tvNotRightCode = tvNotRightCode;
    this.tvResend = tvResend;
    this.tvResendTheCodeIn = tvResendTheCodeIn;
    this.view = view;
  }

  /**
   * Returns the exact root type rather than View, so callers can use CoordinatorLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent, and the caller
   * is expected to add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_two_factor_auth, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a CoordinatorLayout and contains every listed
   * ID below it; a root of another type fails with ClassCastException at the final cast, after all
   * lookups have passed.
   */
  @NonNull
  public static FragmentTwoFactorAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported below.
    int id;
    // A break from any check jumps past the return to the throw below, with id still holding the
    // ID that failed.
    missingId: {
      // The order of these lookups sets which ID is reported; for example, if both et_1 and et_3
      // are absent, the loop stops at et_1, so only et_1 appears in the message.
      id = R.id.btn_login;
      ClickableFrameLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_fixed_bottom_container;
      ConstraintLayout clFixedBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFixedBottomContainer == null) {
        break missingId;
      }

      id = R.id.et_0;
      EditText et0 = ViewBindings.findChildViewById(rootView, id);
      if (et0 == null) {
        break missingId;
      }

      id = R.id.et_1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_bg_0;
      CardView etBg0 = ViewBindings.findChildViewById(rootView, id);
      if (etBg0 == null) {
        break missingId;
      }

      id = R.id.et_bg_1;
      CardView etBg1 = ViewBindings.findChildViewById(rootView, id);
      if (etBg1 == null) {
        break missingId;
      }

      id = R.id.et_bg_2;
      CardView etBg2 = ViewBindings.findChildViewById(rootView, id);
      if (etBg2 == null) {
        break missingId;
      }

      id = R.id.et_bg_3;
      CardView etBg3 = ViewBindings.findChildViewById(rootView, id);
      if (etBg3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_support;
      ImageButton ibSupport = ViewBindings.findChildViewById(rootView, id);
      if (ibSupport == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_4_digit;
      LinearLayout layout4Digit = ViewBindings.findChildViewById(rootView, id);
      if (layout4Digit == null) {
        break missingId;
      }

      id = R.id.ll_login_view;
      ConstraintLayout llLoginView = ViewBindings.findChildViewById(rootView, id);
      if (llLoginView == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rl_content_container;
      RelativeLayout rlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.sv_login_view;
      NonFocusingScrollView svLoginView = ViewBindings.findChildViewById(rootView, id);
      if (svLoginView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_enter_4_digit;
      TextView tvEnter4Digit = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter4Digit == null) {
        break missingId;
      }

      id = R.id.tv_not_received_message;
      TextView tvNotReceivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceivedMessage == null) {
        break missingId;
      }

      id = R.id.tv_not_right_code;
      TextView tvNotRightCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRightCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_resend_the_code_in;
      TextView tvResendTheCodeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTheCodeIn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument is non-null; only the root cast
      // can still fail.
      return new FragmentTwoFactorAuthBinding((CoordinatorLayout) rootView, btnLogin,
          clFixedBottomContainer, et0, et1, et2, et3, etBg0, etBg1, etBg2, etBg3, guideline,
          ibClose, ibSupport, imgLogo, layout4Digit, llLoginView, loader, rlContentContainer,
          svLoginView, textView4, toolbar, tvBack, tvEnter4Digit, tvNotReceivedMessage,
          tvNotRightCode, tvResend, tvResendTheCodeIn, view);
    }
    // getResourceName gives the full "package:type/entry" form of the failing ID, which is added
    // to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
