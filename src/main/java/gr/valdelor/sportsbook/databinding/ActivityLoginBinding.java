/*
 * Binds the activity_login layout to typed references. bind walks a fixed list of view IDs below a
 * root view and stops at the first one it cannot find; when all are found it hands them to the
 * private constructor, which stores each in a public final field. Both inflate overloads first
 * inflate R.layout.activity_login and then call bind, so every instance has passed the same
 * complete lookup, whichever entry point made it. No field is reassigned after construction, so a
 * binding always refers to the views of the one inflation it came from.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.widgets.ClickableFrameLayout;

import gr.valdelor.sportsbook.R;
import gr.valdelor.sportsbook.ui.widgets.NonFocusingScrollView;

/**
 * Holds one reference per bound view below the root; instances come only from bind, through the
 * private constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, typed as CoordinatorLayout because bind casts the view it is
   * given to that class; it stays private and is read through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ClickableFrameLayout btnLogin;

  @NonNull
  public final ClickableFrameLayout btnMitId;

  @NonNull
  public final TextView btnRegister2;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CardView cvBiometricsContainer;

  @NonNull
  public final CardView eligibleToPlayCheckboxLayout;

  @NonNull
  public final SwitchCompat eligibleToPlaySwitch;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPasswordFake;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final TextInputEditText etUsernameFake;

  /**
   * A ConstraintLayout Guideline is a positioning aid that is not drawn; it is still bound like
   * the other views, so a layout without this ID also fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSupport;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the included view by
   * R.id.img_logo and wraps it with IncLogoDarkBinding.bind, so its children are reached through
   * this object.
   */
  @NonNull
  public final IncLogoDarkBinding imgLogo;

  @NonNull
  public final ImageView ivMitidLogo;

  @NonNull
  public final LinearLayout llInputFields;

  @NonNull
  public final ConstraintLayout llLoginView;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final View loginViewClickDisabler;

  /**
   * A ConstraintLayout Group holds no children of its own; it refers to other views by ID, and
   * setting its visibility sets theirs.
   */
  @NonNull
  public final Group orGroup;

  @NonNull
  public final ClickableFrameLayout registerContainer;

  @NonNull
  public final TextView rgText;

  @NonNull
  public final RelativeLayout rlContentContainer;

  @NonNull
  public final RelativeLayout rlFixedBottomContainer;

  @NonNull
  public final View svBottomSpaceView;

  @NonNull
  public final NonFocusingScrollView svLoginView;

  @NonNull
  public final SwitchCompat switchKeepLoggedIn;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPasswordFake;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextInputLayout tilUsernameFake;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLoginWithMitid;

  @NonNull
  public final TextView viewOr;

  @NonNull
  public final View viewOrLineLeft;

  @NonNull
  public final View viewOrLineRight;

  /**
   * Private, so bind is the only way to create a binding. The arguments arrive in the same order
   * as the lookups in bind and each is stored unchanged; they are non-null because bind returns
   * only after every lookup has succeeded.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ClickableFrameLayout btnLogin,
      @NonNull ClickableFrameLayout btnMitId, @NonNull TextView btnRegister2,
      @NonNull ComposeView composeView, @NonNull CardView cvBiometricsContainer,
      @NonNull CardView eligibleToPlayCheckboxLayout, @NonNull SwitchCompat eligibleToPlaySwitch,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPasswordFake,
      @NonNull TextInputEditText etUsername, @NonNull TextInputEditText etUsernameFake,
      @NonNull Guideline guideline, @NonNull ImageButton ibClose, @NonNull ImageButton ibSupport,
      @NonNull IncLogoDarkBinding imgLogo, @NonNull ImageView ivMitidLogo,
      @NonNull LinearLayout llInputFields, @NonNull ConstraintLayout llLoginView,
      @NonNull FrameLayout loader, @NonNull View loginViewClickDisabler, @NonNull Group orGroup,
      @NonNull ClickableFrameLayout registerContainer, @NonNull TextView rgText,
      @NonNull RelativeLayout rlContentContainer, @NonNull RelativeLayout rlFixedBottomContainer,
      @NonNull View svBottomSpaceView, @NonNull NonFocusingScrollView svLoginView,
      @NonNull SwitchCompat switchKeepLoggedIn, @NonNull TextInputLayout tilPassword,
      @NonNull TextInputLayout tilPasswordFake, @NonNull TextInputLayout tilUsername,
      @NonNull TextInputLayout tilUsernameFake, @NonNull Toolbar toolbar,
      @NonNull TextView tvFingerprint, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvLoginWithMitid, @NonNull TextView viewOr, @NonNull View viewOrLineLeft,
      @NonNull View viewOrLineRight) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMitId = btnMitId;
    this.btnRegister2 = btnRegister2;
    this.composeView = composeView;
    this.cvBiometricsContainer = cvBiometricsContainer;
    this.eligibleToPlayCheckboxLayout = eligibleToPlayCheckboxLayout;
    this.eligibleToPlaySwitch = eligibleToPlaySwitch;
    this.etPassword = etPassword;
    this.etPasswordFake = etPasswordFake;
    this.etUsername = etUsername;
    this.etUsernameFake = etUsernameFake;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.ibSupport = ibSupport;
    // Stores the nested binding built in bind, not the raw included view.
    this.imgLogo = imgLogo;
    this.ivMitidLogo = ivMitidLogo;
    this.llInputFields = llInputFields;
    this.llLoginView = llLoginView;
    this.loader = loader;
    this.loginViewClickDisabler = loginViewClickDisabler;
    this.orGroup = orGroup;
    this.registerContainer = registerContainer;
    this.rgText = rgText;
    this.rlContentContainer = rlContentContainer;
    this.rlFixedBottomContainer = rlFixedBottomContainer;
    this.svBottomSpaceView = svBottomSpaceView;
    this.svLoginView = svLoginView;
    this.switchKeepLoggedIn = switchKeepLoggedIn;
    this.tilPassword = tilPassword;
    this.tilPasswordFake = tilPasswordFake;
    this.tilUsername = tilUsername;
    this.tilUsernameFake = tilUsernameFake;
    this.toolbar = toolbar;
    this.tvFingerprint = tvFingerprint;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLoginWithMitid = tvLoginWithMitid;
    this.viewOr = viewOr;
    this.viewOrLineLeft = viewOrLineLeft;
    this.viewOrLineRight = viewOrLineRight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent. parent is still passed so that the root gets layout parameters generated for that
    // parent; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // addView runs before bind, so a layout that lacks a required ID is already attached to
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a failed lookup it names the view
    // that was not found.
    int id;
    // Labeled block: any break skips the return and falls through to the error path after the
    // block. Example: if R.id.btn_login resolves but R.id.btn_mitId does not, id is R.id.btn_mitId
    // at the break and the exception names that entry; later IDs are never checked.
    missingId: {
      id = R.id.btn_login;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when none has the ID. The result type is inferred from the variable, so a
      // view of another class under this ID fails with ClassCastException rather than the
      // missing-ID error.
      ClickableFrameLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_mitId;
      ClickableFrameLayout btnMitId = ViewBindings.findChildViewById(rootView, id);
      if (btnMitId == null) {
        break missingId;
      }

      id = R.id.btn_register2;
      TextView btnRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister2 == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cv_biometrics_container;
      CardView cvBiometricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBiometricsContainer == null) {
        break missingId;
      }

      id = R.id.eligible_to_play_checkbox_layout;
      CardView eligibleToPlayCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (eligibleToPlayCheckboxLayout == null) {
        break missingId;
      }

      id = R.id.eligible_to_play_switch;
      SwitchCompat eligibleToPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (eligibleToPlaySwitch == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_fake;
      TextInputEditText etPasswordFake = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordFake == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_username_fake;
      TextInputEditText etUsernameFake = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameFake == null) {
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
      // The include is fetched as a plain View because it is not stored directly; it is checked
      // for null before being passed to IncLogoDarkBinding.bind.
      View imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }
      // Built here, in the middle of the sequence, and kept in binding_imgLogo so the constructor
      // receives the nested binding in place of the raw view.
      IncLogoDarkBinding binding_imgLogo = IncLogoDarkBinding.bind(imgLogo);

      id = R.id.iv_mitid_logo;
      ImageView ivMitidLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMitidLogo == null) {
        break missingId;
      }

      id = R.id.ll_input_fields;
      LinearLayout llInputFields = ViewBindings.findChildViewById(rootView, id);
      if (llInputFields == null) {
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

      id = R.id.login_view_click_disabler;
      View loginViewClickDisabler = ViewBindings.findChildViewById(rootView, id);
      if (loginViewClickDisabler == null) {
        break missingId;
      }

      id = R.id.or_group;
      // A Group is looked up like any other view, and a null result breaks out just as it does for
      // visible widgets.
      Group orGroup = ViewBindings.findChildViewById(rootView, id);
      if (orGroup == null) {
        break missingId;
      }

      id = R.id.register_container;
      ClickableFrameLayout registerContainer = ViewBindings.findChildViewById(rootView, id);
      if (registerContainer == null) {
        break missingId;
      }

      // The resource name is camel case, unlike the snake_case IDs around it, and the field keeps
      // it as written.
      id = R.id.rgText;
      TextView rgText = ViewBindings.findChildViewById(rootView, id);
      if (rgText == null) {
        break missingId;
      }

      id = R.id.rl_content_container;
      RelativeLayout rlContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_fixed_bottom_container;
      RelativeLayout rlFixedBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFixedBottomContainer == null) {
        break missingId;
      }

      id = R.id.sv_bottom_space_view;
      View svBottomSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (svBottomSpaceView == null) {
        break missingId;
      }

      id = R.id.sv_login_view;
      NonFocusingScrollView svLoginView = ViewBindings.findChildViewById(rootView, id);
      if (svLoginView == null) {
        break missingId;
      }

      id = R.id.switch_keep_logged_in;
      SwitchCompat switchKeepLoggedIn = ViewBindings.findChildViewById(rootView, id);
      if (switchKeepLoggedIn == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_password_fake;
      TextInputLayout tilPasswordFake = ViewBindings.findChildViewById(rootView, id);
      if (tilPasswordFake == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.til_username_fake;
      TextInputLayout tilUsernameFake = ViewBindings.findChildViewById(rootView, id);
      if (tilUsernameFake == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_with_mitid;
      TextView tvLoginWithMitid = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithMitid == null) {
        break missingId;
      }

      id = R.id.view_or;
      TextView viewOr = ViewBindings.findChildViewById(rootView, id);
      if (viewOr == null) {
        break missingId;
      }

      id = R.id.view_or_line_left;
      View viewOrLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewOrLineLeft == null) {
        break missingId;
      }

      id = R.id.view_or_line_right;
      // Last lookup; reaching the return below means every ID above was found, so no constructor
      // argument is null.
      View viewOrLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewOrLineRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; binding_imgLogo fills the
      // imgLogo slot in the argument order the constructor expects.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnLogin, btnMitId, btnRegister2,
          composeView, cvBiometricsContainer, eligibleToPlayCheckboxLayout, eligibleToPlaySwitch,
          etPassword, etPasswordFake, etUsername, etUsernameFake, guideline, ibClose, ibSupport,
          binding_imgLogo, ivMitidLogo, llInputFields, llLoginView, loader, loginViewClickDisabler,
          orGroup, registerContainer, rgText, rlContentContainer, rlFixedBottomContainer,
          svBottomSpaceView, svLoginView, switchKeepLoggedIn, tilPassword, tilPasswordFake, tilUsername,
          tilUsernameFake, toolbar, tvFingerprint, tvForgotPassword, tvLoginWithMitid, viewOr,
          viewOrLineLeft, viewOrLineRight);
    }
    // Reached only through a break. getResourceName renders the failing ID as package:type/entry,
    // so a missing loader gives a name ending in :id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, so no binding, not even a partly filled one, is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
