/*
 * Gives typed access to the views of common_toolbar_layout, whose root is itself a Toolbar.
 * inflate builds the tree and passes its root to bind. bind looks up twelve children by id and
 * wraps incl_balance in an InclHeaderBalanceBinding. It takes the toolbar reference from the root
 * itself, with no lookup. Construction happens only after every lookup has succeeded, so each
 * public field is non-null. The first absent id stops binding with a NullPointerException that
 * names it.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.valdelor.sportsbook.R;

public final class CommonToolbarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object later stored in the public toolbar field.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatButton btnToolbarDeposit;

  @NonNull
  public final AppCompatButton btnToolbarLogin;

  @NonNull
  public final AppCompatButton btnToolbarRegister;

  @NonNull
  public final ConstraintLayout commonToolbarContainer;

  @NonNull
  public final FrameLayout depositContainer;

  @NonNull
  public final ImageButton ibSupport;

  @NonNull
  public final ImageView iconToolbarDeposit;

  /**
   * A nested binding, not a raw view. Its children are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final InclHeaderBalanceBinding inclBalance;

  /**
   * Always identical to rootView, because bind assigns it by casting the root, not by searching
   * for a child.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDepositText;

  @NonNull
  public final LinearLayout toolbarDepositVariationsLl;

  @NonNull
  public final View vBadgeLoggedOut;

  @NonNull
  public final View vBadgeUnread;

  private CommonToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatButton btnToolbarDeposit, @NonNull AppCompatButton btnToolbarLogin,
      @NonNull AppCompatButton btnToolbarRegister, @NonNull ConstraintLayout commonToolbarContainer,
      @NonNull FrameLayout depositContainer, @NonNull ImageButton ibSupport,
      @NonNull ImageView iconToolbarDeposit, @NonNull InclHeaderBalanceBinding inclBalance,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarDepositText,
      @NonNull LinearLayout toolbarDepositVariationsLl, @NonNull View vBadgeLoggedOut,
      @NonNull View vBadgeUnread) {
    this.rootView = rootView;
    this.btnToolbarDeposit = btnToolbarDeposit;
    this.btnToolbarLogin = btnToolbarLogin;
    this.btnToolbarRegister = btnToolbarRegister;
    this.commonToolbarContainer = commonToolbarContainer;
    this.depositContainer = depositContainer;
    this.ibSupport = ibSupport;
    this.iconToolbarDeposit = iconToolbarDeposit;
    this.inclBalance = inclBalance;
    this.toolbar = toolbar;
    this.toolbarDepositText = toolbarDepositText;
    this.toolbarDepositVariationsLl = toolbarDepositVariationsLl;
    this.vBadgeLoggedOut = vBadgeLoggedOut;
    this.vBadgeUnread = vBadgeUnread;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only takes layout parameters from parent and never attaches. Attachment is a
   * separate addView step, so attachToParent set to true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static CommonToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Lookups run from btn_toolbar_deposit to v_badge_unread, and any null breaks to the throw
    // below. If ib_support is missing, for example, id still holds R.id.ib_support and the message
    // ends with its resource name.
    missingId: {
      id = R.id.btn_toolbar_deposit;
      AppCompatButton btnToolbarDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarDeposit == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_login;
      AppCompatButton btnToolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLogin == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_register;
      AppCompatButton btnToolbarRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRegister == null) {
        break missingId;
      }

      id = R.id.common_toolbar_container;
      ConstraintLayout commonToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarContainer == null) {
        break missingId;
      }

      id = R.id.deposit_container;
      FrameLayout depositContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositContainer == null) {
        break missingId;
      }

      id = R.id.ib_support;
      ImageButton ibSupport = ViewBindings.findChildViewById(rootView, id);
      if (ibSupport == null) {
        break missingId;
      }

      id = R.id.icon_toolbar_deposit;
      ImageView iconToolbarDeposit = ViewBindings.findChildViewById(rootView, id);
      if (iconToolbarDeposit == null) {
        break missingId;
      }

      id = R.id.incl_balance;
      View inclBalance = ViewBindings.findChildViewById(rootView, id);
      if (inclBalance == null) {
        break missingId;
      }
      // The balance header is wrapped as soon as it is found, before any later view is looked up.
      InclHeaderBalanceBinding binding_inclBalance = InclHeaderBalanceBinding.bind(inclBalance);

      // id is not updated here, because this step cannot produce a null. If the root is not a
      // Toolbar, ClassCastException is thrown at this point, after the first eight lookups have
      // passed, and the remaining ids are never checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_deposit_text;
      TextView toolbarDepositText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositText == null) {
        break missingId;
      }

      id = R.id.toolbar_deposit_variations_ll;
      LinearLayout toolbarDepositVariationsLl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDepositVariationsLl == null) {
        break missingId;
      }

      id = R.id.v_badge_logged_out;
      View vBadgeLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeLoggedOut == null) {
        break missingId;
      }

      id = R.id.v_badge_unread;
      View vBadgeUnread = ViewBindings.findChildViewById(rootView, id);
      if (vBadgeUnread == null) {
        break missingId;
      }

      // The root is cast to Toolbar a second time for the rootView argument, so the first and
      // tenth constructor arguments are the same Toolbar.
      return new CommonToolbarLayoutBinding((Toolbar) rootView, btnToolbarDeposit, btnToolbarLogin,
          btnToolbarRegister, commonToolbarContainer, depositContainer, ibSupport,
          iconToolbarDeposit, binding_inclBalance, toolbar, toolbarDepositText,
          toolbarDepositVariationsLl, vBadgeLoggedOut, vBadgeUnread);
    }
    // Reached only through a break, when id holds the last value assigned before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
